/*
 * Holds a user's log reply: result has one PageBean per day, and userDetail holds the user.
 * PageBean implements BaseExpandableRecyclerViewAdapter's BaseGroupBean, so each day is a group,
 * and its ListBean entries are the children the expandable adapter asks for by count and index.
 * This class does not copy the top-level userDetail into the pages; PageBean's setter is there for
 * code that does.
 */
package com.weltedor.recordingart.bean;

import com.weltedor.recordingart.util.BaseExpandableRecyclerViewAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A user's log entries, one page per day (time), with the user's details.
 */
public class EntityListBean implements Serializable {

    private List<PageBean> result;
    /**
     * One user for the whole reply, alongside the list of days.
     */
    private UserDetail userDetail;

    public List<PageBean> getResult() {
        return result;
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    /**
     * One day of entries; userDetail is copied in from the reply so each row can show the user.
     */
    public static class PageBean implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<PageBean.ListBean>, Serializable {

        private String time;
        private List<ListBean> list;
        /**
         * Null until setUserDetail is called; nothing else in this class fills it.
         */
        private UserDetail userDetail;

        @Override
        public int getChildCount() {
            // A null list counts as zero children, so a day without entries is still a valid,
            // empty group.
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isExpandable() {
            // A day expands only when it has at least one entry. A list of 3 gives a count of 3
            // and true; an empty or null list gives 0 and false.
            return getChildCount() > 0;
        }

        @Override
        public ListBean getChildAt(int index) {
            // An index at or past the end returns null instead of throwing: with 2 entries, index
            // 1 gives the second entry and index 2 gives null. The check calls list.size(), so it
            // needs a non-null list, which holds whenever getChildCount is above 0. A negative
            // index is passed on to list.get.
            return list.size() <= index ? null : list.get(index);
        }

        public String getTime() {
            return time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public UserDetail getUserDetail() {
            return userDetail;
        }

        public void setUserDetail(UserDetail userDetail) {
            this.userDetail = userDetail;
        }

        /**
         * One log entry. logSort is the category (1 movie ... 6 game, 8 post); text fields hold
         * what the adapters show.
         */
        public static class ListBean implements Serializable {

            private String logId;
            /**
             * logSort is the only int among the entry's fields, so a missing category reads as 0,
             * a value outside the mapping in the class comment.
             */
            private int logSort;
            private String logEntry;
            private String forbidden;
            private String title;
            private String englishName;
            private String picture;
            private String type;
            private String version;
            /**
             * logComment, logContent, logImager and the detail fields below are plain strings as
             * sent; nothing in this bean parses times, stars, scores or numbers.
             */
            private String logComment;
            private String logContent;
            private String logImager;
            /**
             * Creation time and start date are kept apart; this bean derives neither one from the
             * other.
             */
            private String logCreationTime;
            private String logStartDate;
            private String logCity;
            private String logLocation;
            private String logAddress;
            /**
             * logWith and withUserName are separate strings; nothing here links one to the other.
             */
            private String logWith;
            private String withUserName;
            private String logTag;
            private String logShua;
            private String logStar;
            private String logSetNumber;
            private String logLineup;
            private String logRotation;
            private String logScore2;
            private String logDirector;
            private String lineup;
            private String guest;
            private String areaName;
            private String director;
            private String author;
            private String produceName;
            private String platform;
            private String sex;

            /**
             * Entries have getters only, so a row's fields cannot be changed through this class
             * once loaded.
             */
            public String getLogId() {
                return logId;
            }

            public int getLogSort() {
                return logSort;
            }

            public String getLogEntry() {
                return logEntry;
            }

            public String getForbidden() {
                return forbidden;
            }

            public String getTitle() {
                return title;
            }

            public String getEnglishName() {
                return englishName;
            }

            public String getPicture() {
                return picture;
            }

            public String getType() {
                return type;
            }

            public String getVersion() {
                return version;
            }

            public String getLogComment() {
                return logComment;
            }

            public String getLogContent() {
                return logContent;
            }

            public String getLogImager() {
                return logImager;
            }

            public String getLogCreationTime() {
                return logCreationTime;
            }

            public String getLogStartDate() {
                return logStartDate;
            }

            public String getLogCity() {
                return logCity;
            }

            public String getLogLocation() {
                return logLocation;
            }

            public String getLogAddress() {
                return logAddress;
            }

            public String getLogWith() {
                return logWith;
            }

            public String getWithUserName() {
                return withUserName;
            }

            public String getLogTag() {
                return logTag;
            }

            public String getLogShua() {
                return logShua;
            }

            public String getLogStar() {
                return logStar;
            }

            public String getLogSetNumber() {
                return logSetNumber;
            }

            public String getLogLineup() {
                return logLineup;
            }

            public String getLogRotation() {
                return logRotation;
            }

            public String getLogScore2() {
                return logScore2;
            }

            public String getLogDirector() {
                return logDirector;
            }

            public String getLineup() {
                return lineup;
            }

            public String getGuest() {
                return guest;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getDirector() {
                return director;
            }

            public String getAuthor() {
                return author;
            }

            public String getProduceName() {
                return produceName;
            }

            public String getPlatform() {
                return platform;
            }

            public String getSex() {
                return sex;
            }
        }
    }

    /**
     * The user the entries belong to.
     */
    public static class UserDetail implements Serializable {

        /**
         * userId is a String, like the name and picture.
         */
        private String userId;
        private String userName;
        private String userPicture;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPicture() {
            return userPicture;
        }
    }
}
