/*
 * A small emoji item pairing its text code with a drawable resource id, and reporting the
 * small-emoji view type. Equality and hashing use both fields, so list lookups such as contains
 * match by value.
 */
package com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji;

import java.util.Arrays;
import java.util.Objects;

public class DDSmallEmojiBean extends AbsEmojiBean {

    public final String text;
    public final int icon;

    public DDSmallEmojiBean(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DDSmallEmojiBean other = (DDSmallEmojiBean) o;
            if (this.icon != other.icon) {
                return false;
            } else {
                return Objects.equals(this.text, other.text);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The icon is boxed into the array, so the hash is built from the same two fields equals
        // compares.
        return Arrays.hashCode(new Object[]{this.text, this.icon});
    }

    @Override
    public int getItemViewType() {
        return SMALL_EMOJI_ITEM_VIEW_TYPE;
    }

}
