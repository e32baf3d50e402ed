/*
 * A small emoji used in the recent list, with the same text and icon.
 */
package com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji;

public class DDRecentEmojiBean extends DDSmallEmojiBean {

    public DDRecentEmojiBean(String text, int icon) {
        super(text, icon);
    }

}
