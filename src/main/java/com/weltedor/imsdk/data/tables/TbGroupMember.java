/*
 * Row of tbGroupMember linking a logged-in user, a group and one member, with that member's
 * nickname, avatar and remark in the group. fill always sets myPin and groupId. With a null
 * dataBean, fill leaves the member columns as they were.
 */
package com.weltedor.imsdk.data.tables;

import com.weltedor.imsdk.data.pojos.GroupMemberPojo;
import com.weltedor.imsdk.db.framework.TbBase;
import com.weltedor.imsdk.db.framework.annotation.Column;
import com.weltedor.imsdk.db.framework.annotation.Table;

@Table(name = "tbGroupMember")
public class TbGroupMember extends TbBase {
    @Column(column = "myPin")
    public String myPin;
    @Column(column = "groupId")
    public String groupId;

    @Column(column = "userPin")
    public String userPin;
    @Column(column = "groupNickname")
    public String groupNickname;
    @Column(column = "memberAvatar")
    public String memberAvatar;
    @Column(column = "groupUserRemark")
    public String groupUserRemark;


    public TbGroupMember fill(String myPin, String groupId, GroupMemberPojo.DataBean dataBean) {
        this.myPin = myPin;
        this.groupId = groupId;

        if (dataBean != null) {
            // The numeric user id becomes text, so 42 is stored as "42", the same form other
            // tables use for userPin.
            this.userPin = String.valueOf(dataBean.getUserId());
            this.groupNickname = dataBean.getGroupUserName();
            this.memberAvatar = dataBean.getGroupUserPicture();
            this.groupUserRemark = dataBean.getGroupUserRemark();
        }
        return this;
    }
}
