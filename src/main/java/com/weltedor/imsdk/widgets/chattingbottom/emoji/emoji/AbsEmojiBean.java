/*
 * Abstract base for items in the emoji panel list, giving each subclass one of two view-type
 * constants.
 */
package com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji;

public abstract class AbsEmojiBean {

    /**
     * 标题
     */
    public static final int TITLE_ITEM_VIEW_TYPE = 1;
    /**
     * 表情
     */
    public static final int SMALL_EMOJI_ITEM_VIEW_TYPE = 2;

    abstract public int getItemViewType();

}
