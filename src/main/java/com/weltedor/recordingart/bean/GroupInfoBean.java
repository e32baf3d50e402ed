/*
 * Holds one group's fields as a flat object with getters only, so its data can be read but not
 * changed through this class.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * A chat group's info: name, type label, picture, member count and scores.
 */
public class GroupInfoBean implements Serializable {

    private int groupId;
    private String groupName;
    private String type;
    private String picture;
    private int memberNumber;
    /**
     * Scores are strings while the id and member count are ints, so a missing count reads 0 but a
     * missing score reads null.
     */
    private String avgScore;
    private String groupScore;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getType() {
        return type;
    }

    public String getPicture() {
        return picture;
    }

    public int getMemberNumber() {
        return memberNumber;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public String getGroupScore() {
        return groupScore;
    }
}
