/*
 * Holds one page of the show plan as a list of date groups, each date holding its entries, so a
 * screen walks list and then each group's list to lay out one row per entry. All three levels
 * implement Serializable, which Java serialization needs of every object it reaches, so a whole
 * page can be written out or passed on in one piece. Entries are read-only except isLike, and a
 * date group can take a new page number and a new entry list after loading.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of plan (schedule) entries grouped by date.
 * isLike "1" means the user marked the entry as wanted, useLike "1" that it is already logged.
 */
public class ShowPlanListBean implements Serializable {

    /**
     * Stays null when nothing sets it, as the class has no setter and no initialiser, so check it
     * before iterating.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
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
         * Lets a caller stamp a date group with the page it was requested with; nothing else
         * changes page after loading.
         */
        public void setPage(int page) {
            this.page = page;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Replaces the entry list of this date as a whole; the bean keeps the list it is given,
         * not a copy, so later changes to that list show here too.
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
            private String currentScore;
            private String logScore;
            private String showTitle;
            private String showPicture;
            private String showType;
            private String areaCode;
            private String location;
            private String dateTime;
            private String lineup;
            private String guest;
            private String director;
            /**
             * Catalogue id of the show (opens its detail page, pre-fills the log).
             */
            private String showId;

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
             * The single setter of an entry, so isLike is the one entry field that can change
             * locally; the value is text, so test it with "1".equals(...) rather than ==.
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

            public String getShowTitle() {
                return showTitle;
            }

            public String getShowPicture() {
                return showPicture;
            }

            public String getShowType() {
                return showType;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public String getLocation() {
                return location;
            }

            public String getDateTime() {
                return dateTime;
            }

            public String getLineup() {
                return lineup;
            }

            public String getGuest() {
                return guest;
            }

            public String getDirector() {
                return director;
            }

            public String getShowId() {
                return showId;
            }
        }
    }
}
