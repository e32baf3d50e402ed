/*
 * Carries the signed-in user's header: a reply code, name, avatar and two counts kept as text;
 * nothing here can be changed after loading.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * The signed-in user's header data (name, avatar and counts).
 */
public class UserDetailBean implements Serializable {

    /**
     * The reply's status code; it reads 0 when the field was never set.
     */
    private int code;
    private String userName;
    private String userPicture;
    private String withNumber;
    private String friendNumber;

    public int getCode() {
        return code;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public String getWithNumber() {
        return withNumber;
    }

    public String getFriendNumber() {
        return friendNumber;
    }
}
