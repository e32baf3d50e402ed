/*
 * Row of the tbGroup table, one per group stored for a logged-in user (myPin). The row is filled
 * either from a group chat-list page entry or from a group-info response. Both fill methods
 * overwrite every column and turn the numeric group id into a string. Both return this, so a new
 * row can be built and filled in one expression.
 */
package com.weltedor.imsdk.data.tables;

import com.weltedor.imsdk.data.pojos.GroupChatListPojo;
import com.weltedor.imsdk.data.pojos.GroupInfoPojo;
import com.weltedor.imsdk.db.framework.TbBase;
import com.weltedor.imsdk.db.framework.annotation.Column;
import com.weltedor.imsdk.db.framework.annotation.Table;

@Table(name = "tbGroup")
public class TbGroup extends TbBase {
    /**
     * Owner column: it keys the row to the logged-in user as well as to groupId.
     */
    @Column(column = "myPin")
    public String myPin;

    @Column(column = "groupId")
    public String groupId;
    @Column(column = "groupName")
    public String groupName;
    @Column(column = "cover")
    public String cover;
    @Column(column = "groupType")
    public String groupType;
    @Column(column = "groupScore")
    public String groupScore;
    @Column(column = "avgScore")
    public String avgScore;


    public TbGroup fillByChatListPojo(String myPin, GroupChatListPojo.PageBean dataBean) {
        this.myPin = myPin;
        // String.valueOf gives the same text form that TbSession.fillByGroupPojo stores as
        // sessionPin, so group rows and group sessions compare as equal strings.
        this.groupId = String.valueOf(dataBean.getId());
        this.groupName = dataBean.getTitle();
        this.cover = dataBean.getPicture();
        this.groupType = dataBean.getType();
        this.groupScore = dataBean.getGroupScore();
        this.avgScore = dataBean.getAvgScore();

        return this;
    }

    /**
     * Like fillByChatListPojo, this overwrites all fields, storing whatever the getters return,
     * including null.
     */
    public TbGroup fillByGroupInfo(String myPin, GroupInfoPojo infoPojo) {
        this.myPin = myPin;
        this.groupId = String.valueOf(infoPojo.getGroupId());
        this.groupName = infoPojo.getGroupName();
        this.cover = infoPojo.getPicture();
        this.groupType = infoPojo.getType();
        this.groupScore = infoPojo.getGroupScore();
        this.avgScore = infoPojo.getAvgScore();

        return this;
    }
}
