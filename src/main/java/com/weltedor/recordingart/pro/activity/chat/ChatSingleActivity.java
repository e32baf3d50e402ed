/*
 * Shows a one-to-one chat screen. It reads a title and a target id from the launching intent and
 * puts the title in the header. It then builds a conversation URI and hands it to the conversation
 * fragment declared in the layout. The back button closes the screen.
 */
package com.weltedor.recordingart.pro.activity.chat;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.util.rongcloud.CustomConversationFragment;

import io.rong.imlib.model.Conversation;

public class ChatSingleActivity extends BaseMvpActivity {

    @BindView(R.id.btn_title_back)
    ImageView mBtnTitleBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_chat_single;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // An absent or empty "title" extra falls back to the fixed default label.
        mTvTitle.setText(TextUtils.isEmpty(title) ? "单聊" : title);
        // The fragment comes from the inflated layout under R.id.conversation. The cast fails if
        // it is another type, and a null result makes setUri below throw.
        CustomConversationFragment fragment = (CustomConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase())
                .appendQueryParameter("targetId", getIntent().getStringExtra("targetId")).build();
        fragment.setUri(uri);
    }

    @Override
    protected void initLayoutAfter() {
        // The flag is set before the base method runs, so it is already in place during that call.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_title_back)
    public void onViewClicked() {
        finish();
    }
}
