/*
 * Shows a list of chat messages as left or right bubbles, with sender name, tag and avatar. Each
 * bind picks the side by comparing the sender id with the stored id of the current user. The time
 * header appears only after a gap from the previous message. Sender details come from two maps
 * keyed by sender id, filled through addUser and addUserRemark. When an entry is missing, the row
 * is blanked and the ChatGroupInfoCallback is asked for it by position. That callback must be set
 * before such rows bind, because it is called without a null check.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.SingleUserInfoBean;
import com.weltedor.recordingart.bean.UserRemarkBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.GlideUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public class CustomChatGroupAdapter extends RecyclerView.Adapter<CustomChatGroupAdapter.ViewHolder> {

    private List<Message> mData;
    private Context context;
    /**
     * Scratch value, rewritten on every bind with the previous row's sent time, or 0 for the first
     * row.
     */
    private long lastTime;
    /**
     * Sender user id to profile; a missing key triggers a getUserInfo request on bind.
     */
    private Map<String, SingleUserInfoBean> mUserInfo = new HashMap<>();
    private Map<String, UserRemarkBean> mUserRemark = new HashMap<>();
    private OnItemClickListener mOnItemClickListener;
    private ChatGroupInfoCallback chatGroupInfoCallback;

    public void setChatGroupInfoCallback(ChatGroupInfoCallback chatGroupInfoCallback) {
        this.chatGroupInfoCallback = chatGroupInfoCallback;
    }

    public CustomChatGroupAdapter(Context context, List<Message> mData) {
        this.context = context;
        this.mData = mData;
    }

    /**
     * Replaces any entry for the same id. Rows already on screen keep their old content until they
     * are bound again.
     */
    public void addUser(String id, SingleUserInfoBean singleUserInfoBean) {
        mUserInfo.put(id, singleUserInfoBean);
    }

    public void addUserRemark(String id, UserRemarkBean userRemarkBean) {
        mUserRemark.put(id, userRemarkBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_chat_group, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Message message = mData.get(position);
        Log.e("展示时间", "onBindViewHolder: " + CommonUtils.dateformat2.format(new Date(message.getSentTime())));
        // Show the time only when more than three minutes passed since the previous message in the list
        lastTime = position > 0 ? mData.get(position - 1).getSentTime() : 0;
        // The threshold is 180000 ms. A message 150000 ms after the previous one hides the header,
        // and one 181000 ms after shows it. A gap of exactly three minutes also hides it. The
        // first row compares against 0, so it always shows a header.
        if ((message.getSentTime() - lastTime) > 3 * 60 * 1000) {
            holder.tvChatLeftTime.setText(CommonUtils.dateformat2.format(new Date(message.getSentTime())));
            holder.tvChatLeftTime.setVisibility(View.VISIBLE);
        } else
            holder.tvChatLeftTime.setVisibility(View.GONE);
        MessageContent content = message.getContent();
        if (content instanceof TextMessage)
            holder.tvChatContent.setText(((TextMessage) content).getContent());
        else if (content instanceof ImageMessage) {
            // Text is cleared so a reused holder doesn't keep an earlier message's text. The image
            // is drawn as the view background instead.
            holder.tvChatContent.setText("");
            if (((ImageMessage) message.getContent()).getMediaUrl() != null)
                GlideUtils.getInstance().loadBackground(context, ((ImageMessage) message.getContent()).getMediaUrl(), holder.tvChatContent);
        }
        // These params are changed in place and assigned back at the end of the method so the new
        // alignment takes effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tvChatContent.getLayoutParams();
        if (message.getSenderUserId().equals(SharedPreferencesHelper.getUserId())) {
            LogUtils.e("发消息：" + message.getSenderUserId() + "    " + SharedPreferencesHelper.getUserId() + "\n" + message.getContent());
            holder.tvChatContent.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            holder.tvChatContent.setTextColor(Color.WHITE);
            // The opposite rule is removed first because a reused holder may still carry it from a
            // message on the other side.
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            holder.ivChatLeftHead.setVisibility(View.GONE);
            holder.ivChatRightHead.setVisibility(View.VISIBLE);
            SingleUserInfoBean singleUserInfoBean = mUserInfo.get(message.getSenderUserId());
            UserRemarkBean userRemarkBean = mUserRemark.get(message.getSenderUserId());
            if (singleUserInfoBean != null) {
                GlideUtil.ShowCircleImg(CommonUtils.getImage(singleUserInfoBean.getUserPicture()), holder.ivChatRightHead);
                holder.rcTitle.setText(singleUserInfoBean.getUserName());
            } else {
                // The avatar is cleared so a reused row doesn't show another sender's picture
                // while the data is requested.
                holder.ivChatRightHead.setImageDrawable(null);
                holder.rcTitle.setText("");
                // The callback gets the adapter position, not the user id; the host must look up
                // the message to find the sender.
                chatGroupInfoCallback.getUserInfo(position);
            }
            if (userRemarkBean != null) {
                holder.rcTitleTag.setText(userRemarkBean.getUserRemark());
            } else {
                holder.rcTitleTag.setText("");
                // Profile and remark are looked up and requested independently, so a row can show
                // a name with an empty tag, or the reverse.
                chatGroupInfoCallback.getUserRemark(position);
            }
            holder.rcTitleLl.setGravity(Gravity.RIGHT);
        } else {
            LogUtils.e("收消息：" + message.getSenderUserId() + "    " + SharedPreferencesHelper.getUserId() + "\n" + message.getContent());
            holder.tvChatContent.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            holder.tvChatContent.setTextColor(Color.BLACK);
            holder.ivChatLeftHead.setVisibility(View.VISIBLE);
            holder.ivChatRightHead.setVisibility(View.GONE);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            SingleUserInfoBean singleUserInfoBean = mUserInfo.get(message.getSenderUserId());
            UserRemarkBean userRemarkBean = mUserRemark.get(message.getSenderUserId());
            if (singleUserInfoBean != null) {
                GlideUtil.ShowCircleImg(CommonUtils.getImage(singleUserInfoBean.getUserPicture()), holder.ivChatLeftHead);
                holder.rcTitle.setText(singleUserInfoBean.getUserName());
            } else {
                holder.ivChatLeftHead.setImageDrawable(null);
                holder.rcTitle.setText("");
                chatGroupInfoCallback.getUserInfo(position);
            }
            if (userRemarkBean != null) {
                holder.rcTitleTag.setText(userRemarkBean.getUserRemark());
            } else {
                holder.rcTitleTag.setText("");
                chatGroupInfoCallback.getUserRemark(position);
            }
            holder.rcTitleLl.setGravity(Gravity.LEFT);
        }
        // Assigning the params back requests a layout pass with the alignment chosen above.
        holder.tvChatContent.setLayoutParams(layoutParams);
    }

    /**
     * The fields are package-private so the binding class can assign them; ButterKnife.bind fills
     * them as soon as the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivChatLeftHead;
        ImageView ivChatRightHead;
        TextView rcTitle;
        TextView rcTitleTag;
        LinearLayout rcTitleLl;
        TextView tvChatContent;
        TextView tvChatLeftTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Called from onBindViewHolder each time a row's sender lacks a cached profile or remark. The
     * same position can therefore be requested again on every rebind until data is added.
     */
    public interface ChatGroupInfoCallback {
        void getUserInfo(int position);

        void getUserRemark(int position);
    }
}
