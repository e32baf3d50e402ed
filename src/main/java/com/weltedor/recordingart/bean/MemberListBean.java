/*
 * Wraps a member list with a reply code. Each member carries an int user id and the name and
 * picture used inside the group.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a group's members.
 */
public class MemberListBean implements Serializable {

    /**
     * An int, so a reply without a code reads as 0.
     */
    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private int userId;
        private String groupUserName;
        private String groupUserPicture;

        public int getUserId() {
            return userId;
        }

        public String getGroupUserName() {
            return groupUserName;
        }

        public String getGroupUserPicture() {
            return groupUserPicture;
        }
    }
}
