package com.weltedor.recordingart.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The day list and a user's entries are groups of days with the entries of each day below them;
 * the child's own type (8 for a short post) picks its row.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseExpandableRecyclerViewAdapterTest {

    static class Day implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<Integer> {
        final List<Integer> sorts;

        Day(Integer... sorts) {
            this.sorts = Arrays.asList(sorts);
        }

        @Override
        public int getChildCount() {
            return sorts.size();
        }

        @Override
        public boolean isExpandable() {
            return getChildCount() > 0;
        }

        @Override
        public Integer getChildAt(int index) {
            return sorts.get(index);
        }
    }

    static class GroupVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {
        Boolean lastExpanding;

        GroupVH(View itemView) {
            super(itemView);
        }

        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding) {
            lastExpanding = isExpanding;
        }
    }

    static class ChildVH extends RecyclerView.ViewHolder {
        final int viewType;

        ChildVH(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }
    }

    static class DayAdapter extends BaseExpandableRecyclerViewAdapter<Day, Integer, GroupVH, ChildVH> {
        final List<Day> days = new ArrayList<>();

        @Override
        public int getGroupCount() {
            return days.size();
        }

        @Override
        public Day getGroupItem(int groupPosition) {
            return days.get(groupPosition);
        }

        @Override
        protected int getChildType(Day groupItem, Integer childItem) {
            return childItem;
        }

        @Override
        public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            return new GroupVH(new TextView(parent.getContext()));
        }

        @Override
        public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
            return new ChildVH(new TextView(parent.getContext()), viewType);
        }

        @Override
        public void onBindGroupViewHolder(GroupVH holder, Day groupItem, boolean isExpand) {
        }

        @Override
        public void onBindChildViewHolder(ChildVH holder, Day groupItem, Integer childItem) {
        }
    }

    static class Clicks implements BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<Day, Integer> {
        boolean intercept;
        final List<String> got = new ArrayList<>();

        @Override
        public boolean onGroupLongClicked(Day groupItem) {
            return false;
        }

        @Override
        public boolean onInterceptGroupExpandEvent(Day groupItem, boolean isExpand) {
            return intercept;
        }

        @Override
        public void onGroupClicked(Day groupItem) {
            got.add("group");
        }

        @Override
        public void onChildClicked(Day groupItem, Integer childItem) {
            got.add("child " + childItem);
        }
    }

    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    private RecyclerView.ViewHolder bound(DayAdapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void expandedDaysListTheirEntriesAndEntriesKeepTheirOwnType() {
        DayAdapter adapter = new DayAdapter();
        Day monday = new Day(1, 8);
        Day tuesday = new Day(2);
        adapter.days.addAll(Arrays.asList(monday, tuesday));
        assertEquals(2, adapter.getItemCount());

        adapter.expandGroup(monday);
        adapter.expandGroup(tuesday);
        assertEquals(5, adapter.getItemCount());
        assertTrue(bound(adapter, 0) instanceof GroupVH);
        assertEquals(1, ((ChildVH) bound(adapter, 1)).viewType);
        assertEquals(8, ((ChildVH) bound(adapter, 2)).viewType);
        assertTrue(bound(adapter, 3) instanceof GroupVH);
        assertEquals(2, ((ChildVH) bound(adapter, 4)).viewType);

        adapter.foldGroup(monday);
        assertEquals(3, adapter.getItemCount());
        assertEquals(2, ((ChildVH) bound(adapter, 2)).viewType);
        // A day without entries never unfolds.
        assertEquals(false, adapter.expandGroup(new Day()));
    }

    @Test
    public void tapsFoldUnlessTheListenerInterceptsAndReportEntries() {
        DayAdapter adapter = new DayAdapter();
        Day monday = new Day(1, 8);
        adapter.days.add(monday);
        Clicks clicks = new Clicks();
        adapter.setListener(clicks);

        GroupVH group = (GroupVH) bound(adapter, 0);
        group.itemView.performClick();
        assertEquals(Boolean.TRUE, group.lastExpanding);
        assertEquals(3, adapter.getItemCount());
        bound(adapter, 2).itemView.performClick();

        // The day list intercepts, so its days stay as they are.
        clicks.intercept = true;
        group = (GroupVH) bound(adapter, 0);
        group.itemView.performClick();
        assertEquals(3, adapter.getItemCount());
        assertEquals(null, group.lastExpanding);
        assertEquals(Arrays.asList("group", "child 8", "group"), clicks.got);
    }

    @Test
    public void withoutDaysTheEmptyViewIsTheOnlyRow() {
        DayAdapter adapter = new DayAdapter();
        assertEquals(0, adapter.getItemCount());
        final View empty = new TextView(RuntimeEnvironment.getApplication());
        final List<RecyclerView.ViewHolder> boundEmpty = new ArrayList<>();
        adapter.setEmptyViewProducer(new ViewProducer() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                return new ViewProducer.DefaultEmptyViewHolder(empty);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder) {
                boundEmpty.add(holder);
            }
        });
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder holder = bound(adapter, 0);
        assertSame(empty, holder.itemView);
        assertEquals(1, boundEmpty.size());

        adapter.days.add(new Day(1));
        assertEquals(1, adapter.getItemCount());
        assertTrue(bound(adapter, 0) instanceof GroupVH);
    }
}
