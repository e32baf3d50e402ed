package com.weltedor.recordingart.util;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * A RecyclerView adapter of groups that fold and unfold their children: each group is one row,
 * followed by its children while it is expanded. With no groups it shows the empty view, when
 * one is set.
 */
public abstract class BaseExpandableRecyclerViewAdapter<GroupBean extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<ChildBean>, ChildBean,
        GroupViewHolder extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, ChildViewHolder extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Marks group and child view types, so the subclasses' own types can be small numbers. */
    private static final int TYPE_GROUP = 0x10000000;
    /**
     * group.getChildCount() is read on every count and every lookup, and values under TYPE_MASK
     * are cleared before the subclass sees them. Types returned by getChildType must stay clear of
     * these bits, or they are misread; one with the TYPE_GROUP bit would be created as a group.
     */
    private static final int TYPE_CHILD = 0x08000000;
    private static final int TYPE_MASK = TYPE_GROUP | TYPE_CHILD | ViewProducer.VIEW_TYPE_EMPTY | ViewProducer.VIEW_TYPE_HEADER;

    /**
     * Expansion is keyed by the group bean's equals and hashCode. A bean that compares equal after
     * the data is reloaded stays expanded, and beans that were removed stay in the set until
     * folded.
     */
    private final Set<GroupBean> mExpandGroupSet = new HashSet<>();
    private ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> mListener;
    private ViewProducer mEmptyViewProducer;

    public abstract int getGroupCount();

    public abstract GroupBean getGroupItem(int groupPosition);

    /** The view type of a child, handed to onCreateChildViewHolder. */
    protected int getChildType(GroupBean groupItem, ChildBean childItem) {
        return 0;
    }

    public abstract GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GroupViewHolder holder, GroupBean groupItem, boolean isExpand);

    public abstract void onBindChildViewHolder(ChildViewHolder holder, GroupBean groupItem, ChildBean childItem);

    public void setListener(ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> listener) {
        mListener = listener;
    }

    public void setEmptyViewProducer(ViewProducer emptyViewProducer) {
        mEmptyViewProducer = emptyViewProducer;
    }

    public boolean isGroupExpanding(GroupBean groupBean) {
        return mExpandGroupSet.contains(groupBean);
    }

    /** Unfolds the group; returns false when it has no children or is unfolded already. */
    public boolean expandGroup(GroupBean groupBean) {
        // isExpandable is checked first, so a group that cannot unfold never enters the set.
        if (groupBean.isExpandable() && mExpandGroupSet.add(groupBean)) {
            // Every row after the group moves, so the whole list is refreshed rather than a range.
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /** Folds the group; returns false when it was folded already. */
    public boolean foldGroup(GroupBean groupBean) {
        if (mExpandGroupSet.remove(groupBean)) {
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    private boolean isShowEmpty() {
        return getGroupCount() == 0 && mEmptyViewProducer != null;
    }

    @Override
    public int getItemCount() {
        if (isShowEmpty()) {
            return 1;
        }
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            GroupBean group = getGroupItem(i);
            // For example, group A with 3 children expanded and group B with 2 children folded
            // give 1 + 3 + 1 = 5 rows.
            count += 1 + (isGroupExpanding(group) ? group.getChildCount() : 0);
        }
        return count;
    }

    /**
     * The group index and the child index (-1 for the group's own row) at an adapter position.
     */
    private int[] translate(int position) {
        // With the rows above, position 0 is {0, -1}, positions 1 to 3 are {0, 0} to {0, 2}, and
        // position 4 is {1, -1}.
        int remaining = position;
        for (int i = 0; i < getGroupCount(); i++) {
            if (remaining == 0) {
                return new int[]{i, -1};
            }
            remaining--;
            GroupBean group = getGroupItem(i);
            int children = isGroupExpanding(group) ? group.getChildCount() : 0;
            if (remaining < children) {
                return new int[]{i, remaining};
            }
            remaining -= children;
        }
        // A position past the last row throws here; both getItemViewType and onBindViewHolder rely
        // on this walk.
        throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowEmpty()) {
            return ViewProducer.VIEW_TYPE_EMPTY;
        }
        int[] index = translate(position);
        if (index[1] < 0) {
            // TYPE_GROUP lies inside TYPE_MASK, so onCreateGroupViewHolder always receives 0.
            return TYPE_GROUP;
        }
        GroupBean group = getGroupItem(index[0]);
        return TYPE_CHILD | getChildType(group, group.getChildAt(index[1]));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewProducer.VIEW_TYPE_EMPTY) {
            return mEmptyViewProducer.onCreateViewHolder(parent);
        }
        // The group bit is tested before anything else; any other non-empty type is treated as a
        // child.
        if ((viewType & TYPE_GROUP) != 0) {
            return onCreateGroupViewHolder(parent, viewType & ~TYPE_MASK);
        }
        return onCreateChildViewHolder(parent, viewType & ~TYPE_MASK);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (isShowEmpty()) {
            mEmptyViewProducer.onBindViewHolder(holder);
            return;
        }
        int[] index = translate(position);
        final GroupBean group = getGroupItem(index[0]);
        if (index[1] < 0) {
            final GroupViewHolder groupHolder = (GroupViewHolder) holder;
            onBindGroupViewHolder(groupHolder, group, isGroupExpanding(group));
            // The listeners are set again on every bind and capture this group. The expand state
            // is read at click time, not at bind time.
            groupHolder.itemView.setOnClickListener(v -> {
                boolean isExpand = isGroupExpanding(group);
                // The listener may keep the group as it is by intercepting the event.
                if (mListener == null || !mListener.onInterceptGroupExpandEvent(group, isExpand)) {
                    // Folding or unfolding calls notifyDataSetChanged before the holder is told,
                    // and the holder receives the new state, !isExpand.
                    boolean changed = isExpand ? foldGroup(group) : expandGroup(group);
                    if (changed) {
                        groupHolder.onExpandStatusChanged(BaseExpandableRecyclerViewAdapter.this, !isExpand);
                    }
                }
                // onGroupClicked runs even when the listener intercepted the expand.
                if (mListener != null) {
                    mListener.onGroupClicked(group);
                }
            });
            // Without a listener, the long click is left unconsumed.
            groupHolder.itemView.setOnLongClickListener(v -> mListener != null && mListener.onGroupLongClicked(group));
        } else {
            // The child is captured at bind time; a data change without a notify would leave
            // clicks reporting the old child.
            final ChildBean child = group.getChildAt(index[1]);
            onBindChildViewHolder((ChildViewHolder) holder, group, child);
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onChildClicked(group, child);
                }
            });
        }
    }

    /**
     * What a group item must tell the adapter.
     */
    public interface BaseGroupBean<ChildBean> {
        int getChildCount();

        /** Whether the group can unfold, normally whether it has children. */
        boolean isExpandable();

        ChildBean getChildAt(int index);
    }

    /**
     * The holder of a group row; it is told when its group folds or unfolds.
     */
    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {

        public BaseGroupViewHolder(android.view.View itemView) {
            super(itemView);
        }

        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }

    public interface ExpandableRecyclerViewOnClickListener<GroupBean extends BaseGroupBean, ChildBean> {

        /** Returns true when it handled the long click. */
        boolean onGroupLongClicked(GroupBean groupItem);

        /** Returns true to keep the group from folding or unfolding on this click. */
        boolean onInterceptGroupExpandEvent(GroupBean groupItem, boolean isExpand);

        void onGroupClicked(GroupBean groupItem);

        void onChildClicked(GroupBean groupItem, ChildBean childItem);
    }
}
