package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * One forward (repost) of a log, listed in LogDetailBean.transferList: who forwarded it, when, and
 * the words they forwarded it with.
 */
public class TransferBean implements Serializable {
    private String nickname;
    private String headPic;
    private String comment;
    /**
     * Kept as the text received and never parsed into a date here.
     */
    private String forwardTime;

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getComment() {
        return comment;
    }

    public String getForwardTime() {
        return forwardTime;
    }
}
