package com.weltedor.recordingart.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.recordingart.adapter.TabFragmentAdapter;
import com.weltedor.recordingart.pro.fragment.pagefragment.PagerFragment;
import com.weltedor.recordingart.pro.fragment.tuijiefragment.TuijieFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What the tab pages are told about themselves (the home feed's "关注" tab and the category
 * article tabs), and the order of the paged tag grid of the category screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PagedListsTest {

    @Test
    public void tabsHandTheirTypesToThePages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabFragmentAdapter home = new TabFragmentAdapter(activity.getSupportFragmentManager());
        TuijieFragment recommended = TuijieFragment.newInstance(0);
        TuijieFragment followed = TuijieFragment.newInstance(9);
        home.addTab(recommended, "首页", 0);
        home.addTab(followed, "关注", 1, 9);
        // The feed of followed users is the one with type 9; the other feed keeps its own 0.
        assertEquals(9, followed.getArguments().getInt("type"));
        assertEquals(0, recommended.getArguments().getInt("type"));
        assertEquals("关注", home.getPageTitle(1));

        TabFragmentAdapter articles = new TabFragmentAdapter(activity.getSupportFragmentManager());
        PagerFragment all = new PagerFragment();
        articles.addTab(all, "全部", "3", "0");
        assertEquals("3", all.getArguments().getString("type"));
        assertEquals("0", all.getArguments().getString("typeSecond"));
        assertEquals("全部", all.getArguments().getString("title"));
        assertEquals(1, articles.getCount());
    }

    @Test
    public void tagGridReadsRowByRowPageByPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageRecyclerView grid = new PageRecyclerView(activity);
        PageIndicatorView indicator = new PageIndicatorView(activity);
        grid.setIndicator(indicator);
        grid.setPageSize(2, 3);
        List<String> tags = Arrays.asList("a", "b", "c", "d", "e", "f", "g");
        final List<Integer> clicked = new ArrayList<>();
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
        assertEquals(Arrays.toString(new int[]{0, 3, 1, 4, 2, 5, 6, -1, -1, -1, -1, -1}), Arrays.toString(shown));
    }
}
