/*
 * Carries one page of movie plan entries as date groups, each holding its own entries, plus the
 * filter tags and a list of years. TagCheck, declared here, is also the tag type used by
 * GamePlanListBean and ReadPlanListBean. After creation only three values can be changed: a
 * group's page, its entry list and an entry's isLike. All getters return the stored references
 * rather than copies.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of plan (schedule) entries grouped by date, with the tags to filter by (checkList).
 * isLike "1" means the user marked the entry as wanted, useLike "1" that it is already logged.
 */
public class MoviePlanListBean implements Serializable {

    private List<ListBeanX> list;
    private List<TagCheck> checkList;
    /**
     * Years are kept as strings, unlike the tag ids, which are ints.
     */
    private List<String> yearList;

    public List<ListBeanX> getList() {
        return list;
    }

    public List<TagCheck> getCheckList() {
        return checkList;
    }

    public List<String> getYearList() {
        return yearList;
    }

    /**
     * A filter tag of the plan list: id and shown name (alias).
     */
    public static class TagCheck implements Serializable {

        /**
         * An int, so a tag without an id reads 0.
         */
        private int id;
        private String alias;

        public int getId() {
            return id;
        }

        public String getAlias() {
            return alias;
        }
    }

    /**
     * One date of the plan (time) with its entries; page is the page it was loaded with.
     */
    public static class ListBeanX implements Serializable {

        private String time;
        /**
         * Unlike time, this value has a setter, so it can be changed after the group is built; it
         * reads 0 until set.
         */
        private int page;
        private List<ListBean> list;

        public String getTime() {
            return time;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Swaps the whole entry list by reference, so later changes to the passed list show here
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
            private String currentScore;
            /**
             * currentScore and logScore are both strings, so comparing them needs parsing first.
             */
            private String logScore;
            private String movieId;
            private String movieTitle;
            private String moviePicture;
            private String movieDirector;
            private String movieType;
            private String produce;
            /**
             * Besides the movie data, an entry carries viewing details: version, location, hall,
             * dateTime and time. This time field is separate from the date group's own time.
             */
            private String version;
            private String location;
            private String hall;
            private String dateTime;
            private String time;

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
             * This is the only setter on an entry, so toggling the wanted mark changes this object
             * in place. Because the flag is a string, "1".equals(isLike) is the safe check: ==
             * compares references, and isLike.equals("1") throws when the field is null.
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

            public String getMovieId() {
                return movieId;
            }

            public String getMovieTitle() {
                return movieTitle;
            }

            public String getMoviePicture() {
                return moviePicture;
            }

            public String getMovieDirector() {
                return movieDirector;
            }

            public String getMovieType() {
                return movieType;
            }

            public String getProduce() {
                return produce;
            }

            public String getVersion() {
                return version;
            }

            public String getLocation() {
                return location;
            }

            public String getHall() {
                return hall;
            }

            public String getDateTime() {
                return dateTime;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
