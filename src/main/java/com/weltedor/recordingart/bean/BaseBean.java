package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * Common response envelope: code 0 means success, msg carries the server's message.
 * comment is the text the server returns after joining a group, sent on into that group.
 */
public class BaseBean implements Serializable {

    /**
     * code defaults to 0, the success value, so a reply without a code reads as success.
     */
    private int code;
    private String msg;
    private String comment;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getComment() {
        return comment;
    }
}
