/*
 * Carries one page of game plan entries as date groups, each holding its own entries, next to
 * filter tags typed as MoviePlanListBean.TagCheck so the movie and game plans share one tag shape.
 * After creation only three values can be changed: a date group's page, its entry list and an
 * entry's isLike.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of plan (schedule) entries grouped by date, with the tags to filter by (checkList).
 * isLike "1" means the user marked the entry as wanted, useLike "1" that it is already logged.
 */
public class GamePlanListBean implements Serializable {

    private List<ListBeanX> list;
    /**
     * Borrows the tag type from MoviePlanListBean, so any change to TagCheck there also changes
     * the tag data here.
     */
    private List<MoviePlanListBean.TagCheck> checkList;

    public List<ListBeanX> getList() {
        return list;
    }

    public List<MoviePlanListBean.TagCheck> getCheckList() {
        return checkList;
    }

    /**
     * One date of the plan (time) with its entries; page is the page it was loaded with.
     */
    public static class ListBeanX implements Serializable {

        private String time;
        private int page;
        private List<ListBean> list;

        public String getTime() {
            return time;
        }

        public int getPage() {
            return page;
        }

        /**
         * Unlike time, page can be changed after the group is built; as an int it reads 0 until
         * set.
         */
        public void setPage(int page) {
            this.page = page;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the passed reference without copying it, so later changes to that list show here
         * too.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String logId;
            private String forbidden;
            private String isLike;
            private String useLike;
            private String tag;
            private String pushTime;
            /**
             * Both scores are strings, so they must be parsed before any arithmetic.
             */
            private String currentScore;
            private String logScore;
            private String gameId;
            private String gameTitle;
            private String gamePicture;
            private String gameType;
            private String produce;

            public String getLogId() {
                return logId;
            }

            public String getForbidden() {
                return forbidden;
            }

            public String getIsLike() {
                return isLike;
            }

            /**
             * This is the only setter on an entry, so the wanted mark can be switched in place
             * while useLike keeps its loaded value. The flag is a string, so checks must use
             * equals("1").
             */
            public void setIsLike(String isLike) {
                this.isLike = isLike;
            }

            public String getUseLike() {
                return useLike;
            }

            public String getTag() {
                return tag;
            }

            public String getPushTime() {
                return pushTime;
            }

            public String getCurrentScore() {
                return currentScore;
            }

            public String getLogScore() {
                return logScore;
            }

            public String getGameId() {
                return gameId;
            }

            public String getGameTitle() {
                return gameTitle;
            }

            public String getGamePicture() {
                return gamePicture;
            }

            public String getGameType() {
                return gameType;
            }

            public String getProduce() {
                return produce;
            }
        }
    }
}
