/*
 * Wraps a list of votes, each with an id, title, picture, author name, a vote flag, two int kind
 * fields and its options. The only value that can be changed is an option's select mark.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Votes I published or joined.
 */
public class MyRatingListBean2 implements Serializable {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private int id;
        private String title;
        private String picture;
        private String userName;
        /**
         * A string flag, while each option's select mark is a separate boolean.
         */
        private String isVote;
        /**
         * mold is an int here but a string in RatingListBean, so code shared between the two must
         * convert it.
         */
        private int mold;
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

        public String getUserName() {
            return userName;
        }

        public String getIsVote() {
            return isVote;
        }

        public int getMold() {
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
             * A local mark on each option that is false until set; nothing here keeps it in step
             * with number.
             */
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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
