/*
 * Shows a group conversation screen: it points the embedded ConversationFragment at a group URI
 * built from the "groupId" intent extra, asks the presenter for that group's info, and renders the
 * title and score line when the presenter calls showInfo back. It registers with EventBus in
 * initListener and unregisters in onDestroy, and it closes itself when an OutGroupEvent arrives.
 * The remaining view callbacks of the contract do nothing here.
 */
package com.weltedor.recordingart.pro.activity.chat.group;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.GroupEntryBean;
import com.weltedor.recordingart.bean.GroupInfoBean;
import com.weltedor.recordingart.bean.MemberListBean;
import com.weltedor.recordingart.bean.SingleUserInfoBean;
import com.weltedor.recordingart.bean.UserRemarkBean;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoActivity;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoContract;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoPresenter;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.OutGroupEvent;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatGroupActivity extends BaseMvpActivity<GroupInfoPresenter> implements GroupInfoContract.View {
    ImageView btnMessageListBack;
    ImageView btnChatGroupMore;
    TextView tvChatGroupTitle;
    TextView tvChatGroupInfo;
    ImageView btnChatOnlyEvaluate;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_chat_group;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        // The cast assumes the layout holds a ConversationFragment under R.id.conversation; if
        // none is found the result is null and setUri throws a NullPointerException.
        ConversationFragment conversationFragment = (ConversationFragment)getSupportFragmentManager().findFragmentById(R.id.conversation);
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.GROUP.getName().toLowerCase())
                .appendQueryParameter("targetId", getIntent().getStringExtra("groupId")).build();
        conversationFragment.setUri(uri);
    }

    @Override
    protected void initData() {
        // Uses the same "groupId" extra as the conversation URI, so the header and the message
        // list describe the same group.
        mPresenter.getGroupInfo(getIntent().getStringExtra("groupId"));
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initLayoutAfter() {
        // The flag is set before delegating, so it is already true when the base implementation
        // runs.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    /**
     * Delivered on the main thread so finish() runs on the UI thread; the event carries no group
     * check, so any posted OutGroupEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(OutGroupEvent event) {
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_message_list_back:
                finish();
                break;
            case R.id.btn_chat_group_more:
                // Passes the current groupId through unchanged so the info screen opens the same
                // group.
                startActivity(new Intent(this, GroupInfoActivity.class).putExtra("groupId", getIntent().getStringExtra("groupId")));
                break;
        }
    }

    @Override
    public void showInfo(GroupInfoBean info) {
        String name = info.getGroupName();
        // A null or empty name falls back to a fixed default label.
        name = TextUtils.isEmpty(name) ? "群聊" : name;
        // For example, a 12-character name becomes its first 10 characters plus "...", while a
        // name of exactly 10 characters is kept whole.
        name = name.length() > 10 ? name.substring(0, 10) + "..." : name;
        tvChatGroupTitle.setText(name + "（" + info.getMemberNumber() + "人）");
        tvChatGroupInfo.setText("记艺评分：" + info.getAvgScore() + "\t本群综评：" + info.getGroupScore());
    }

    @Override
    public void showUserInfo(SingleUserInfoBean bean, int specialTag) {
    }

    @Override
    public void showEntry(GroupEntryBean.DataBean dataint) {

    }

    @Override
    public void showUserRemark(UserRemarkBean remark, int specialTag) {

    }

    @Override
    public void addFriend(BaseBean info) {

    }

    @Override
    public void outGroup(BaseBean info) {

    }

    @Override
    public void showMemberList(MemberListBean bean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener; without it the bus would keep a reference
        // to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }
}
