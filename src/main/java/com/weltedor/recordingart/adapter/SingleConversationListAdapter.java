/*
 * Lists one-to-one chat rows through BaseQuickAdapter, one DataBean per row. convert first shows
 * the nickname. When the item carries a Conversation, it also sets the unread count text, applies
 * a cached profile name and avatar, and shows a preview of the latest message. Profiles are cached
 * per conversation target id. On a cache miss, convert asks the presenter through getInfo with the
 * row's adapter position, and setData later stores the answer and refreshes that row. Items
 * without a Conversation get an empty preview and the item's own head picture.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.NewFriendListBean;
import com.weltedor.recordingart.bean.SingleUserInfoBean;
import com.weltedor.recordingart.pro.fragment.chat.ChatConversationPresenter;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.HashMap;
import java.util.List;

public class SingleConversationListAdapter extends BaseQuickAdapter<NewFriendListBean.DataBean,BaseViewHolder> {

    private Context mContext;
    private ChatConversationPresenter presenter;
    /**
     * Profile cache keyed by conversation target id. It is filled only through setData, and
     * nothing here removes entries.
     */
    private HashMap<String, SingleUserInfoBean> mData = new HashMap<>();
    public SingleConversationListAdapter(int layoutResId, ChatConversationPresenter presenter, List<NewFriendListBean.DataBean> data) {
        super(layoutResId, data);
        this.presenter = presenter;
    }

    /**
     * put replaces any earlier profile for the same id. notifyItemChanged runs convert again for
     * that row, which then finds the cached entry.
     */
    public void setData(String targetId, SingleUserInfoBean bean, int adapterPosition) {
        mData.put(targetId, bean);
        notifyItemChanged(adapterPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFriendListBean.DataBean item) {
        // The nickname is set first as a default, and a cached profile name below overwrites it.
        helper.setText(R.id.tv_item_single_conversation_name, CommonUtils.getStrType(item.getNickname()));
        Conversation conversation = item.getConversation();
        if (conversation != null) {
            int unreadMessageCount = conversation.getUnreadMessageCount();
            // The badge is visible only for a non-zero unread count, and the count is shown as
            // text.
            helper.setVisible(R.id.fl_item_single_conversation_unRead_num,unreadMessageCount!=0)
                    .setText(R.id.tv_item_single_conversation_unRead_num,unreadMessageCount+"");

            SingleUserInfoBean singleUserInfoBean = mData.get(conversation.getTargetId());
            // A cached profile with an empty user name is treated like a miss. Any bind without a
            // usable profile calls getInfo again.
            if (singleUserInfoBean != null && !TextUtils.isEmpty(singleUserInfoBean.getUserName())) {
                helper.setText(R.id.tv_item_single_conversation_name, CommonUtils.getStrType(singleUserInfoBean.getUserName()));
                GlideUtil.ShowCircleImg(CommonUtils.getImage(singleUserInfoBean.getUserPicture()),(ImageView) helper.getView(R.id.iv_item_single_conversation_head));
            }else {
                // Passing the adapter position lets setData refresh exactly this row once the
                // profile arrives.
                presenter.getInfo(conversation.getTargetId(),helper.getAdapterPosition());
            }


            // A null latest message fails every instanceof test below and falls through to the
            // branch that clears the preview.
            MessageContent messageContent = conversation.getLatestMessage();
            // Message types other than these four clear the content text, so a recycled holder
            // does not show an older message.
            if (messageContent instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) messageContent;
                helper.setText(R.id.tv_item_single_conversation_content, textMessage.getContent());
            } else if (messageContent instanceof ImageMessage) {
                ImageMessage imageMessage = (ImageMessage) messageContent;
                // Image and voice messages show fixed bracketed labels in place of their content.
                helper.setText(R.id.tv_item_single_conversation_content, "[图片]");
            } else if (messageContent instanceof VoiceMessage) {
                VoiceMessage voiceMessage = (VoiceMessage) messageContent;
                helper.setText(R.id.tv_item_single_conversation_content, "[语音]");
            } else if (messageContent instanceof RichContentMessage) {
                RichContentMessage richContentMessage = (RichContentMessage) messageContent;
                helper.setText(R.id.tv_item_single_conversation_content, richContentMessage.getContent());
            } else {
                helper.setText(R.id.tv_item_single_conversation_content, "");
            }
        }else {
            // Without a conversation there is no profile lookup. The badge is hidden with a count
            // of 0, the preview is cleared, and the avatar comes from the item's own head picture.
            helper.setVisible(R.id.fl_item_single_conversation_unRead_num,false).setText(R.id.tv_item_single_conversation_unRead_num,0+"");
            helper.setText(R.id.tv_item_single_conversation_content, "");

            GlideUtil.ShowCircleImg(CommonUtils.getImage(item.getHeadPic()),(ImageView) helper.getView(R.id.iv_item_single_conversation_head));

        }
        helper.setVisible(R.id.fl_item_single_conversation_unRead_num,false);
    }

}
