/*
 * Adjusts each chat message row after RongCloud's default binding. Received messages are aligned
 * left and sent messages right, for both the content frame and the title container. The title tag
 * is shown only outside private conversations. The nickname is read from the message's user info,
 * then from the RongContext cache, and a fixed label is used when neither has it. All lookups run
 * on the row view passed in, so that row's layout must contain these ids.
 */
package com.weltedor.recordingart.util.rongcloud;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.recordingart.R;

import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * 创建重制消息列表的消息适配器
 */
public class CustomMessageListAdapter extends MessageListAdapter {

    public CustomMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(View v, int position, UIMessage data) {
        // The base class binds the row first, and the layout changes below are applied on top of
        // its result.
        super.bindView(v, position, data);

        //根据消息是否为自己发送来改变主内容(rc_content)和昵称(rc_title)的位置
        ProviderContainerView contentView = v.findViewById(R.id.rc_content);
        // The opposite side's rule is cleared before adding the new one, so a recycled row never
        // keeps both ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT.
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) v.findViewById(R.id.fl_rc_content).getLayoutParams();
        // Both casts require the parent of fl_rc_content and rc_title_ll to be a RelativeLayout;
        // any other parent type throws ClassCastException here.
        LinearLayout titleContainer = v.findViewById(R.id.rc_title_ll);
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleContainer.getLayoutParams();
        View titleTag = v.findViewById(R.id.rc_title_tag);
        if (data.getConversationType() == Conversation.ConversationType.PRIVATE) {
            titleTag.setVisibility(View.GONE);
        } else {
            titleTag.setVisibility(View.VISIBLE);
        }
        Log.e("聊天界面", "bindView: "+ data.getSenderUserId());
        if (data.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            //接收的消息靠左
            contentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            contentParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // addRule overwrites the single BELOW rule on each bind, so a recycled row moves its
            // anchor between rc_left and rc_right without first clearing it.
            contentParams.addRule(RelativeLayout.BELOW, R.id.rc_left);
            titleContainer.setGravity(Gravity.LEFT);
            // setMargins takes raw pixels, so this 15 px inset looks different on screens of
            // different density.
            titleParams.setMargins(15, 0, 0, 0);
        } else {
            //发送的消息靠右
            contentParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            contentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            contentParams.addRule(RelativeLayout.BELOW, R.id.rc_right);
            titleContainer.setGravity(Gravity.RIGHT);
            titleParams.setMargins(0, 0, 15, 0);
        }

        View tempInfo = v.findViewById(R.id.rc_title);
        // The title is made visible for every message, whichever direction it has and whatever the
        // conversation type.
        tempInfo.setVisibility(View.VISIBLE);
        UserInfo info = data.getUserInfo();
        // A message with no attached user info falls back to the cache, keyed by the sender's id.
        if (info == null) {
            //从缓存获取userInfo
            info = RongContext.getInstance().getUserInfoFromCache(data.getSenderUserId());
        }

        TextView tv = v.findViewById(R.id.rc_title);
        // The fixed nickname label is used only when neither the message nor the cache gives a
        // UserInfo.
        tv.setText(info != null ? info.getName() : "昵称");
    }
}
