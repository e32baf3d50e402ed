/*
 * Row of tbUser caching a user's nickname and avatar per logged-in user, filled from a user
 * profile, a chat-list entry or a pulled unread message. Each fill sets myPin and the string form
 * of a numeric user id, then returns this. WsChatMessageUp reads nickname and avatar from a cached
 * row into its extand JSON.
 */
package com.weltedor.imsdk.data.tables;

import com.weltedor.imsdk.data.pojos.ChatListPojo;
import com.weltedor.imsdk.data.pojos.PullUnreadPojo;
import com.weltedor.imsdk.data.pojos.UserPojo;
import com.weltedor.imsdk.db.framework.TbBase;
import com.weltedor.imsdk.db.framework.annotation.Column;
import com.weltedor.imsdk.db.framework.annotation.Table;

@Table(name = "tbUser")
public class TbUser extends TbBase {
    @Column(column = "myPin")
    public String myPin;

    @Column(column = "userPin")
    public String userPin;
    @Column(column = "nickname")
    public String nickname;
    @Column(column = "avatar")
    public String avatar;


    public TbUser fillByUserPojo(String myPin, UserPojo pojo) {
        this.myPin = myPin;
        this.userPin = String.valueOf(pojo.getUserId());
        this.nickname = pojo.getUserName();
        this.avatar = pojo.getUserPicture();
        return this;
    }


    public TbUser fillByChatListPojo(String myPin, ChatListPojo.DataBean dataBean) {
        this.myPin = myPin;
        // The chat-list entry's fromUser is the peer, the same id TbSession.fillByPojo stores as
        // sessionPin.
        this.userPin = String.valueOf(dataBean.getFromUser());
        this.nickname = dataBean.getNickname();
        this.avatar = dataBean.getHeadPic();
        return this;
    }

    /**
     * Only the ids are set, so nickname and avatar stay as they were. The id taken is the
     * accepting user's, while TbMessage.fillByPullUnread keys on the sender.
     */
    public TbUser fillByPullUnreadPojo(String myPin, PullUnreadPojo.DataBean dataBean) {
        this.myPin = myPin;
        this.userPin = String.valueOf(dataBean.getAcceptUserId());
        return this;
    }

}
