/*
 * Emoji panel shown under the chat input: a 7-column grid whose first row is a classic title,
 * followed by every emoji EmojiParser supplies, plus a delete button. A tap reports the emoji to
 * the registered OnEmojiBoardListener. It then updates the recent-emoji list kept by EmojiParser,
 * dropping an existing copy or trimming the last entry once 14 are stored. The grid on screen
 * mirrors these recent changes only after setEnableRefreshRecentEmojiUI(true); otherwise only the
 * stored list changes. It also declares the tag list, group and emoji holders used by the paged
 * adapters.
 */
package com.weltedor.imsdk.widgets.chattingbottom.emoji;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.weltedor.imsdk.utils.CollectionUtils;
import com.weltedor.imsdk.utils.RecyclerViewUtils;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.AbsEmojiBean;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.DDEmojiTitleBean;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.DDRecentEmojiBean;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.DDSmallEmojiBean;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.EmojiParser;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天输入框底部的表情板
 *
 */
public class DDEmojiBoardView extends FrameLayout {

    /**
     * 小表情布局的类型
     */
    public static final int SMALL_EMOJI_BOARD_TYPE = 0;

    /**
     * 其他类型
     */
    public static final int VARIOUS_EMOJI_BOARD_YPE = 1;

    /**
     * 自定义表情
     */
    public static final int CUSTOM_EMOJI_TYPE = 5;

    /**
     * 添加表情的类型
     */
    public static final int ADD_EMOJI_TYPE = 4;

    /**
     * 大表情类型
     */
    public static final int BIGJOY_EMOJI_TYPE = 6;

    /**
     * 表情列表适配器
     */
    private DDEmojiAdapter mEmojiAdapter;
    /**
     * Cap read by checkAndRemoveRecentEmoji; it is assigned once, in initEmojiRecyclerView.
     */
    private int mMaxRecentEmojiCount;

    /**
     * 是否允许刷新表情最近一栏里的UI
     */
    private boolean mEnableRefreshRecentEmojiUI = false;//不允许（含构造函数默认情况）

    public boolean isEnableRefreshRecentEmojiUI() {
        return mEnableRefreshRecentEmojiUI;
    }

    /**
     * 设置是否允许刷新表情最近栏里的UI（默认不允许）
     */
    public void setEnableRefreshRecentEmojiUI(boolean enableRefreshRecentEmojiUI) {
        // Affects only later taps; changes made to the stored list while it was off are not
        // replayed into the grid.
        mEnableRefreshRecentEmojiUI = enableRefreshRecentEmojiUI;
    }

    public DDEmojiBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so layout, grid and delete button are wired once per view.
        init(context);
    }

    public DDEmojiBoardView(Context context) {
        this(context, null, 0);
    }

    public DDEmojiBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        View contentView = View.inflate(context, R.layout.imsdk_ui_emoji_board, this);
        setId(R.id.emoji_view);
        initEmojiRecyclerView(contentView, context);
        initEmojiData();

        // The button only forwards to onDelete; the board itself edits no text.
        contentView.findViewById(R.id.iv_emoji_delete).setOnClickListener(v -> {
            if (mOnEmojiBoardListener != null) {
                mOnEmojiBoardListener.onDelete();
            }
        });
    }

    /**
     * 添加小表情
     */
    private void initEmojiRecyclerView(View contentView, Context context) {

        // Built before the layout manager because the span lookup below captures this same list.
        // setData keeps the reference, so rows added or removed through the adapter are seen by
        // the lookup too.
        List<AbsEmojiBean> emojiBeanList = getEmojiData(context);

        // 最近表情最多保留的个数
        mMaxRecentEmojiCount = 14;

        RecyclerView rv = contentView.findViewById(R.id.rv_emoji);

        // 每行7列
        GridLayoutManager manager = new GridLayoutManager(getContext(), 7);
        manager.setOrientation(RecyclerView.VERTICAL);
        // 设置item的占位格
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 标题占满一行
                if (emojiBeanList.get(position).getItemViewType() == VARIOUS_EMOJI_BOARD_YPE) {
                    // Beans reporting type 1 fill all 7 spans, so a title starts its own row; any
                    // other bean takes one cell.
                    return 7;
                }
                return 1;
            }
        });
        rv.setLayoutManager(manager);
        rv.setAdapter(mEmojiAdapter = new DDEmojiAdapter(context, SMALL_EMOJI_BOARD_TYPE));
        // 设置数据
        mEmojiAdapter.setData(emojiBeanList);

        RecyclerViewUtils.setOnItemClickListener(rv, (v, position) -> {
            // 小表情
            if (mEmojiAdapter.getData() == null || mEmojiAdapter.getData().isEmpty()) {
                return;
            }
            AbsEmojiBean emoji = mEmojiAdapter.getData().get(position);

            if (mOnEmojiBoardListener != null) {

                //如果是最近表情
                if (emoji instanceof DDRecentEmojiBean) {
                    // A recent bean is rebuilt as a small bean from its text and icon, so the
                    // listener gets one kind of object. This sits inside the listener check, so
                    // without a listener the original bean reaches the test below.
                    emoji = new DDSmallEmojiBean(((DDRecentEmojiBean) emoji).text, ((DDRecentEmojiBean) emoji).icon);
                }
                // The type reported is always SMALL_EMOJI_BOARD_TYPE, and position counts the
                // title row as 0.
                mOnEmojiBoardListener.onItemClick(SMALL_EMOJI_BOARD_TYPE, position, emoji);
            }

            if (emoji instanceof DDSmallEmojiBean) {
                DDSmallEmojiBean emojiBean = (DDSmallEmojiBean) emoji;

                //添加到最近表情, 表情显示在第一个位置,若存在则删除
                checkAndRemoveRecentEmoji(emojiBean);

                // Trimming runs first, so the duplicate check sees the list before the new entry
                // goes in.
                DDRecentEmojiBean mRecentEmojiBean = new DDRecentEmojiBean(emojiBean.text, emojiBean.icon);
                EmojiParser.getInstance().addRecentEmojiData(mRecentEmojiBean);

                if (mEnableRefreshRecentEmojiUI) {
                    // Inserts at row 1, right after the title; with refresh off the grid is left
                    // as it is.
                    mEmojiAdapter.addRecentEmojiData(mRecentEmojiBean);
                }
            }
        });

    }

    /**
     * 如果存在则删除
     * 不存在且已满，则删除最后一个
     */
    private void checkAndRemoveRecentEmoji(DDSmallEmojiBean emojiBean) {
        ArrayList<DDRecentEmojiBean> recentEmojiList = EmojiParser.getInstance().getRecentEmojiList();
        // With an empty stored list or no emoji there is nothing to trim; the caller still adds
        // the new entry.
        if (CollectionUtils.isListEmpty(recentEmojiList) || emojiBean == null) {
            return;
        }

        //判断是否存在 存在则删除  icon + text
        DDRecentEmojiBean deletingEmoji = null;
        for (DDRecentEmojiBean emojiInrecent : recentEmojiList) {
            // A match needs the same icon, compared with ==, and equal text; TextUtils.equals
            // treats two nulls as equal.
            if (emojiInrecent.icon == emojiBean.icon && TextUtils.equals(emojiInrecent.text, emojiBean.text)) {
                deletingEmoji = emojiInrecent;
                break;
            }
        }
        if (deletingEmoji != null) {
            // Dropping the existing copy is enough here, because the caller re-adds it, so the
            // size does not grow and no trimming is needed.
            recentEmojiList.remove(deletingEmoji);

            //判断 是否允许 刷新最近表情一栏的UI
            if (mEnableRefreshRecentEmojiUI) {
                // Removes the same object from the grid rows; if it was not shown there, remove
                // returns false and the refresh changes nothing.
                mEmojiAdapter.getData().remove(deletingEmoji);
                mEmojiAdapter.notifyDataSetChanged();
            }
            return;
        }

        //不存在且已达到maxCount个，则删除最后一个
        int maxCount = mMaxRecentEmojiCount;
        // Example: with 14 stored entries and a new emoji, the entry at index 13 is dropped before
        // the caller adds the new one.
        if (recentEmojiList.size() >= maxCount) {
            int index = recentEmojiList.size() - 1;
            DDRecentEmojiBean deletedEmoji = recentEmojiList.remove(index);
            recentEmojiList.remove(deletedEmoji);

            //判断 是否允许 刷新最近表情一栏的UI
            if (mEnableRefreshRecentEmojiUI) {
                mEmojiAdapter.getData().remove(deletedEmoji);
                mEmojiAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initEmojiData() {

    }

    /**
     * Index 0 is always the classic title, then EmojiParser's list in its own order; the span
     * lookup and the insert at row 1 rely on this layout.
     */
    private List<AbsEmojiBean> getEmojiData(Context context) {

        List<AbsEmojiBean> list = new ArrayList<>();
        //添加title
        list.add(new DDEmojiTitleBean(context.getString(R.string.dd_emoji_classic_title)));

        // 添加所有小表情
        list.addAll(EmojiParser.getInstance().getEmojiDataList());

        return list;
    }

    /**
     * Taps and the delete button read this field when they fire, so it can be swapped at any time;
     * null skips the callbacks.
     */
    public void setEmojiBoardListener(OnEmojiBoardListener listener) {
        this.mOnEmojiBoardListener = listener;
    }

    /**
     * Non-static so it can read string resources through the view's context; it must be created
     * from a board instance.
     */
    public class EmojiTagList {

        private List<String> tags;

        /**
         * Copy-on-write, so a reader iterating the live list from getGroupTags is not disturbed
         * while setTags clears and refills it.
         */
        private final CopyOnWriteArrayList<String> groupTags;

        private final List<String> interTags;

        public EmojiTagList() {
            // The list always starts with the recent tag, then the classic tag; pagers use its
            // size as page count and its order as page order.
            groupTags = new CopyOnWriteArrayList<>();
            interTags = new ArrayList<>();

            interTags.add(getContext().getString(R.string.dd_emoji_recent_tag));
            interTags.add(getContext().getString(R.string.dd_emoji_classic_tag));
            groupTags.addAll(interTags);
        }

        public void setTags(List<String> tags) {
            // A null list is ignored and the previous custom tags stay.
            if (tags == null) {
                return;
            }

            this.tags = tags;

            // Clearing and refilling keeps the two fixed tags first and stops repeat calls from
            // stacking tags.
            groupTags.clear();
            groupTags.addAll(interTags);
            groupTags.addAll(this.tags);
        }

        public List<String> getGroupTags() {
            return groupTags;
        }
    }

    /**
     * Named emoji group with an image string and its Emoji entries; page adapters look groups up
     * by tag in a map.
     */
    public static class EmojiGroup {
        private String name;
        private String img;
        private List<Emoji> emojiList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<Emoji> getEmojiList() {
            return emojiList;
        }

        public void setEmojiList(List<Emoji> emojiList) {
            this.emojiList = emojiList;
        }
    }

    /**
     * Pairs an int type with an untyped entity object.
     */
    public static class Emoji {

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getEntity() {
            return entity;
        }

        public void setEntity(Object entity) {
            this.entity = entity;
        }

        private int type;
        private Object entity;
    }

    /**
     * 表情板的监听事件
     */
    private OnEmojiBoardListener mOnEmojiBoardListener;

}
