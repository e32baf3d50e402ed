/*
 * Plain serializable holder for a chat participant's identifiers, nicknames and avatars, personal
 * and group.
 */
package com.weltedor.imsdk.data.temporary;

import java.io.Serializable;

public class ChatUserBean implements Serializable {

    public String myPin;
    public String userPin;
    public String avatar;
    public String userNickname;
    public String groupNickname;
    public String groupAvatar;
}
