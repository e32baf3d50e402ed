/*
 * Shows a caller-owned list of system messages, with an optional back row in front. offset() is 1
 * while the folder page is shown and 0 otherwise, and getItemViewType, getItemCount and
 * onBindViewHolder all shift by it so that the back row sits at adapter position 0.
 * onCreateViewHolder picks the back layout or the message layout by view type. Binding fills the
 * message row, decides whether the folder count and the request buttons appear, and sends every
 * tap through click() to the optional listener. The setter does not notify the adapter, so the
 * caller must refresh the list after changing the folder mode.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.dragger.module.SystemMsgBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 * System messages. Each row shows the sender's avatar and the title (both report taps), the
 * content, the time and an unread dot; the row itself reports taps through ll_content. A
 * message from a user that is about no entry or log (not type 1, 5 or 14, no logId, no recId in
 * its content) is a request, with accept and refuse buttons while it is not answered (status). The folder row shows how many
 * messages it holds. While the folder's page is shown, a back row comes first; positions given
 * to the listener always index the data list.
 */
public class SystemMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the back row. It is used only at position 0 while the folder page is shown.
     */
    private static final int TYPE_BACK = 1;
    /**
     * View type for every row that shows a message from mData.
     */
    private static final int TYPE_MSG = 0;

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private Context context;
    private List<SystemMsgBean.DataBean> mData;
    /**
     * Starts false, so no back row appears until the caller turns the folder page on.
     */
    private boolean isShowFolderPage = false;

    public SystemMsgAdapter(Context context, List<SystemMsgBean.DataBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    /**
     * Only stores the flag. getItemCount and the row types change at once, but the list only
     * redraws after the caller notifies the adapter.
     */
    public void setIsShowFolderPage(boolean isShowFolderPage) {
        this.isShowFolderPage = isShowFolderPage;
    }

    /**
     * The number of rows placed before the data: 1 with the back row, 0 without it.
     */
    private int offset() {
        return isShowFolderPage ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position < offset() ? TYPE_BACK : TYPE_MSG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_BACK) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_msg_back, parent, false);
            AutoUtils.auto(view);
            return new BackHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_msg, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    /**
     * A static helper, so it can be called with a bean alone. For example, pushType 3, no logId,
     * userId "u1" and content "hi" count as a request, and the same message with "recId" in its
     * content does not.
     */
    static boolean isRelationMsg(SystemMsgBean.DataBean bean) {
        int type = bean.getPushType();
        return type != 1 && type != 5 && type != 14
                && bean.getLogId() == null
                && !TextUtils.isEmpty(bean.getUserId())
                && (bean.getPushContent() == null || !bean.getPushContent().contains("recId"));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        if (viewHolder instanceof BackHolder) {
            ((BackHolder) viewHolder).tvGoBack.setOnClickListener(v -> click(v, -1));
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        // Converts the adapter position to a data index. On the folder page, adapter position 1
        // becomes mData index 0.
        final int position = adapterPosition - offset();
        SystemMsgBean.DataBean bean = mData.get(position);
        GlideUtil.ShowCircleImg(CommonUtils.getImage(bean.getUserPicture()), holder.ivHead);
        holder.tvName.setText(CommonUtils.getStr(bean.getPushTitle()));
        holder.tvContent.setText(CommonUtils.getStr(bean.getPushContent()));
        holder.tvTime.setText(CommonUtils.getStr(bean.getPushTime()));
        // The dot shows only when isRead equals "0". A null or any other value hides it.
        holder.ivUnread.setVisibility("0".equals(bean.getIsRead()) ? View.VISIBLE : View.GONE);
        // Only a FolderDataBean carries a count. Every other row hides tvCount, because the holder
        // may have been used for a folder before.
        if (bean instanceof SystemMsgBean.FolderDataBean) {
            holder.tvCount.setVisibility(View.VISIBLE);
            holder.tvCount.setText(String.valueOf(((SystemMsgBean.FolderDataBean) bean).getCount()));
        } else {
            holder.tvCount.setVisibility(View.GONE);
        }
        // Request buttons appear only for a request whose status is null, empty or "0". A status
        // such as "1" hides them.
        int relation = isRelationMsg(bean) && (TextUtils.isEmpty(bean.getStatus()) || "0".equals(bean.getStatus())) ? View.VISIBLE : View.GONE;
        holder.btnAgree.setVisibility(relation);
        holder.btnRefuse.setVisibility(relation);

        // One handler serves five views and always reports the data index. The listener tells the
        // views apart by their ids.
        View.OnClickListener listener = v -> click(v, position);
        holder.llContent.setOnClickListener(listener);
        holder.ivHead.setOnClickListener(listener);
        holder.tvName.setOnClickListener(listener);
        holder.btnAgree.setOnClickListener(listener);
        holder.btnRefuse.setOnClickListener(listener);
    }

    private void click(View v, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, position);
        }
    }

    @Override
    public int getItemCount() {
        // Adds the back row to the data size, so an empty list on the folder page still has one
        // row.
        return mData.size() + offset();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View llContent;
        ImageView ivHead;
        TextView tvName;
        TextView tvContent;
        TextView tvTime;
        TextView tvCount;
        View ivUnread;
        TextView btnAgree;
        TextView btnRefuse;

        public ViewHolder(View view) {
            super(view);
            llContent = view.findViewById(R.id.ll_content);
            ivHead = view.findViewById(R.id.iv_item_system_msg_relation_head);
            tvName = view.findViewById(R.id.tv_item_system_msg_relation_name);
            tvContent = view.findViewById(R.id.tv_item_system_msg_content);
            tvTime = view.findViewById(R.id.tv_item_system_msg_time);
            tvCount = view.findViewById(R.id.tv_item_system_msg_count);
            ivUnread = view.findViewById(R.id.iv_item_system_msg_unread);
            btnAgree = view.findViewById(R.id.btn_item_system_msg_relation_agree);
            btnRefuse = view.findViewById(R.id.btn_item_system_msg_relation_refuse);
        }
    }

    public class BackHolder extends RecyclerView.ViewHolder {
        TextView tvGoBack;

        public BackHolder(View view) {
            super(view);
            tvGoBack = view.findViewById(R.id.tv_item_system_goback);
        }
    }
}
