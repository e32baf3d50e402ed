/*
 * Builds a PageRecyclerView with a page indicator inside a bare activity, sets 2-by-3 pages and
 * binds seven tags through a PageAdapter whose callback only records clicks. It then checks the
 * padded item count and the number of dots in the indicator. It also checks the mapping from each
 * adapter cell to a tag index, as given by dataIndex.
 */
package com.weltedor.recordingart.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The order of the paged tag grid of the category screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PagedListsTest {

    @Test
    public void tagGridReadsRowByRowPageByPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageRecyclerView grid = new PageRecyclerView(activity);
        PageIndicatorView indicator = new PageIndicatorView(activity);
        // The indicator is set before the adapter, and the asserts below expect it to hold one
        // child per page.
        grid.setIndicator(indicator);
        // 2 rows by 3 columns gives six cells per page.
        grid.setPageSize(2, 3);
        List<String> tags = Arrays.asList("a", "b", "c", "d", "e", "f", "g");
        final List<Integer> clicked = new ArrayList<>();
        // PageAdapter is an inner class, so it is created from the grid instance.
        PageRecyclerView.PageAdapter adapter = grid.new PageAdapter(tags, new PageRecyclerView.CallBack() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public void onItemClickListener(View view, int position) {
                clicked.add(position);
            }

            @Override
            public void onItemLongClickListener(View view, int position) {
            }
        });
        grid.setAdapter(adapter);
        // 7 tags on 2x3 pages: two pages, the second padded to six cells.
        assertEquals(12, adapter.getItemCount());
        assertEquals(2, indicator.getChildCount());
        assertEquals(View.VISIBLE, indicator.getVisibility());
        // The horizontal grid fills column by column; cell n shows the tag read row by row.
        int[] shown = new int[12];
        for (int i = 0; i < 12; i++) {
            shown[i] = adapter.dataIndex(i);
        }
        // On page one, cells fill column by column over two rows: cell 0 is row 0 and gives tag 0,
        // cell 1 is row 1 and gives tag 3, cell 2 gives tag 1. Page two shows tag 6 in its first
        // cell and -1 for padding.
        assertEquals(Arrays.toString(new int[]{0, 3, 1, 4, 2, 5, 6, -1, -1, -1, -1, -1}), Arrays.toString(shown));
    }
}
