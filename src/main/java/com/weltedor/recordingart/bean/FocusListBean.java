/*
 * Wraps a read-only list of follow entries, each pairing two int user ids with a picture, a
 * nickname and an int result. No setter exists, so every value keeps what it held when the object
 * was filled.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Users in my follow list; result is the follow state (0 follows, 1 follows back, 2 both).
 */
public class FocusListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int fromUser;
        private int toUser;
        private String headPic;
        private String nickname;
        /**
         * An int, so an entry that arrives without a result reads as 0, the same as the first
         * state in the class comment.
         */
        private int result;

        public int getFromUser() {
            return fromUser;
        }

        public int getToUser() {
            return toUser;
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
    }
}
