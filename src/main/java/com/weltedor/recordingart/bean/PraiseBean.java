/*
 * Holds one record as eight string fields, each with a getter and setter that store and return the
 * value unchanged. The ids and the creation time are strings too, so comparisons are textual: "10"
 * sorts before "9" unless parsed first. Every field starts null, and nothing is validated.
 */
package com.weltedor.recordingart.bean;

public class PraiseBean {
    private String headPic;
    private String praiseUserId;
    private String praiseUserName;
    private String praiseLogId;
    private String praiseType;
    private String praiseId;
    private String praiseCreationTime;

    /**
     * Declared apart from the other fields but behaves the same: it stays null until setUserPhotos
     * is called.
     */
    private String userPhotos;

    public String getUserPhotos() {
        return userPhotos;
    }

    public void setUserPhotos(String userPhotos) {
        this.userPhotos = userPhotos;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getPraiseUserId() {
        return praiseUserId;
    }

    public void setPraiseUserId(String praiseUserId) {
        this.praiseUserId = praiseUserId;
    }
    public String getPraiseUserName() {
        return praiseUserName;
    }

    public void setPraiseUserName(String praiseUserName) {
        this.praiseUserName = praiseUserName;
    }

    public String getPraiseLogId() {
        return praiseLogId;
    }

    public void setPraiseLogId(String praiseLogId) {
        this.praiseLogId = praiseLogId;
    }

    public String getPraiseType() {
        return praiseType;
    }

    public void setPraiseType(String praiseType) {
        this.praiseType = praiseType;
    }

    public String getPraiseId() {
        return praiseId;
    }

    public void setPraiseId(String praiseId) {
        this.praiseId = praiseId;
    }

    public String getPraiseCreationTime() {
        return praiseCreationTime;
    }

    public void setPraiseCreationTime(String praiseCreationTime) {
        this.praiseCreationTime = praiseCreationTime;
    }
}
