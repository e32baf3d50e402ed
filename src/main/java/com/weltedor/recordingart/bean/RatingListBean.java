/*
 * Wraps a group's votes, each with its author's group name and picture, a vote flag, a kind field,
 * a picture-or-text int and its options. Each option carries its own vote flag and a writable
 * select mark.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group's votes.
 */
public class RatingListBean implements Serializable {

    private List<VoteListBean> voteList;

    public List<VoteListBean> getVoteList() {
        return voteList;
    }

    public static class VoteListBean implements Serializable {

        private int id;
        private String title;
        private String picture;
        private String groupUserName;
        private String groupUserPicture;
        private String isVote;
        /**
         * A string here, though the same field is an int in MyRatingListBean2.
         */
        private String mold;
        private int picOrText;
        private List<OptionListBean> optionList;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getGroupUserName() {
            return groupUserName;
        }

        public String getGroupUserPicture() {
            return groupUserPicture;
        }

        public String getIsVote() {
            return isVote;
        }

        public String getMold() {
            return mold;
        }

        public int getPicOrText() {
            return picOrText;
        }

        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public static class OptionListBean implements Serializable {

            private int optionId;
            private String content;
            private int number;
            /**
             * A per-option flag kept apart from both the vote-level isVote and select.
             */
            private String isVote;
            private boolean select;

            public int getOptionId() {
                return optionId;
            }

            public String getContent() {
                return content;
            }

            public int getNumber() {
                return number;
            }

            public String getIsVote() {
                return isVote;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * This is the only setter in the class, so marking an option changes this object in
             * place. Several options can be marked at once, because nothing here clears the
             * others.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
