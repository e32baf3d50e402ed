/*
 * Carries one chat user's id, display name and avatar picture; all fields are read-only and read
 * as 0 or null when unset.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * Name and avatar of one chat user.
 */
public class SingleUserInfoBean implements Serializable {

    private int userId;
    private String userName;
    private String userPicture;

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }
}
