/*
 * Shows a caller-owned list of group members, one row each. onCreateViewHolder inflates a row,
 * ViewHolder finds its avatar, name and button once, and onBindViewHolder fills them and wires the
 * taps. The avatar and the button share a single click handler, so onItemClick gets the tapped
 * view and the bound position, and the listener checks view.getId() to tell a profile tap from an
 * add-friend tap.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.MemberListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 * All members of a group as a list: avatar, group nickname and an add-friend button. The avatar
 * and the button report to the listener, which tells them apart by view id.
 */
public class BothGroupMemberAdapter extends RecyclerView.Adapter<BothGroupMemberAdapter.ViewHolder> {

    /**
     * Optional listener. While it is null, taps on the avatar or the button do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private Context context;
    private List<MemberListBean.ListBean> mData;

    public BothGroupMemberAdapter(Context context, List<MemberListBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_both_group_member, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MemberListBean.ListBean bean = mData.get(position);
        GlideUtil.ShowCircleImg(CommonUtils.getImage(bean.getGroupUserPicture()), holder.ivHead);
        holder.tvName.setText(CommonUtils.getStr(bean.getGroupUserName()));
        // One handler is built per bind and shared by two views. Both report the same position,
        // for example 4 for the fifth member, whichever view is tapped.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        };
        // Only the avatar and the button are clickable. The rest of the row, including the name,
        // has no handler set here.
        holder.ivHead.setOnClickListener(listener);
        holder.btnProcess.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView btnProcess;

        public ViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_item_both_group_member_head);
            tvName = view.findViewById(R.id.tv_item_both_group_member_name);
            // The button is held as a TextView. Only its click and id matter to the listener.
            btnProcess = view.findViewById(R.id.btn_item_both_group_member_process);
        }
    }
}
