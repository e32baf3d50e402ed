package com.weltedor.recordingart.bean;

/**
 * Holds a user id together with a douban code; both fields are strings and may be null.
 */
public class DoubanBean {

    private String tbUserId;
    private String doubanCode;

    public String getTbUserId() {
        return tbUserId;
    }

    public void setTbUserId(String tbUserId) {
        this.tbUserId = tbUserId;
    }

    public String getDoubanCode() {
        return doubanCode;
    }

    public void setDoubanCode(String doubanCode) {
        this.doubanCode = doubanCode;
    }
}
