/*
 * Data holder for a group-member list response: an int status code plus a list of DataBean
 * entries. Each entry holds a member's friend status, picture, name, numeric user id and remark,
 * exposed through plain getters and setters. TbGroupMember.fill turns one DataBean into a table
 * row.
 */
package com.weltedor.imsdk.data.pojos;

import java.io.Serializable;
import java.util.List;

public class GroupMemberPojo implements Serializable {

    private int code;
    /**
     * Stays null until setList is called, and getList returns this same list object.
     */
    private List<DataBean> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept only here; TbGroupMember.fill copies the picture, name, user id and remark but not
         * friendStatus.
         */
        private String friendStatus;
        private String groupUserPicture;
        private String groupUserName;
        /**
         * An int here; TbGroupMember.fill stores it as text with String.valueOf, so 42 becomes the
         * userPin "42".
         */
        private int userId;
        /**
         * Copied unchanged into TbGroupMember.groupUserRemark.
         */
        private String groupUserRemark;

        public String getFriendStatus() {
            return friendStatus;
        }

        public void setFriendStatus(String friendStatus) {
            this.friendStatus = friendStatus;
        }

        public String getGroupUserPicture() {
            return groupUserPicture;
        }

        public void setGroupUserPicture(String groupUserPicture) {
            this.groupUserPicture = groupUserPicture;
        }

        public String getGroupUserName() {
            return groupUserName;
        }

        public void setGroupUserName(String groupUserName) {
            this.groupUserName = groupUserName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getGroupUserRemark() {
            return groupUserRemark;
        }

        public void setGroupUserRemark(String groupUserRemark) {
            this.groupUserRemark = groupUserRemark;
        }
    }
}
