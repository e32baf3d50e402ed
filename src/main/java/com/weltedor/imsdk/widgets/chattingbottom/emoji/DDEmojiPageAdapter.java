/*
 * Pager adapter that builds each page of the emoji board. The first two tags, recent and classic,
 * get a small-emoji grid; later tags get a grid of the other board type. Each page gets a
 * GridLayoutManager whose column count comes from screen width and cell size, with row 0 spanning
 * the full width as a title. Each page also wires a delete button to the listener field, which is
 * read at click time.
 */
package com.weltedor.imsdk.widgets.chattingbottom.emoji;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.imsdk.utils.DisplayUtils;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.EmojiParser;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情板分页适配器
 *
 */

public class DDEmojiPageAdapter extends DDAbsEmojiPageAdapter {

    public DDEmojiPageAdapter(Context context) {
        super(context);
    }

    /**
     * 表情板的监听事件
     */
    private OnEmojiBoardListener mOnEmojiBoardListener;

    public void setEmojiBoardListener(OnEmojiBoardListener listener) {
        this.mOnEmojiBoardListener = listener;
    }

    @Override
    public void getInstantiateItem(ViewGroup container, int position, View view) {

        Context context = container.getContext();

        // position indexes the same tag list getCount sized the pager with, so it is in range
        // while that list is unchanged.
        String emojiTag = mEmojiTagList.getGroupTags().get(position);

        DDEmojiAdapter rcEmojiAdapter = null;
        int countColumn;
        RecyclerView recyclerView = view.findViewById(R.id.rv_emoji_board_panel);
        // Positions 0 and 1 are the two fixed tags EmojiTagList always puts first.
        if (position < 2) {
            //小表情/最近表情
            rcEmojiAdapter = new DDEmojiAdapter(context, DDEmojiBoardView.SMALL_EMOJI_BOARD_TYPE);
            countColumn = countColumn(context, DDEmojiBoardView.SMALL_EMOJI_BOARD_TYPE);
        } else {
            //大表情
            rcEmojiAdapter = new DDEmojiAdapter(context, DDEmojiBoardView.VARIOUS_EMOJI_BOARD_YPE);
            countColumn = countColumn(context, DDEmojiBoardView.VARIOUS_EMOJI_BOARD_YPE);
        }

        GridLayoutManager manager = new GridLayoutManager(context, countColumn);
        manager.setOrientation(RecyclerView.VERTICAL);
        // 设置item的占位格
        final int columnCount = countColumn;
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Row 0 of each page spans every column; all other items take one.
                if (position == 0) {
                    return columnCount;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(rcEmojiAdapter);

        // Each page's delete button calls the same listener, read when clicked.
        view.findViewById(R.id.iv_emoji_delete).setOnClickListener(v -> {
            if (mOnEmojiBoardListener != null) {
                mOnEmojiBoardListener.onDelete();
            }
        });
    }

    /**
     * 获取对应页的表情数据
     */
    private List<Object> getEmojiData(Context context, int type) {

        // Type 0 yields only the recent title. Type 1 yields the classic title and every parsed
        // emoji. Any other type yields the custom title plus the emojis of the group whose tag
        // sits at index type in the tag list.
        List<Object> list = new ArrayList<>();

        //添加title
        if (type == DDEmojiBoardView.SMALL_EMOJI_BOARD_TYPE) {
            list.add(context.getString(R.string.dd_emoji_recent_title));
        } else if (DDEmojiBoardView.VARIOUS_EMOJI_BOARD_YPE == type) {
            list.add(context.getString(R.string.dd_emoji_classic_title));

            // 添加所有小表情
            list.addAll(EmojiParser.getInstance().getEmojiDataList());
        } else {
            //大表情
            list.add(context.getString(R.string.dd_emoji_custom_title));

            if (mEmojiGroupMap != null) {
                String groupTag = mEmojiTagList.getGroupTags().get(type);

                //配置组名对应表情集合
                DDEmojiBoardView.EmojiGroup emojiGroup = mEmojiGroupMap.get(groupTag);
                if (emojiGroup.getEmojiList() != null && emojiGroup.getEmojiList().size() > 0) {
                    list.addAll(emojiGroup.getEmojiList());
                }
            }
        }

        return list;
    }

    /**
     * 计算gridview每行显示的列数
     */
    private int countColumn(Context context, int type) {

        // Starts at 1, so types other than 0 and 1 divide by 1 rather than by zero; callers here
        // pass only 0 or 1.
        float colWidth = 1;
        if (type == DDEmojiBoardView.SMALL_EMOJI_BOARD_TYPE) {
            colWidth = DisplayUtils.px(R.dimen.dd_custom_emoji_size);
        } else if (DDEmojiBoardView.VARIOUS_EMOJI_BOARD_YPE == type) {
            // 是大表情
            colWidth = DisplayUtils.px(R.dimen.dd_custom_emoji_size_big);
        }

        // Screen width minus the page offset on both sides, divided by one cell and truncated. For
        // example, 1080 px, a 24 px offset and 96 px cells give (1080 - 48) / 96 = 10.75, so 10
        // columns.
        return (int) ((DisplayUtils.getScreenWidth(context) - DisplayUtils.px(R.dimen.dd_emoji_page_offset) * 2) / colWidth);
    }
}
