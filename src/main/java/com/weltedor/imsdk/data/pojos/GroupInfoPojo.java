/*
 * Holds one group's profile as read from a response; it has only getters and no setters, and all
 * six fields are strings.
 */
package com.weltedor.imsdk.data.pojos;

import java.io.Serializable;

/**
 * Response of the group info request: one group's profile.
 */
public class GroupInfoPojo implements Serializable {

    /**
     * A string here, while GroupChatListPojo carries the group id as an int.
     */
    private String groupId;
    private String groupName;
    private String picture;
    private String type;
    private String groupScore;
    private String avgScore;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPicture() {
        return picture;
    }

    public String getType() {
        return type;
    }

    public String getGroupScore() {
        return groupScore;
    }

    public String getAvgScore() {
        return avgScore;
    }
}
