package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * Login reply: code/msg as in every reply, plus the token and user id the app stores.
 */
public class LoginBean implements Serializable {

    private int code;
    private String msg;
    private String token;
    /**
     * userId is a String here, while other beans keep user ids as ints, so convert before
     * comparing.
     */
    private String userId;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
