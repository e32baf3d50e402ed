/*
 * Wraps a read-only list of friend requests, each with a request id, sender id, picture, nickname
 * and int result. Each request also has a conversation field, which is its one writable value.
 */
package com.weltedor.recordingart.bean;

import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.List;

/**
 * Friend requests; result is the state (0 pending, 1 accepted, other refused). conversation is the chat with the user, set by the app.
 */
public class NewFriendListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private int fromUser;
        private String headPic;
        private String nickname;
        private int result;
        /**
         * A Conversation from the io.rong library; it stays null until setConversation is called.
         */
        private Conversation conversation;

        public int getId() {
            return id;
        }

        public int getFromUser() {
            return fromUser;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getNickname() {
            return nickname;
        }

        public int getResult() {
            return result;
        }

        public Conversation getConversation() {
            return conversation;
        }

        public void setConversation(Conversation conversation) {
            this.conversation = conversation;
        }
    }
}
