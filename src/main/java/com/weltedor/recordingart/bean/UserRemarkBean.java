package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * The remark (label) shown beside a group member's name in chat.
 */
public class UserRemarkBean implements Serializable {

    /**
     * The reply's only field. It is read-only because there is no setter.
     */
    private String userRemark;

    public String getUserRemark() {
        return userRemark;
    }
}
