/*
 * Header item for the emoji panel that holds its title text and always reports the title view
 * type.
 */
package com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji;

public class DDEmojiTitleBean extends AbsEmojiBean {

    public final String title;

    public DDEmojiTitleBean(String title) {
        this.title = title;
    }

    @Override
    public int getItemViewType() {
        return TITLE_ITEM_VIEW_TYPE;
    }
}
