package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * Reply of the settings request (tbUser/getUserDetail2): the envelope and the phone number the
 * account is bound to, shown in settings and sent back when the account is cancelled.
 */
public class SettingBean implements Serializable {

    /**
     * Status of the reply, kept beside the data. Only code, msg and phone are carried in this
     * bean.
     */
    private int code;
    private String msg;
    /**
     * The bound number as text, read-only here because there is no setter.
     */
    private String phone;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhone() {
        return phone;
    }
}
