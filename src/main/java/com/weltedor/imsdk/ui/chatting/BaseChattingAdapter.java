/*
 * Base adapter for the chat message list. It keeps the message entities in display order and the
 * set of messages picked in multi-select mode. It leaves view creation and view types to
 * ChatViewHolderFactory and binding to each holder. Methods named NoUINotify change mItems without
 * telling the view, so the caller must send a notify afterwards. Ordering, lookup and refresh
 * logic is left to abstract methods that subclasses fill in over the same mItems list.
 */
package com.weltedor.imsdk.ui.chatting;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.temporary.ChatUserBean;
import com.weltedor.imsdk.ui.base.DDBaseAdapter;
import com.weltedor.imsdk.ui.base.DefaultHolder;
import com.weltedor.imsdk.ui.chatting.holder.ChatViewHolderFactory;
import com.weltedor.imsdk.utils.CollectionUtils;
import com.weltedor.imsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChattingAdapter extends DDBaseAdapter<DefaultHolder> {
    protected static final String TAG = "ChattingAdapter";
    /**
     * Items in display position order; every position the view asks about indexes straight into
     * this list.
     */
    protected final List<ChatMessageEntity> mItems = new ArrayList<>(20);

    /**
     * Selected messages, matched with contains and remove, so the entity's equals decides what
     * counts as the same message.
     */
    private final ArrayList<ChatMessageEntity> mSelectMessages = new ArrayList<>(10);

    private boolean mIsMultiSelect;
    private boolean mIsShowUserInfo;
    /**
     * Caps how many messages selectedMessage accepts; 100 unless setMaxSelectedCount changes it.
     */
    private int mMaxSelectedCount = 100;
    private ChattingInfo mChattingInfo;

    private OnSelectedListener mOnSelectedListener;

    @Override
    public DefaultHolder getViewHolder(ViewGroup parent, int viewType) {
        // Passes this adapter to the factory, so the holders it creates are given this adapter.
        return ChatViewHolderFactory.getInstance().createViewHolder(parent, viewType, this);
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageEntity entity = mItems.get(position);
        // The view type is worked out from the entity at that position, so mItems must match what
        // the view shows.
        return ChatViewHolderFactory.getInstance().getItemViewType(entity);
    }

    @Override
    public void onBindViewHolder(DefaultHolder holder, int position) {
        try {
            // A holder that throws while binding is logged, and the rest of the list still binds.
            holder.onBindViewHolder(mItems.get(position), position);
        } catch (Exception e) {
            LogUtils.e(TAG, "onBindViewHolder ", e);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public List<ChatMessageEntity> getItems() {
        return mItems;
    }

    /**
     * Appends without a notify; null entities are ignored.
     */
    public void addEntityNoUINotify(ChatMessageEntity entity) {
        if (entity != null) {
            mItems.add(entity);
        }
    }

    /**
     * Inserts at index without a notify; an index outside 0..size makes List.add throw.
     */
    public void addEntityNoUINotify(int index, ChatMessageEntity entity) {
        if (entity != null) {
            mItems.add(index, entity);
        }
    }

    public void addEntityToFirst(ChatMessageEntity entity) {
        if (entity != null) {
            mItems.add(0, entity);
        }
        notifyItemInserted(0);
    }

    public void removeAll() {
        LogUtils.d(TAG, "removeAll() >>>>>>");
        mItems.clear();
        notifyDataSetChanged();
    }

    public void removeAllNONotify() {
        mItems.clear();
    }

    /**
     * Removes the first item with the same message id and notifies that position. The break right
     * after the remove is needed, because going on with the for-each over a list just changed
     * would throw.
     */
    public void removeEntity(ChatMessageEntity entity) {
        if (entity == null) {
            return;
        }
        int i = 0;
        for (ChatMessageEntity temp : mItems) {
            if (TextUtils.equals(temp.getMessageId(), entity.getMessageId())) {
                mItems.remove(i);
                notifyItemRemoved(i);
                break;
            }
            i++;
        }
    }

    /**
     * Replaces the first item whose message id matches with the new entity in place, or appends it
     * if none matches. No notify is sent either way, and nothing happens when the list is empty.
     */
    public void updateEntity(ChatMessageEntity entity) {
        if (entity != null && !mItems.isEmpty()) {
            boolean isEntityInItems = false;
            for (ChatMessageEntity temp : mItems) {
                // The assignment inside the condition records whether a match was found, and that
                // value is read after the loop.
                if (isEntityInItems = temp.getMessageId().equals(entity.getMessageId())) {
                    int pos = mItems.indexOf(temp);
                    mItems.set(pos, entity);
                    break;
                }
            }
            if (!isEntityInItems) {
                addEntityNoUINotify(entity);
            }
        }
    }

    /**
     * Only notifies the view; a position outside 0..size-1 is ignored.
     */
    public void updateEntity(int pos) {
        if (mItems.size() > 0) {
            if (pos >= 0 && pos < mItems.size()) {
                notifyItemChanged(pos);
            }
        }
    }

    public void setChattingInfo(ChattingInfo chattingInfo) {
        mChattingInfo = chattingInfo;
    }

    public ChattingInfo getChattingInfo() {
        return mChattingInfo;
    }

    public boolean isMultiSelect() {
        return mIsMultiSelect;
    }

    public void setMultiSelect(boolean select) {
        this.mIsMultiSelect = select;
    }

    public boolean isShowUserInfo() {
        return mIsShowUserInfo;
    }

    public void setShowUserInfo(boolean show) {
        mIsShowUserInfo = show;
    }

    public OnSelectedListener getOnSelectedListener() {
        return mOnSelectedListener;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    public int getMaxSelectedCount() {
        return mMaxSelectedCount;
    }

    public void setMaxSelectedCount(int max) {
        mMaxSelectedCount = max;
    }

    /**
     * The cap is checked before duplicates: with the cap at 100 and 100 selected, any entity
     * triggers onSelectError(100, 100) and returns false. Below the cap, an entity already
     * selected returns false and is not added twice.
     */
    public boolean selectedMessage(ChatMessageEntity entity) {
        if (entity == null) {
            return false;
        }
        final int selectedCount = mSelectMessages.size();
        if (selectedCount >= mMaxSelectedCount) {
            if (mOnSelectedListener != null) {
                mOnSelectedListener.onSelectError(selectedCount, mMaxSelectedCount);
            }
            return false;
        }
        if (mSelectMessages.contains(entity)) {
            return false;
        }
        return mSelectMessages.add(entity);
    }

    /**
     * Returns true only when the entity was selected and has now been removed; null or unselected
     * returns false.
     */
    public boolean unselectedMessage(ChatMessageEntity entity) {
        if (entity == null) {
            return false;
        }
        if (!mSelectMessages.contains(entity)) {
            return false;
        }
        return mSelectMessages.remove(entity);
    }

    public boolean containsSelectedMessage(ChatMessageEntity entity) {
        // An empty selection short-circuits to false before the null check.
        if (CollectionUtils.isListEmpty(mSelectMessages)) {
            return false;
        }
        if (entity == null) {
            return false;
        }
        return mSelectMessages.contains(entity);
    }

    /**
     * Hooks that subclasses implement over mItems: sorting, lookup by message id, deduplicating
     * adds, updates, finding the first and last messages, and refreshing sender info.
     */
    public abstract void sort();

    public abstract boolean exist(String messageId);

    public abstract void addMessageNoUINotify(ChatMessageEntity entity);

    public abstract void updateMessage(ChatMessageEntity entity);

    public abstract void updateSendState(String messageId, int sendState);

    public abstract ChatMessageEntity getTopMessage();

    public abstract ChatMessageEntity getLastMessage();

    public abstract void refreshUserInfo(List<ChatUserBean> users);


    /**
     * Told when a selection is refused because the cap was reached, with the current count and the
     * cap.
     */
    interface OnSelectedListener {
        void onSelectError(int selectedCount, int maxCount);
    }
}
