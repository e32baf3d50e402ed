package com.weltedor.imsdk.data.pojos;

import java.io.Serializable;

/**
 * Response of the user info request: one user's profile.
 */
public class UserPojo implements Serializable {

    /**
     * Numeric here; TbUser stores it as a string in userPin.
     */
    private int userId;
    private String userName;
    private String userPicture;

    /**
     * String.valueOf(42) gives "42", which is the form TbUser and IMCache use as userPin.
     */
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
