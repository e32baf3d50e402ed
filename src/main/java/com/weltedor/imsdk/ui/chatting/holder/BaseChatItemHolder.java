/*
 * Binds one chat message row: the shared parts here are a time label, two selection checkboxes, an
 * intercepting root layout and a content frame. The subclass supplies the layout that goes inside
 * the content frame. initView finds the shared views, inflates the subclass layout from
 * getLayoutId into the content frame, and then calls the onViewHolderCreated hook. Each bind casts
 * the item to ChatMessageEntity, applies edit-mode checkbox handling through the subclass's
 * isEnableEdit and handleEditModeIfEnabled, and then decides whether the time label shows by
 * comparing with earlier items. dataPosition must be an index into the adapter's getItems() list,
 * because the time logic reads earlier entries by that index.
 */
package com.weltedor.imsdk.ui.chatting.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.ui.base.DefaultHolder;
import com.weltedor.imsdk.ui.chatting.BaseChattingAdapter;
import com.weltedor.imsdk.ui.chatting.ChattingInfo;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.DateTimeUtils;
import com.weltedor.imsdk.widgets.InterceptRelativeLayout;

import io.rong.imkit.R;

import java.util.List;

public abstract class BaseChatItemHolder extends DefaultHolder {

    public static final String TAG = "chatHolder";
    /**
     * Supplies the item list, chatting info and multi-select state to every helper below;
     * getChattingInfo returns null when it is null, while getItems reads it directly.
     */
    private final BaseChattingAdapter mAdapter;

    private TextView mTimeTextView;// 时间显示
    private CheckBox mLeftCheckBox;//多选时，左边CheckBox
    private CheckBox mRightCheckBox;//多选时，右边CheckBox
    private InterceptRelativeLayout mParentLayout;//覆盖于整个ItemView之上的布局，多选编辑时，用来拦截事件
    private FrameLayout mContentView;

    public BaseChatItemHolder(View itemView, BaseChattingAdapter adapter) {
        super(itemView);
        mAdapter = adapter;
    }

    @Override
    public void onBindViewHolder(Object object, int dataPosition) {
        // The adapter must bind only ChatMessageEntity objects here; any other type throws
        // ClassCastException on this cast.
        ChatMessageEntity entity = (ChatMessageEntity) object;
        // Checkbox visibility is settled before the time label, and subclasses run their own
        // binding only after both steps, through their super call.
        handleEditMode(entity);
        handleTime(entity, dataPosition);
    }

    protected BaseChattingAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Callers must handle a null result, which comes back when the holder was built without an
     * adapter.
     */
    protected ChattingInfo getChattingInfo() {        
        if (mAdapter != null) {
            return mAdapter.getChattingInfo();
        }
        return null;
    }

    protected List<ChatMessageEntity> getItems() {
        return mAdapter.getItems();
    }

    protected FrameLayout getContentView() {
        return mContentView;
    }

    protected InterceptRelativeLayout getParentLayout() {
        return mParentLayout;
    }

    protected boolean isGroupChat(ChatMessageEntity entity) {
        if (entity == null) {
            return false;
        }
        return ChatUtils.isGroupChat(entity);
    }

    @Override
    protected void initView(View itemView) {
        // These ids are looked up in the shared base layout, not in the subclass layout.
        mTimeTextView = itemView.findViewById(R.id.chat_item_time_tv);
        //多选的checkbox
        mLeftCheckBox = itemView.findViewById(R.id.chat_item_left_cb);
        mRightCheckBox = itemView.findViewById(R.id.chat_item_right_cb);
        mParentLayout = itemView.findViewById(R.id.chat_item_root_view);
        mContentView = itemView.findViewById(R.id.chat_item_content_view);
        //获取子类Item布局
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated with attachToRoot false so it gets the frame's layout params, and
        // it is then added explicitly on the next line.
        View childItemRoot = inflater.inflate(getLayoutId(), mContentView, false);
        mContentView.addView(childItemRoot);
        // The hook runs after the child layout is attached, so subclasses can find views inside
        // their own layout here.
        onViewHolderCreated(itemView);
    }

    private void handleEditMode(ChatMessageEntity entity) {
        // Holders that return false from isEnableEdit always have both checkboxes hidden;
        // otherwise the subclass decides what to show.
        if (isEnableEdit()) {
            handleEditModeIfEnabled(mLeftCheckBox, mRightCheckBox, entity);
        } else {
            mLeftCheckBox.setVisibility(View.GONE);
            mRightCheckBox.setVisibility(View.GONE);
        }
    }

    public CheckBox getLeftCheckBox() {
        return mLeftCheckBox;
    }

    public CheckBox getRightCheckBox() {
        return mRightCheckBox;
    }

    /**
     * A no-op by default; subclasses override it to look up their own views once per holder.
     */
    protected void onViewHolderCreated(View itemView) {

    }

    /**
     * A layout resource that is inflated into the content frame during initView.
     */
    public abstract int getLayoutId();

    public abstract  void handleEditModeIfEnabled(CheckBox leftCb, CheckBox rightCb, ChatMessageEntity entity);
    public abstract boolean isEnableEdit();

    private void handleTime(ChatMessageEntity entity, int dataPosition) {
        // Forced hiding wins over forced showing; only when neither applies does the comparison
        // with earlier messages decide.
        if (isForceHideTime()) {
            mTimeTextView.setVisibility(View.GONE);
        } else if (isForceShowTime()) {
            mTimeTextView.setVisibility(View.VISIBLE);
            // A forced label skips the comparison with earlier items and always shows this
            // message's formatted timestamp.
            String chatMsgTime = DateTimeUtils.formatChatMsgTimeShowNew(entity.getTimestamp());
            mTimeTextView.setText(chatMsgTime);
        } else {
            fillTimeByTimestamp(entity, dataPosition);
        }
    }

    /**
     * A string-based counterpart of fillTimeByTimestamp: it compares getDatetime values found
     * through getPrevMsgTime instead of numeric timestamps.
     */
    private void timeFill(ChatMessageEntity entity, int dataPosition) {
        if (!TextUtils.isEmpty(entity.getDatetime())) {
            String datetime = entity.getDatetime();
            String prevTime = null;
            if (dataPosition != 0) {
                prevTime = getPrevMsgTime(dataPosition, entity);
            } else {
                prevTime = entity.getDatetime();
            }
            if (prevTime != null && prevTime.equals(datetime)) {
                mTimeTextView.setVisibility(View.VISIBLE);
            } else {
                if (prevTime != null && DateTimeUtils.compareDatetimeBetween3Minutes(prevTime, datetime)) {//判断是否在三分钟之内
                    mTimeTextView.setVisibility(View.GONE);
                } else {
                    mTimeTextView.setVisibility(View.VISIBLE);
                }
            }
            String showChatTime = DateTimeUtils.formatChatMsgTimeShowNew(entity.getTimestamp());
            mTimeTextView.setText(showChatTime);
        } else {
            // With no datetime only the text is cleared; visibility keeps whatever the previous
            // bind of this recycled view set.
            mTimeTextView.setText(null);
        }
    }

    /**
     * Subclasses override this, or isForceShowTime, to bypass the three-minute grouping.
     */
    protected boolean isForceHideTime() {
        return false;
    }

    public boolean isForceShowTime() {
        return false;
    }

    /**
     * 根据时间戳填充时间，与前一条有时间戳的消息相隔三分钟内则隐藏
     */
    private void fillTimeByTimestamp(ChatMessageEntity entity, int dataPosition) {
        // A zero timestamp means no time; the text is cleared and visibility is left as it was.
        if (entity.getTimestamp() == 0) {
            mTimeTextView.setText(null);
            return;
        }
        long curTime = entity.getTimestamp();
        // Zero stays as the marker for "no earlier timestamp found", which makes the label visible
        // further down.
        long prevTime = 0;
        if (dataPosition != 0) {
            int index = dataPosition;
            // Walks back past items with a zero timestamp. For example, at position 5, if items 4
            // and 3 are zero and item 2 has 1000, then prevTime becomes 1000. If every earlier
            // item is zero, prevTime stays 0.
            while (index > 0) {
                ChatMessageEntity prevEntity = getItems().get(index - 1);
                if (prevEntity.getTimestamp() != 0) {
                    prevTime = prevEntity.getTimestamp();
                    break;
                } else {
                    index--;
                }
            }
        } else {
            // The first item compares with itself, so it takes the equal-timestamp branch and
            // always shows its label.
            prevTime = entity.getTimestamp();
        }
        // Identical timestamps show the label. For example, prevTime 5000 and curTime 5000 are
        // shown rather than hidden.
        if (prevTime != 0 && prevTime == curTime) {
            mTimeTextView.setVisibility(View.VISIBLE);
        } else {
            // When DateTimeUtils.isBetween3Minutes reports true, the row is grouped under the
            // earlier message's label and its own label is hidden.
            if (prevTime != 0 && DateTimeUtils.isBetween3Minutes(prevTime, curTime)) {//判断是否在三分钟之内
                mTimeTextView.setVisibility(View.GONE);
            } else {
                mTimeTextView.setVisibility(View.VISIBLE);
            }
        }

        // The text is set even when the label is hidden, so a recycled view never keeps an earlier
        // message's time.
        String chatMsgTime = DateTimeUtils.formatChatMsgTimeShowNew(entity.getTimestamp());
        mTimeTextView.setText(chatMsgTime);
    }

    /**
     * 顺序获取前一条消息时间（即使是公告等其他类型消息也会获取）
     */
    private String getPrevMsgTime(int dataIndex, ChatMessageEntity msg) {
        // Recursion ends at index 0 and falls back to the message's own datetime. Its depth can
        // reach dataIndex when many earlier items lack a datetime.
        if (dataIndex <= 0) {
            return msg.getDatetime();
        } else {
            int prevIndex = dataIndex - 1;
            ChatMessageEntity prevMsg = getItems().get(prevIndex);
            if (!TextUtils.isEmpty(prevMsg.getDatetime())) {
                return prevMsg.getDatetime();
            } else {
                return getPrevMsgTime(prevIndex, msg);
            }
        }
    }
}
