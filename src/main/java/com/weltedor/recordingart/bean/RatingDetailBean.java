/*
 * Describes a vote as an integer code wrapping a VoteDetailBean, which in turn holds header
 * strings, a list of users and a list of options. Data flows only through setters and getters;
 * nothing computes totals, checks which option is chosen or ties the lists together. Both lists
 * are null until set and are returned by reference, so edits made through a getter change the
 * stored list. All three inner classes are static nested, so each can be built on its own.
 */
package com.weltedor.recordingart.bean;

import java.util.List;

public class RatingDetailBean {

    /**
     * Primitive int, 0 when never set; nothing here interprets it.
     */
    private int code;
    private VoteDetailBean voteDetail;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public VoteDetailBean getVoteDetail() {
        return voteDetail;
    }

    public void setVoteDetail(VoteDetailBean voteDetail) {
        this.voteDetail = voteDetail;
    }

    /**
     * isVote appears both here and on each OptionListBean. They are separate strings, and no code
     * keeps them in step.
     */
    public static class VoteDetailBean {

        private String groupUserPicture;
        private String groupUserName;
        private String groupUserRemark;
        private String isVote;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMold() {
            return mold;
        }

        public void setMold(String mold) {
            this.mold = mold;
        }

        private String mold;

        public String getPicOrText() {
            return picOrText;
        }

        public void setPicOrText(String picOrText) {
            this.picOrText = picOrText;
        }

        private String picOrText;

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

        public String getGroupUserRemark() {
            return groupUserRemark;
        }

        public void setGroupUserRemark(String groupUserRemark) {
            this.groupUserRemark = groupUserRemark;
        }

        public String getIsVote() {
            return isVote;
        }

        public void setIsVote(String isVote) {
            this.isVote = isVote;
        }

        /**
         * Both lists default to null, not empty, so iterating them without a null check throws
         * NullPointerException. Their position after the accessors has no effect in Java.
         */
        private List<UserListBean> userList;
        private List<OptionListBean> optionList;

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public void setOptionList(List<OptionListBean> optionList) {
            this.optionList = optionList;
        }

        /**
         * Holds just a picture string and a userId. userId is a String here, unlike the int
         * optionId used on options.
         */
        public static class UserListBean {
            public String getGroupUserPicture() {
                return groupUserPicture;
            }

            public void setGroupUserPicture(String groupUserPicture) {
                this.groupUserPicture = groupUserPicture;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            private String groupUserPicture; //图片
            private String userId;


        }

        /**
         * Mixes types. When never set, number and optionId are 0, select is false, and the three
         * strings are null.
         */
        public static class OptionListBean {

            /**
             * Kept as int, so values across options add directly without parsing; for example,
             * options with number 3 and 5 sum to 8.
             */
            private int number;
            private int optionId;
            private String content;
            /**
             * A primitive boolean, so its getter is named isSelect. Unlike the string isVote, it
             * can never be null, only true or false.
             */
            private boolean select;
            private String picture;
            private String isVote;

            public String getIsVote() {
                return isVote;
            }

            public void setIsVote(String isVote) {
                this.isVote = isVote;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getOptionId() {
                return optionId;
            }

            public void setOptionId(int optionId) {
                this.optionId = optionId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
