/*
 * Hosts one chat screen. onCreate builds a ChattingPresenter from the host activity's intent.
 * onViewCreated then wires up the title bar, the bottom input bar and the message list, and asks
 * the presenter for the peer or group info and the first page of history. The presenter answers
 * through the ChattingContact.View callbacks, and most of them switch to the main thread before
 * they touch the adapter or the title views. The adapter holds the shared list state: history is
 * merged in at the top, new messages are added and sorted, and the list scrolls only if the user
 * was already at the bottom.
 */
package com.weltedor.imsdk.ui.chatting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.imsdk.cache.IMCache;
import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.data.temporary.ChatUserBean;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.CollectionUtils;
import com.weltedor.imsdk.utils.ImmersiveModeUtils;
import com.weltedor.imsdk.utils.LogUtils;
import com.weltedor.imsdk.utils.StringUtils;
import com.weltedor.imsdk.utils.ToastUtils;
import com.weltedor.imsdk.utils.Utils;
import com.weltedor.imsdk.utils.ViewUtils;
import com.weltedor.imsdk.utils.event.EventProcessor;
import com.weltedor.imsdk.utils.thread.DDThreadFactory;
import com.weltedor.imsdk.widgets.KeepBottomLinearLayoutManager;
import com.weltedor.imsdk.widgets.TouchOutsideDelegate;
import com.weltedor.imsdk.widgets.chattingbottom.AtHelper;
import com.weltedor.imsdk.widgets.chattingbottom.ChattingBottomBarView;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.PluginManager;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data.IMUriCodeImpl;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.strategy.PluginContext;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.strategy.PluginStrategy;
import com.weltedor.imsdk.widgets.keyboard.KeyboardHeightProvider;
import com.weltedor.imsdk.widgets.pullandloadmore.PullAndLoadMoreRecyclerView;

import io.rong.imkit.R;

import java.util.List;
import java.util.Locale;

public class ChattingFragment extends Fragment implements ChattingContact.View {

    String TAG = "ChattingFragment";

    /**
     * Created in onCreate; the init steps and callbacks read ChattingInfo through it, so it must
     * exist before onViewCreated runs.
     */
    private ChattingPresenter mPresenter;
    /**
     * Created in initRecyclerView; getLastMessage returns null until then.
     */
    private BaseChattingAdapter mAdapter;

    private RecyclerView mRecyclerView;
    /**
     * Its keep-bottom flag is set when the bottom bar asks to scroll down, and isSlidedBottom
     * reads its last visible position.
     */
    private KeepBottomLinearLayoutManager mLayoutManager;

    /**
     * Started after the root view's first post, and it feeds the bottom bar only while resumed. It
     * is closed in onDestroy.
     */
    private KeyboardHeightProvider mKbHeightProvider;

    /**
     * 聊天标题
     */
    private TextView mTitleTextView;

    /**
     * 群聊标题
     */
    private View mTitleGroupLayout;
    private TextView mTitleGroupTextView;
    private TextView mTitleGroupDescTextView;
    /**
     * Filled by onGroupMemberDataReady with the member count, or cleared when the count is not
     * positive.
     */
    private TextView mTitleGroupSizeTextView;

    /**
     * 输入框自定义部分输入框
     */
    private ChattingBottomBarView viewChattingBottomBar;

    /**
     * 聊天记录显示
     */
    private PullAndLoadMoreRecyclerView rvChatting;

    /**
     * 插件ConfigMap
     */
    private final ArrayMap<String, Object> mPluginConfigMap = new ArrayMap<>();


    /**
     * The argument bundle stays empty; the chat target is read from the activity's intent in
     * onCreate, not from these arguments.
     */
    public static ChattingFragment newInstance() {

        Bundle args = new Bundle();

        ChattingFragment fragment = new ChattingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ImmersiveModeUtils.setDefaultImmersiveMode(getActivity());

        // The presenter must get the intent here, because initTitleView, initBottomBarView and
        // initRecyclerView all read its ChattingInfo during onViewCreated.
        mPresenter = new ChattingPresenter(this);
        mPresenter.initChattingInfo(getActivity().getIntent());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.imsdk_ui_fragment_chatting, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Order matters: initRecyclerView builds a TouchOutsideDelegate over
        // viewChattingBottomBar, so the bottom bar must be looked up first.
        initTitleView(rootView);
        initBottomBarView(rootView);
        initRecyclerView(rootView);

        mKbHeightProvider = new KeyboardHeightProvider(getActivity());

        // Posted so the provider starts after the root view is attached, not during view creation.
        rootView.post(() -> mKbHeightProvider.start());

        // Runs last because the history callbacks write into mAdapter and rvChatting, which the
        // calls above create.
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are dropped before any request code is checked.
        if(resultCode != Activity.RESULT_OK) return;

        // 拍照返回
        if(requestCode == 100) {
            // The photo at the path the presenter holds is compressed, and the path that comes
            // back is sent as an image message.
            String photoPath = Utils.compress(mPresenter.getCameraPhotoPath());
            mPresenter.sendImage(photoPath);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Keyboard height changes reach the bottom bar only while the fragment is resumed; onPause
        // detaches it again.
        mKbHeightProvider.setKeyboardHeightObserver(viewChattingBottomBar);


    }

    @Override
    public void onPause() {
        super.onPause();

        mKbHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Runs on every stop, not only on exit. The conversation list is synced and the unread
        // event is sent with the local user's pin each time the screen leaves the foreground.
        if(mPresenter != null) {

            //同步会话列表
            mPresenter.syncChatList();

            //通知消息列表未读
            EventProcessor.getInstance().notifyUpdated("event_notify_unread_changed",
                    mPresenter.getChattingInfo().pin);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases what onViewCreated and onCreate created: the keyboard provider first, then the
        // presenter.
        mKbHeightProvider.close();
        mPresenter.release();

    }

    private void initTitleView(View rootView) {

        mTitleTextView = rootView.findViewById(R.id.tv_common_title);
        mTitleGroupLayout = rootView.findViewById(R.id.tv_common_title_group_layout);
        mTitleGroupTextView = rootView.findViewById(R.id.tv_common_title_group);
        mTitleGroupDescTextView = rootView.findViewById(R.id.tv_common_title_group_desc);
        mTitleGroupSizeTextView = rootView.findViewById(R.id.tv_common_title_group_size);

        // Group chats show the layout with name, description and member count; single chats show
        // only the plain title view.
        if(ChatUtils.isGroupChat(mPresenter.getChattingInfo().mode)) {
            mTitleTextView.setVisibility(View.GONE);
            mTitleGroupLayout.setVisibility(View.VISIBLE);
        }
        else {
            mTitleTextView.setVisibility(View.VISIBLE);
            mTitleGroupLayout.setVisibility(View.GONE);

        }

        rootView.findViewById(R.id.iv_common_back)
                .setOnClickListener(v -> getActivity().finish());


        // Inflated without a parent, so its layout params are supplied on addView: wrap width and
        // full container height.
        View rightMenuView = LayoutInflater.from(getActivity())
                .inflate(R.layout.imsdk_ui_chatting_right_menu, null, false);

        LinearLayout rightMenuContainer = rootView.findViewById(R.id.ll_right_menu);
        rightMenuContainer.addView(rightMenuView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The target depends on the chat mode: group chats open group info, single chats open the
        // peer's user card.
        rootView.findViewById(R.id.iv_more).setOnClickListener(v -> {

            if(ChatUtils.isGroupChat(mPresenter.getChattingInfo().mode)) {
                ProviderFactory.getInst().getContextProvider()
                        .openGroupInfo(getActivity(), getChattingInfo().sessionPin);
            }
            else {
                String sessionPin = getChattingInfo().sessionPin;
                // When no cached user comes back, an empty avatar string is passed to the user
                // card.
                TbUser userInfo = IMCache.getInst().getUserInfo(getChattingInfo().pin, sessionPin, true);
                String avatar = userInfo != null ? userInfo.avatar : "";
                ProviderFactory.getInst().getContextProvider()
                        .openUserCard(getActivity(), sessionPin, avatar);
            }

        });

    }

    private void initBottomBarView(View view) {

        viewChattingBottomBar = view.findViewById(R.id.view_chatting_bottom_bar);
        viewChattingBottomBar.setChattingMode(getChattingInfo().mode);

        // A one-shot listener: it removes itself on the first global layout. It then stores the
        // bottom of the window's visible frame as the bar's main view height, but only if none is
        // set yet. Example: with a frame bottom of 1920 and a stored height of 0, the bar gets
        // 1920; later layouts leave it unchanged.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                Rect r1 = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r1);
                if (viewChattingBottomBar.getMainViewHeight() == 0) {
                    viewChattingBottomBar.setMainViewHeight(r1.bottom);
                }
            }
        });

        viewChattingBottomBar.setOnBottomClickListener(new ChattingBottomBarView.OnBottomClickListener() {

            @Override
            public void openAtContactsPage() {

            }


            @Override
            public void sendText(String text, List<AtHelper.AtUser> atUserInfoList) {
                mPresenter.sendText(text, atUserInfoList);
            }

            @Override
            public void scrollToBottom() {
                // Keep-bottom is set before refresh so the layout manager pins the list to its
                // last item.
                mLayoutManager.setKeepBottom(true);
                mLayoutManager.refresh();
            }

        });

        viewChattingBottomBar.setOnPluginPagerListener(pagerBean -> {

            // Cleared on every plugin click, even when the click is then dropped, so the config
            // from one plugin never carries over to the next.
            mPluginConfigMap.clear();

            Uri uri = pagerBean.uri;
            if(uri == null) {
                LogUtils.e(TAG, "插件uri为null");
                return;
            }
            // IMUriCodeImpl's matcher turns the uri into an integer code, and PluginContext maps
            // that code to a strategy. A code without a strategy is logged and ignored.
            int uriCode = IMUriCodeImpl.getJMSMatcher().match(uri);

            PluginStrategy pluginStrategy = new PluginContext().getInstance(uriCode);
            if (pluginStrategy == null) {
                LogUtils.e(TAG, ">>>>>> pluginStrategy is null . uriCode : " + uriCode);
                return;
            }

            pluginStrategy.exeAction(getActivity(), pagerBean, mPluginConfigMap);

        });


        // The plugin list is requested with an empty bundle and delivered to the bar through the
        // callback.
        PluginManager.getPluginList(new Bundle(), list -> viewChattingBottomBar.setPluginData(list));


    }

    private void initRecyclerView(View rootView) {

        rvChatting = rootView.findViewById(R.id.rv_chatting);
        // Pull-to-refresh asks for history older than the adapter's current top message. The first
        // load in initData passes null instead.
        rvChatting.setListStateListener(() -> {
            ChatMessageEntity topMessage = mAdapter.getTopMessage();
            mPresenter.loadHistory(topMessage);
        });

        mAdapter = new ChattingAdapter();
        mAdapter.setChattingInfo(getChattingInfo());
        // At most 100 messages can be selected. Going past the limit shows a toast with the count
        // still available.
        mAdapter.setMaxSelectedCount(100);
        mAdapter.setShowUserInfo(true);
        mAdapter.setOnSelectedListener(((position, availableCount) ->
                ToastUtils.show(StringUtils.string(R.string.dd_text_multi_select_error_max_tips,
                        availableCount))));


        mLayoutManager = new KeepBottomLinearLayoutManager(getActivity());

        mRecyclerView = rvChatting.getRecyclerView();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // No item animator, so the full notifyDataSetChanged refreshes used below redraw without
        // change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Touches on the list are routed through a delegate that also knows the bottom bar view.
        mRecyclerView.setTouchDelegate(new TouchOutsideDelegate(mRecyclerView, viewChattingBottomBar));

    }

    private void initData() {

        if(ChatUtils.isGroupChat(getChattingInfo().mode)) {
            mPresenter.loadGroupInfo();
        }
        else {
            mPresenter.loadUserInfo();
        }

        // A null anchor, unlike pull-to-refresh, which passes the adapter's top message.
        mPresenter.loadHistory(null);

    }

    @Override
    public void onTitleDataReady(String title, String desc) {

        // Picks the target views by chat mode on the main thread: group chats get title plus
        // description, single chats only the title.
        DDThreadFactory.runInMainThread(() -> {
            if(ChatUtils.isGroupChat(mPresenter.getChattingInfo().mode)) {
                ViewUtils.setText(mTitleGroupTextView, title);
                ViewUtils.setText(mTitleGroupDescTextView, desc);
            }
            else {
                ViewUtils.setText(mTitleTextView, title);
            }

        });

    }

    @Override
    public void onGroupMemberDataReady(int size) {

        if(size > 0) {
            // Formatted with the default locale; for example, 12 gives "12人".
            mTitleGroupSizeTextView.setText(String.format(Locale.getDefault(), "%d人", size));
        }
        else {
            mTitleGroupSizeTextView.setText("");
        }

    }

    @Override
    public void onHistoryDataReady(List<ChatMessageEntity> dataList, boolean completed) {

        DDThreadFactory.runInMainThread(() -> {
            // There are three cases. First, an empty and completed page turns off pull-to-refresh
            // and puts a system notice at the top, with a fresh message id and view type 3000.
            // Second, an empty page that is not completed only stops the spinner. Third, otherwise
            // each entity whose id is not in the adapter yet is inserted at index 0. Then the list
            // is sorted, so insertion order does not matter. Example: the adapter holds a and b,
            // and the page brings b and c; c is added and b is logged as a duplicate.
            if(CollectionUtils.isListEmpty(dataList) && completed) {
                rvChatting.setEnableRefresh(false);

                ChatMessageEntity entity = new ChatMessageEntity();

                TbMessage message = new TbMessage();
                message.messageId = ChatUtils.createMsgId();
                message.content = getActivity().getResources().getString(R.string.dd_ui_msg_no_roma_data);
                message.type = "system";
                entity.setTbMessage(message);

                entity.setViewType(3000);
                mAdapter.addEntityToFirst(entity);

                rvChatting.onRefreshComplete();
            }
            else if(CollectionUtils.isListEmpty(dataList)) {
                rvChatting.onRefreshComplete();
            }
            else {
                for (ChatMessageEntity entity: dataList) {

                    if(mAdapter.exist(entity.getMessageId())) {
                        //已存在的消息
                        LogUtils.v(TAG, "load history 发现重复消息！msgId:" + entity.getMessageId());
                    }
                    else {
                        mAdapter.addEntityNoUINotify(0, entity);
                    }

                }

                mAdapter.sort();
                mAdapter.notifyDataSetChanged();

                rvChatting.onRefreshComplete();
            }


        });

    }

    @Override
    public void addMessage(ChatMessageEntity entity) {

        DDThreadFactory.runInMainThread(() ->{

            // Must be read before inserting; after the add, the old last visible item would no
            // longer be the last item.
            boolean slidedBottom = isSlidedBottom();

            // Added without notifying, then sorted and refreshed in one pass, so the new message
            // lands in sorted position.
            mAdapter.addMessageNoUINotify(entity);
            mAdapter.sort();
            mAdapter.notifyDataSetChanged();

            if(slidedBottom) {
                scrollToBottom();
            }
        });

    }

    @Override
    public void updateMessage(ChatMessageEntity entity) {

        // Like the other presenter callbacks, this switches to the main thread before it touches
        // the adapter.
        DDThreadFactory.runInMainThread(() -> mAdapter.updateMessage(entity));

    }

    @Override
    public void onMessageSent(String msgId, int sendState) {

        DDThreadFactory.runInMainThread(() -> mAdapter.updateSendState(msgId, sendState));

    }

    @Override
    public void refreshUserInfo(List<ChatUserBean> userBeanList) {

        DDThreadFactory.runInMainThread(() -> mAdapter.refreshUserInfo(userBeanList));

    }

    @Override
    public String _getString(int resId, Object... formatArgs) {

        // Lets the presenter format string resources through the fragment's context.
        return getString(resId, formatArgs);
    }

    @Override
    public ChatMessageEntity getLastMessage() {

        if(mAdapter != null) {
            return mAdapter.getLastMessage();
        }

        return null;
    }

    private boolean isSlidedBottom() {
        // An empty list counts as at the bottom. Otherwise the result is true only when the last
        // visible position is the last index, for example position 19 of 20 items.
        if (mLayoutManager.getItemCount() == 0)
            return true;
        else if(mLayoutManager.findLastVisibleItemPosition() != mLayoutManager.getItemCount() - 1)
            return false;
        else
            return true;
    }

    public void scrollToBottom() {

        if(mRecyclerView != null) {
            // Posted so the scroll runs after the layout that a pending notifyDataSetChanged
            // triggers; the target is the adapter's last index.
            mRecyclerView.post(() -> {
                mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
            });
        }

    }

    /**
     * Always read live from the presenter; the fragment keeps no copy of its own.
     */
    private ChattingInfo getChattingInfo() {
        return mPresenter.getChattingInfo();
    }


}
