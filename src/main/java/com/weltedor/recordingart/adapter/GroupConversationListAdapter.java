/*
 * Shows each Conversation as a row with the group's title, label and picture, a preview of the
 * latest message, and an unread count, with BaseQuickAdapter binding the rows. The group details
 * are not part of the Conversation; they come from mData, keyed by the conversation's target id.
 * convert reads that map and, on a miss, asks the presenter for the group info and passes along
 * the row's position. setData stores a result and redraws the row at the given position.
 */
package com.weltedor.recordingart.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.GroupInfoBean;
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

public class GroupConversationListAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {
    /**
     * Cache of group info by target id. Calling setData again with a known id replaces the old
     * entry, and no code here removes entries.
     */
    private HashMap<String, GroupInfoBean> mData = new HashMap<>();
    private ChatConversationPresenter presenter;


    public GroupConversationListAdapter(int layoutResId, ChatConversationPresenter presenter, List<Conversation> data) {
        super(layoutResId, data);
        this.presenter = presenter;
    }


    /**
     * Stores the bean and redraws only the given position. If that position is wrong, the row for
     * targetId stays stale or empty until it is bound again.
     */
    public void setData(String targetId, GroupInfoBean bean, int position) {
        mData.put(targetId, bean);
        notifyItemChanged(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, Conversation item) {
        GroupInfoBean bean = mData.get(item.getTargetId());
        if (bean != null) {
            helper.setText(R.id.tv_item_group_conversation_title, bean.getGroupName()).setText(R.id.tv_item_group_conversation_label, bean.getType());
            GlideUtil.showConnerImage(CommonUtils.getImage(bean.getPicture()), ((ImageView) helper.getView(R.id.iv_item_group_msg_pic)));
        } else {
            // On a cache miss this asks the presenter for the info; the title, label and picture
            // views stay empty until setData fills them.
            helper.setText(R.id.tv_item_group_conversation_title, "").setText(R.id.tv_item_group_conversation_label, "");
            ((ImageView) helper.getView(R.id.iv_item_group_msg_pic)).setImageDrawable(null);
            presenter.getGroupInfo(item.getTargetId(), helper.getAdapterPosition());
        }
        //消息内容
        MessageContent messageContent = item.getLatestMessage();
        // Message types not listed here, and a null latest message, clear the content text, so a
        // recycled row does not show an older message.
        if (messageContent instanceof TextMessage) {//文本消息
            TextMessage textMessage = (TextMessage) messageContent;
            helper.setText(R.id.tv_item_group_conversation_content, textMessage.getContent());
        } else if (messageContent instanceof ImageMessage) {//图片消息
            ImageMessage imageMessage = (ImageMessage) messageContent;
            // Image messages show fixed placeholder text instead of any content from the message.
            helper.setText(R.id.tv_item_group_conversation_content, "[图片]");
        } else if (messageContent instanceof VoiceMessage) {//语音消息
            VoiceMessage voiceMessage = (VoiceMessage) messageContent;
            helper.setText(R.id.tv_item_group_conversation_content, "[语音]");
        } else if (messageContent instanceof RichContentMessage) {
            RichContentMessage richContentMessage = (RichContentMessage) messageContent;
            // Rich content messages show their content string, the same way text messages do.
            helper.setText(R.id.tv_item_group_conversation_content, richContentMessage.getContent());
        } else {
            helper.setText(R.id.tv_item_group_conversation_content, "");
        }
        // The unread badge container is always hidden, but its count text is still set; for
        // example, 3 unread messages gives "3".
        helper.setVisible(R.id.fl_item_group_msg_num, false);
        helper.setText(R.id.tv_item_group_msg_num, item.getUnreadMessageCount() + "");
    }
}
