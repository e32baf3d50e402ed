/*
 * Lists group members from the list given to the constructor, with each row showing a circular
 * avatar loaded by GlideUtil and the member's name. ButterKnife.bind fills the ViewHolder fields
 * when a holder is made, and onBindViewHolder sets them for a position. A tap on the avatar goes
 * to the listener set with setOnItemClickListener.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.MemberListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.ViewHolder> {
    private Context context;
    private List<MemberListBean.ListBean> mData;
    /**
     * The avatar click calls this without a null check, so it must be set before any avatar can be
     * tapped.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public GroupMemberAdapter(Context context, List<MemberListBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_member, parent, false);
        AutoUtils.auto(currentView);
        return new ViewHolder(currentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MemberListBean.ListBean listBean = mData.get(position);
        GlideUtil.ShowCircleImg(CommonUtils.getImage(listBean.getGroupUserPicture()), holder.ivItemGroupMemberHead);
        holder.tvItemGroupMemberName.setText(listBean.getGroupUserName());
        // The listener is replaced on each bind. It reports the position captured at bind time,
        // not the holder's current adapter position.
        holder.ivItemGroupMemberHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count follows the list size, so an empty list shows no rows.
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_group_member_head)
        ImageView ivItemGroupMemberHead;

        @BindView(R.id.tv_item_group_member_name)
        TextView tvItemGroupMemberName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
