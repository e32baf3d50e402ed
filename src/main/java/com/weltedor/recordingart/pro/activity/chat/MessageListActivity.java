/*
 * Hosts three message tabs — system messages, group chats and friend chats — in a ViewPager linked
 * to a TabLayout. The header offers a back button and a button that opens the new-friend list. All
 * three fragments are created once in initView and handed to MessagePagerAdapter, whose insertion
 * order sets both page order and tab order.
 */
package com.weltedor.recordingart.pro.activity.chat;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.MessagePagerAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.pro.activity.chat.newfriend.NewFriendListActivity;
import com.weltedor.recordingart.pro.fragment.chat.ChatGroupConversationFragment;
import com.weltedor.recordingart.pro.fragment.chat.ChatSingleConversationFragment;
import com.weltedor.recordingart.pro.fragment.chat.systemmsg.SystemMsgListFragment;

public class MessageListActivity extends BaseMvpActivity {
    @BindView(R.id.tab_message_list)
    TabLayout tabMessageList;
    @BindView(R.id.pager_message_list)
    ViewPager pagerMessageList;
    @BindView(R.id.btn_message_list_back)
    ImageView btnMessageListBack;
    @BindView(R.id.btn_message_list_newFriend)
    TextView btnMessageListNewFriend;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initView() {
        MessagePagerAdapter adapter = new MessagePagerAdapter(getSupportFragmentManager());
        // Insertion order fixes the page index: 0 is system messages, 1 is group chats, 2 is
        // friend chats. The second argument is the tab label.
        adapter.addTab(new SystemMsgListFragment(), "系统消息", "");
        adapter.addTab(new ChatGroupConversationFragment(), "群聊消息", "");
        adapter.addTab(new ChatSingleConversationFragment(), "好友消息", "");

        // With only three pages, a limit of 3 keeps every page alive once created, so switching
        // tabs never recreates a fragment.
        pagerMessageList.setOffscreenPageLimit(3);
        pagerMessageList.setAdapter(adapter);

        // Runs after setAdapter so the tabs are built from the adapter's pages and titles.
        tabMessageList.setupWithViewPager(pagerMessageList);
    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_message_list_back, R.id.btn_message_list_newFriend})
    public void onClick(View view) {
        // One handler serves both header buttons, dispatched on the tapped view's id; any other id
        // is ignored.
        switch (view.getId()) {
            case R.id.btn_message_list_back:
                finish();
                break;
            case R.id.btn_message_list_newFriend:
                // Opens the new-friend list with no extras.
                startActivity(NewFriendListActivity.class);
                break;
        }
    }
}
