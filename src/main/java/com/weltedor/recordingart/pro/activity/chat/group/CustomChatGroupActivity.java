/*
 * Shows one group conversation through the RongIM client, for the group id given in the "groupId"
 * intent extra. History arrives ten messages at a time, first from initData and then on each
 * pull-to-refresh, and is inserted at the head of mData. Messages sent from here, and messages
 * received for this group, are appended at the tail. Text comes from the RongExtension send
 * toggle. Images come back through onActivityResult after a plugin click opens a picker whose
 * request code encodes the plugin's position. Sender info and remarks are fetched per row through
 * GroupInfoPresenter and matched back to rows with the mPrepended offset, and an OutGroupEvent on
 * EventBus closes the screen.
 */
package com.weltedor.recordingart.pro.activity.chat.group;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.CustomChatGroupAdapter;
import com.weltedor.recordingart.base.OnPermissionCallBack;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.GroupEntryBean;
import com.weltedor.recordingart.bean.GroupInfoBean;
import com.weltedor.recordingart.bean.MemberListBean;
import com.weltedor.recordingart.bean.RongMsgReceiveEvent;
import com.weltedor.recordingart.bean.SingleUserInfoBean;
import com.weltedor.recordingart.bean.UserRemarkBean;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoActivity;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoContract;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoPresenter;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.OutGroupEvent;

import butterknife.BindView;
import butterknife.OnClick;
import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.activity.FileManagerActivity;
import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginClickListener;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.plugin.PluginAdapter;
import io.rong.imkit.plugin.image.PictureSelectorActivity;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for the injected GroupInfoPresenter, which it calls for the group's info and
 * for each row's sender info and remark.
 */
public class CustomChatGroupActivity extends BaseMvpActivity<GroupInfoPresenter> implements GroupInfoContract.View {

    @BindView(R.id.btn_message_list_back)
    ImageView btnMessageListBack;
    @BindView(R.id.tv_chat_group_title)
    TextView tvChatGroupTitle;
    @BindView(R.id.btn_chat_group_more)
    ImageView btnChatGroupMore;
    @BindView(R.id.rc_extension)
    RongExtension rcExtension;
    @BindView(R.id.rv_chat_group_conversation)
    RecyclerView rvChatGroupConversation;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_chat_group_info)
    TextView tvChatGroupInfo;
    @BindView(R.id.btn_chat_only_evaluate)
    ImageView btnChatOnlyEvaluate;
    @BindView(R.id.et_chat_group_content)
    EditText etChatGroupContent;
    @BindView(R.id.btn_chat_group_send)
    TextView btnChatGroupSend;
    @BindView(R.id.ll_chat_input)
    LinearLayout llChatInput;
    /**
     * Built over mData, so every add or insert on mData below is followed by a notify call on this
     * adapter for the affected rows.
     */
    private CustomChatGroupAdapter mCustomChatGroupAdapter;
    /**
     * Positions handed to the adapter callbacks index into this list. Prepending history shifts
     * every index, so requests carry the position less mPrepended, and showUserInfo/showUserRemark
     * add the count back.
     */
    private List<Message> mData = new ArrayList<>();
    /**
     * Count of history messages inserted at the head of mData so far. It only grows, by the size
     * of each history batch.
     */
    private int mPrepended;
    /**
     * Read from the extension by reflection in initView. If that lookup fails it stays null, and
     * onActivityResult then ignores every result.
     */
    private PluginAdapter mPluginAdapter;
    /**
     * Target id for every send, history page and conversation lookup, and the filter for received
     * messages.
     */
    private String mGroupId;

    @Override
    protected void initInject() {
        // Injects this activity through the activity component, which supplies the
        // GroupInfoPresenter used as mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected int initLayout() {
        isJustpan = false;
        return R.layout.activity_custom_chat_group;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        // Only pull-down is used, and it fetches the next page of history. New messages come in
        // through the send callbacks and the receive listener instead.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                laodMsgList();
            }
        });
        mGroupId = getIntent().getStringExtra("groupId");
        // The adapter is handed mData, and the notify calls in this class assume it reads its rows
        // from that same list.
        mCustomChatGroupAdapter = new CustomChatGroupAdapter(CustomChatGroupActivity.this, mData);
        rvChatGroupConversation.setAdapter(mCustomChatGroupAdapter);
        mCustomChatGroupAdapter.setChatGroupInfoCallback(new CustomChatGroupAdapter.ChatGroupInfoCallback() {
            @Override
            public void getUserInfo(int position) {
                // Sends the row index less the current head count. For example, with 20 prepended,
                // row 25 is sent as 5. showUserInfo turns it back into 25, or into 35 if ten more
                // history messages were prepended while the request was pending.
                mPresenter.getUserInfo(mData.get(position).getSenderUserId(), position - mPrepended);
            }

            @Override
            public void getUserRemark(int position) {
                // Same shift as getUserInfo, with the group id passed as well.
                mPresenter.getUserRemark(mData.get(position).getSenderUserId(), mGroupId, position - mPrepended);
            }
        });


        // Ties the input extension to this group, the same target that sendMessage and sendImage
        // use.
        rcExtension.setConversation(Conversation.ConversationType.GROUP, mGroupId);

        // The extension's plugin adapter is private, so it is reached by reflection to take over plugin clicks
        try {
            Field mPluginField = rcExtension.getClass().getDeclaredField("mPluginAdapter");
            mPluginField.setAccessible(true);
            mPluginAdapter = (PluginAdapter) mPluginField.get(rcExtension);
            mPluginAdapter.setOnPluginClickListener(new IPluginClickListener() {
                @Override
                public void onClick(IPluginModule plugin, int position) {
                    // Both storage and camera permission must be granted before either picker
                    // opens. A refusal only shows a toast.
                    getPermission(new OnPermissionCallBack() {
                        @Override
                        public void permissionPass(String[] permission) {
                            if (position == 0) {
                                Intent intent = new Intent(CustomChatGroupActivity.this, PictureSelectorActivity.class);
                                // The request code packs the plugin position into the bits above
                                // the lowest 8. Position 0 gives (1 << 8) + 0x17 = 279, and
                                // onActivityResult recovers (279 >> 8) - 1 = 0. The added low part
                                // must stay below 256, or it would spill into the position bits.
                                CustomChatGroupActivity.this.startActivityForResult(intent, ((position + 1) << 8) + 0x17);
                            } else if (position == 1) {
                                Intent intent = new Intent(CustomChatGroupActivity.this, FileManagerActivity.class);
                                // Position 1 gives (2 << 8) + 100 = 612, which decodes as (612 >>
                                // 8) - 1 = 1. Only positions 0 and 1 open anything. A click on any
                                // other plugin does nothing once permission is granted.
                                CustomChatGroupActivity.this.startActivityForResult(intent, ((position + 1) << 8) + 100);
                            }
                        }

                        @Override
                        public void permissionRefuse(String[] permission) {
                            ToastUtil.showShort("您已关闭相关权限，请到系统设置中打开");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                }
            });

        } catch (Exception e) {
            // If the field lookup or the cast fails, mPluginAdapter stays null and no plugin
            // result is handled later.
            LogUtils.e("????" + e.toString());
            e.printStackTrace();
        }


        // Of these callbacks, only onSendToggleClick acts: it passes the typed text to
        // sendMessage. The others log, and onKey returns false so the key event is not consumed.
        rcExtension.setExtensionClickListener(new IExtensionClickListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.e("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.e("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.e("afterTextChanged");
            }

            @Override
            public void onSendToggleClick(View v, String text) {
                LogUtils.e("发送消息");
                sendMessage(text);
            }

            @Override
            public void onImageResult(LinkedHashMap<String, Integer> imageUriString, boolean isOriginalPic) {
                LogUtils.e("onImageResult");
            }

            @Override
            public void onLocationResult(double lat, double lng, String poi, Uri thumb) {
                LogUtils.e("onLocationResult");
            }

            @Override
            public void onSwitchToggleClick(View v, ViewGroup containerLayout) {
                LogUtils.e("onSwitchToggleClick");
            }

            @Override
            public void onVoiceInputToggleTouch(View v, MotionEvent event) {
                LogUtils.e("onVoiceInputToggleTouch");
            }

            @Override
            public void onEmoticonToggleClick(View v, ViewGroup containerLayout) {
                LogUtils.e("onEmoticonToggleClick");
            }

            @Override
            public void onPluginToggleClick(View v, ViewGroup containerLayout) {
                LogUtils.e("onPluginToggleClick");
            }

            @Override
            public void onMenuClick(int i, int i1) {
                LogUtils.e("onMenuClick");
            }

            @Override
            public void onEditTextClick(EditText et) {
                LogUtils.e("onEditTextClick");
            }

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogUtils.e("onKey");
                return false;
            }

            @Override
            public void onExtensionCollapsed() {
                LogUtils.e("onExtensionCollapsed");
            }

            @Override
            public void onExtensionExpanded(int y) {
                LogUtils.e("onExtensionExpanded");
            }

            @Override
            public void onPluginClicked(IPluginModule pluginModule, int position) {
                LogUtils.e("onPluginClicked");
            }

            @Override
            public void onPhrasesClicked(String quickPhrase, int position) {
                LogUtils.e("onPhrasesClicked");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onactivityresult");
        // A null adapter or a result with no intent ends here. (requestCode >> 8) - 1 undoes the
        // packing done at the plugin click, so 612 becomes index 1, and the module at that index
        // decides which branch runs.
        if (mPluginAdapter != null && data != null) {
            int index = (requestCode >> 8) - 1;
            IPluginModule pluginModule = mPluginAdapter.getPluginModule(index);
            if (pluginModule != null) {
                if (pluginModule instanceof ImagePlugin) {
                    boolean originalPic = data.getBooleanExtra("sendOrigin", false);
                    // The picker returns its selection as a JSON object mapping each image URI
                    // string to an integer. An empty or missing string stops here before parsing.
                    String imagelist = data.getStringExtra(Intent.EXTRA_RETURN_RESULT);
                    if (TextUtils.isEmpty(imagelist)) {
                        return;
                    }
                    Gson gson = new Gson();
                    // Parsing into a LinkedHashMap keeps the keys in the order the JSON lists
                    // them, so the images are sent in that order.
                    LinkedHashMap<String, Integer> imageMap = gson.fromJson(imagelist, new TypeToken<LinkedHashMap<String, Integer>>() {
                    }.getType());
                    if (imageMap == null || imageMap.size() == 0) {
                        return;
                    }
                    for (Map.Entry<String, Integer> entry : imageMap.entrySet()) {
                        // Each URI is sent as its own image message. The integer values are only
                        // logged.
                        sendImage(Uri.parse(entry.getKey()));
                        LogUtils.e("entry.getValue()" + entry.getKey() + "   getvalue:" + entry.getValue());
                    }
                } else if (pluginModule instanceof DefaultLocationPlugin || pluginModule instanceof CombineLocationPlugin) {
                    Double lat = data.getDoubleExtra("lat", 0);
                    Double lng = data.getDoubleExtra("lng", 0);
                    String poi = data.getStringExtra("poi");
                    String thumb = data.getStringExtra("thumb");
                }
            }
        }

    }

    private void sendImage(Uri imageUri) {
        // The same URI is passed for both image arguments, with the flag set to true.
        ImageMessage imgMsg = ImageMessage.obtain(imageUri, imageUri, true);
        RongIMClient.getInstance().sendImageMessage(Conversation.ConversationType.GROUP, mGroupId, imgMsg,
                null, null, new RongIMClient.SendImageMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                        //保存数据库成功
                        LogUtils.e("保存数据库成功");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // Error value 22406 gets a fixed message. Any other error shows the name
                        // of the enum constant.
                        if (22406 == errorCode.getValue()) {
                            ToastUtil.showShort("您不在该群");
                        } else {
                            ToastUtil.showShort(errorCode.name());
                        }
                    }

                    @Override
                    public void onSuccess(Message message) {
                        mData.add(message);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The new message is the last row, so the list scrolls to it right
                                // after the insert notice.
                                mCustomChatGroupAdapter.notifyItemInserted(mData.size() - 1);
                                rvChatGroupConversation.scrollToPosition(mData.size() - 1);
                            }
                        });
                    }

                    @Override
                    public void onProgress(Message message, int i) {

                    }
                });
    }

    @Override
    protected void initData() {
        // Group info is requested with the intent extra directly. The first history page then
        // loads while mData is still empty, so the anchor is -1.
        mPresenter.getGroupInfo(getIntent().getStringExtra("groupId"));
        laodMsgList();
    }

    private void laodMsgList() {
        // -1 is the anchor while nothing is loaded. Otherwise the message at the top of the list,
        // index 0, anchors the next page of 10.
        int currentMsgId = -1;
        if (mData.size() != 0) {
            currentMsgId = mData.get(0).getMessageId();
        }
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, mGroupId,
                currentMsgId, 10, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (refresh != null) {
                            // The refresh spinner is stopped on both success and error. refresh is
                            // null-checked because the result arrives asynchronously.
                            refresh.finishRefresh();
                        }
                        RongIMClient.getInstance().getConversation(Conversation.ConversationType.GROUP, mGroupId, new RongIMClient.ResultCallback<Conversation>() {
                            @Override
                            public void onSuccess(Conversation conversation) {
                                if (conversation != null) {
                                    conversation.setUnreadMessageCount(0);
                                }
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {

                            }
                        });
                        // Reversing before inserting at index 0 puts the batch above the existing
                        // rows, with its last element directly over the old first row. With 10
                        // returned, the old first row moves to index 10, mPrepended grows by 10,
                        // and the scroll targets row 9, the batch's last element.
                        Collections.reverse(messages);
                        mData.addAll(0, messages);
                        mPrepended += messages.size();
                        mCustomChatGroupAdapter.notifyDataSetChanged();
                        rvChatGroupConversation.scrollToPosition(messages.size() - 1);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        if (refresh != null) {
                            refresh.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        // Registration is what lets the OutGroupEvent subscriber below run. It is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        rvChatGroupConversation.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A smaller bottom means the list was squeezed, for example by the soft keyboard
                // opening. After 100 ms the last message is scrolled back into view.
                if (bottom < oldBottom) {
                    rvChatGroupConversation.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rvChatGroupConversation.scrollToPosition(mData.size() - 1);
                        }
                    }, 100);
                }
            }
        });
        // This listener is global to RongIM and is never cleared in onDestroy. Only messages
        // for this group are appended here.
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int i, boolean b, boolean b1) {
                if (message.getConversationType() == Conversation.ConversationType.GROUP
                        && TextUtils.equals(mGroupId, message.getTargetId())) {
                    // The list and adapter are changed inside runOnUiThread, because this callback
                    // may arrive on another thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mData.add(message);
                            mCustomChatGroupAdapter.notifyItemInserted(mData.size() - 1);
                            rvChatGroupConversation.scrollToPosition(mData.size() - 1);
                        }
                    });
                }
                // Posted for every received message, whether or not it belongs to this group,
                // carrying that message's target id.
                EventBus.getDefault().post(new RongMsgReceiveEvent(message.getTargetId()));
                return false;
            }
        });
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initLayoutAfter() {
        // Set before the base call, so that call sees true.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(OutGroupEvent event) {
        finish();
    }

    @OnClick({R.id.btn_message_list_back, R.id.btn_chat_group_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_message_list_back:
                finish();
                break;
            case R.id.btn_chat_group_more:
                // Opens the group info screen with the same groupId extra this activity received.
                startActivity(new Intent(this, GroupInfoActivity.class).putExtra("groupId", getIntent().getStringExtra("groupId")));
                break;
        }
    }

    private void sendMessage(String content) {
        // Null or empty text is dropped without a send.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        TextMessage message = TextMessage.obtain(content);
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.GROUP, mGroupId, message,
                null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        // The message is appended only in onSuccess. onAttached is empty, so
                        // nothing is shown while the send is in flight.
                        mData.add(message);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mCustomChatGroupAdapter.notifyItemInserted(mData.size() - 1);
                                rvChatGroupConversation.scrollToPosition(mData.size() - 1);
                            }
                        });
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // Same error handling as in sendImage.
                        if (22406 == errorCode.getValue()) {
                            ToastUtil.showShort("您不在该群");
                        } else {
                            ToastUtil.showShort(errorCode.name());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showInfo(GroupInfoBean groupInfoBean) {
        // A null or empty group name falls back to a default title. A name over 10 characters
        // keeps its first 10 characters plus "...", so a 14-character name shows 13 characters in
        // all. The member count follows in full-width brackets.
        String groupInfo = groupInfoBean.getGroupName();
        if (TextUtils.isEmpty(groupInfo)) {
            groupInfo = "群聊";
        }
        if (groupInfo.length() > 10) {
            groupInfo = groupInfo.substring(0, 10) + "...";
        }
        tvChatGroupTitle.setText(groupInfo + "（" + groupInfoBean.getMemberNumber() + "人）");
        // The info line shows the average score and the group score, separated by three tab
        // characters.
        tvChatGroupInfo.setText("记艺评分：" + groupInfoBean.getAvgScore() + "\t\t\t本群综评：" + groupInfoBean.getGroupScore());
    }

    @Override
    public void outGroup(BaseBean baseBean) {

    }

    @Override
    public void showEntry(GroupEntryBean.DataBean result) {

    }

    @Override
    public void addFriend(BaseBean result) {

    }

    @Override
    public void showMemberList(MemberListBean MemberList) {

    }

    @Override
    public void showUserInfo(SingleUserInfoBean info, int position) {
        // The sender is looked up again from the position, moved by the history prepended since
        // the request.
        position += mPrepended;
        // Stores the info under the sender id of the shifted row, then redraws only that row.
        mCustomChatGroupAdapter.addUser(mData.get(position).getSenderUserId(), info);
        mCustomChatGroupAdapter.notifyItemChanged(position);
    }

    @Override
    public void showUserRemark(UserRemarkBean bean, int position) {
        position += mPrepended;
        // Stores the remark under the shifted row's sender id, then redraws that row, using the
        // same shift as showUserInfo.
        mCustomChatGroupAdapter.addUserRemark(mData.get(position).getSenderUserId(), bean);
        mCustomChatGroupAdapter.notifyItemChanged(position);
    }
}
