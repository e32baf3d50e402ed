/*
 * Wraps a list of ranking rows, each with a user's id, name and picture and six numbered count
 * fields. Every value, ids and counts included, is a read-only string.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Ranking of users by log count, with their counts per category.
 */
public class MineRankBean implements Serializable {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private String userId;
        private String userName;
        private String userPicture;
        /**
         * The six counts are named only by their position. As strings they need parsing before
         * they are summed or sorted, because "10" sorts before "9" as text.
         */
        private String number1;
        private String number2;
        private String number3;
        private String number4;
        private String number5;
        private String number6;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public String getNumber1() {
            return number1;
        }

        public String getNumber2() {
            return number2;
        }

        public String getNumber3() {
            return number3;
        }

        public String getNumber4() {
            return number4;
        }

        public String getNumber5() {
            return number5;
        }

        public String getNumber6() {
            return number6;
        }
    }
}
