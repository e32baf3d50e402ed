// Stand-in for the IM cloud service's client library (not served here): the body of a message.
package io.rong.imlib.model;

/**
 * What a message carries. A sender may attach its user info, which the UI kit shows as the
 * sender's name.
 */
public abstract class MessageContent {
    private UserInfo userInfo;

    /**
     * Always null: this stub has no setter, unlike the library's MessageContent, which has
     * setUserInfo.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }
}
