/*
 * Shows incoming friend requests in a RecyclerView: an avatar, a nickname and two action buttons
 * per row, set up from each request's result code. The adapter holds the caller's list by
 * reference, so the row count and contents follow that list, and the caller must notify the
 * adapter after changing it. Clicks on the avatar, the row layout, the process button and the
 * refuse button all go to one OnItemClickListener with the row position, and the listener tells
 * them apart by the view it receives.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.NewFriendListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class NewFriendAdapter extends RecyclerView.Adapter<NewFriendAdapter.ViewHolder>{

    Context context;
    private List<NewFriendListBean.DataBean> mData;
    /**
     * 事件监听接口对象
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 设置监听器对象
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The list must not be null, because getItemCount calls size() on it directly.
     */
    public NewFriendAdapter(Context context, List<NewFriendListBean.DataBean> dataBeanList) {
        this.context = context;
        this.mData = dataBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the row takes the parent's layout params but is left for the
        // RecyclerView to attach.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_friend_list, parent, false);
        // AutoUtils.auto runs once per created row, not on every rebind.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // position indexes straight into mData, so it must be below getItemCount().
        NewFriendListBean.DataBean dataBean = mData.get(position);
        GlideUtil.ShowCircleImg(CommonUtils.getImage(dataBean.getHeadPic()), holder.ivItemNewFriendHead);
        holder.tvItemNewFriendName.setText(dataBean.getNickname());
        // Result 0 shows both buttons with an enabled "同意" process button. Result 1 hides refuse
        // and shows a disabled "已添加". Any other value, for example 2 or -1, falls through to a
        // disabled "已拒绝".
        if (dataBean.getResult() == 0) {
            holder.btnItemNewFriendRefuse.setVisibility(View.VISIBLE);
            holder.btnItemNewFriendProcess.setText("同意");
            holder.btnItemNewFriendProcess.setBackgroundResource(R.drawable.shape_new_friend_unagree_btn);
            holder.btnItemNewFriendProcess.setEnabled(true);
        } else if (dataBean.getResult() == 1) {
            holder.btnItemNewFriendRefuse.setVisibility(View.GONE);
            holder.btnItemNewFriendProcess.setBackgroundResource(R.drawable.shape_new_friend_agreed_btn);
            holder.btnItemNewFriendProcess.setText("已添加");
            holder.btnItemNewFriendProcess.setEnabled(false);
        } else {
            holder.btnItemNewFriendRefuse.setVisibility(View.GONE);
            holder.btnItemNewFriendProcess.setBackgroundResource(R.drawable.shape_new_friend_agreed_btn);
            holder.btnItemNewFriendProcess.setText("已拒绝");
            holder.btnItemNewFriendProcess.setEnabled(false);
        }
        // The agree button is re-enabled for result 0, so a recycled holder that was disabled for
        // result 1 or 2 becomes clickable again when bound to a pending row.
        holder.btnItemNewFriendProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnItemClickListener is read only at click time, so setOnItemClickListener must
                // have been called before the first tap. The position is the value from bind time
                // and is not re-read from the holder.
                mOnItemClickListener.onItemClick(v,position);
            }
        });
        holder.ivItemNewFriendHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
        // The whole row container reports through the same listener, so the receiver has to check
        // v to tell a row tap from a button tap.
        holder.mBtnNewFriendLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
        holder.btnItemNewFriendRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Inner (non-static) class, so each holder also keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_new_friend_head)
        ImageView ivItemNewFriendHead;
        @BindView(R.id.tv_item_new_friend_name)
        TextView tvItemNewFriendName;
        @BindView(R.id.btn_item_new_friend_process)
        TextView btnItemNewFriendProcess;
        @BindView(R.id.btn_item_new_friend_refuse)
        TextView btnItemNewFriendRefuse;
        @BindView(R.id.btn_new_friend_ll)
        LinearLayout mBtnNewFriendLl;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the binding class above. This has to happen
            // before onBindViewHolder touches any field.
            ButterKnife.bind(this, itemView);
        }
    }
}
