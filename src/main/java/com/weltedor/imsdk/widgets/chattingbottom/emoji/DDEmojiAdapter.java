/*
 * Concrete emoji grid adapter that binds title rows and single-emoji cells. It can also slot a
 * recently used emoji in right after the leading title.
 */
package com.weltedor.imsdk.widgets.chattingbottom.emoji;

import android.content.Context;

import com.weltedor.imsdk.ui.base.DefaultHolder;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.AbsEmojiBean;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.DDEmojiTitleBean;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.DDRecentEmojiBean;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.DDSmallEmojiBean;

import io.rong.imkit.R;

/**
 * 小表情布局适配器
 *
 */

public class DDEmojiAdapter extends DDAbsEmojiAdapter {

    public DDEmojiAdapter(Context context, int emojiBoardType) {
        super(context, emojiBoardType);
    }

    /**
     * 若不存在，则插入到标题之后的第一个位置
     */
    public void addRecentEmojiData(DDRecentEmojiBean emojiBean) {
        if (mDataList == null) {
            return;
        }

        // Beans already present, as judged by equals, are skipped. Index 1 assumes index 0 is the
        // title row.
        if (!mDataList.contains(emojiBean)) {
            mDataList.add(1, emojiBean);
            notifyItemInserted(1);
        }
    }

    @Override
    public void getBindViewHolder(DefaultHolder holder, int position) {

        AbsEmojiBean emojiBean = mDataList.get(position);
        // Type 1 rows are cast to the title bean and all other rows to the small-emoji bean, so
        // the list may hold only those kinds or their subclasses.
        if (DDEmojiBoardView.VARIOUS_EMOJI_BOARD_YPE == getItemViewType(position)) {
            holder.setText(R.id.tv_emoji_board_title, ((DDEmojiTitleBean) emojiBean).title);
        } else {
            DDSmallEmojiBean smallEmojiBean = (DDSmallEmojiBean) emojiBean;
            if (smallEmojiBean != null) {
                holder.setText(R.id.tv_chatting_emoji, smallEmojiBean.text);
            }
        }
    }
}
