/*
 * Holds a data set of groups keyed by a time string, each carrying child item records, in the
 * shape the expandable RecyclerView adapter reads through its BaseGroupBean interface.
 * SampleGroupBean is the outer holder, with a code, a total kept as text and two lists of PageBean
 * groups. Each PageBean pairs its time with a list of ListBean children, and derives child count,
 * expandability and child lookup from that list. ListBean is a flat record of item fields, two of
 * which point to the LogPraise and LogPraiseUser counter objects. Apart from the three group
 * overrides, every getter and setter reads or writes exactly one field, with no validation.
 */
package com.weltedor.recordingart.pro.fragment.artdayfragment;

import com.weltedor.recordingart.util.BaseExpandableRecyclerViewAdapter;

import java.util.List;

/**
 * No constructor sets anything, so totalNumber, page and result start as null and code as 0 until
 * a setter runs.
 */
public class SampleGroupBean {
    /**
     * Kept as a String, so a caller that needs it as a number must parse it, and a non-numeric
     * value only fails at that parse.
     */
    private String totalNumber;
    private int code;
    /**
     * Both page and result hold PageBean groups, and nothing here copies one into the other, so
     * reading one list gives null if only the other was filled.
     */
    private List<PageBean> page;
    private List<PageBean> result;

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<PageBean> getPage() {
        return page;
    }

    /**
     * Stores the caller's list reference without copying it, so later edits to that list show
     * through getPage; setResult behaves the same way.
     */
    public void setPage(List<PageBean> page) {
        this.page = page;
    }

    /**
     * Returns the stored reference as-is, possibly null; no empty list is substituted.
     */
    public List<PageBean> getResult() {
        return result;
    }

    public void setResult(List<PageBean> result) {
        this.result = result;
    }

    //Group
    public static class PageBean implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<SampleGroupBean.PageBean.ListBean> {
        /**
         * Each PageBean is one group of the expandable list: time is its own value, and list
         * supplies its children through the three BaseGroupBean overrides below.
         */
        private String time;
        /**
         * May be null; getChildCount and isExpandable treat null as an empty group, but getChildAt
         * dereferences it directly.
         */
        private List<ListBean> list;

        @Override
        public int getChildCount() {
            // A null list gives 0, and a list of 3 items gives 3.
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isExpandable() {
            // A group is expandable only when it has at least one child, e.g. a null or empty list
            // gives count 0 and false, while 2 children give true.
            return getChildCount() > 0;
        }

        @Override
        public SampleGroupBean.PageBean.ListBean getChildAt(int index) {
            // An index at or past the end yields null instead of throwing: with 3 children, index
            // 2 returns the third item and index 3 returns null. A negative index is passed
            // straight to list.get, and a null list is dereferenced, so this relies on 0 <= index
            // and a non-null list.
            return list.size() <= index ? null : list.get(index);
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The overrides read this field on every call rather than caching a count, so replacing
         * the list changes what the group reports right away.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One child record inside a group; it has no behaviour of its own, so every value shown
         * for a row comes straight from these fields.
         */
        public static class ListBean {
            /**
             * articleSum and logSort are the only int fields and logPraise and logPraiseUser the
             * only nested objects; everything else is text.
             */
            private int articleSum;
            private String creationTime;
            private String type;
            private String version;
            private String picture;
            private String entryId;
            private String sortNumber;
            private String score;
            private String logSetNumber;
            private String logStar;
            private String logShua;
            private String logStatus2;
            private String logStatus;
            private String title;
            private String logId;
            private String logAddress;
            private String logPlatform;
            private String logRotation;
            private String logProduce;
            private String logLocation;
            private String logCity;
            private String logTag;
            private String logScore2;
            /**
             * LogContent and logContent are two separate fields that differ only in the case of
             * the first letter; getLogContent and setLogContent use the lowercase one,
             * getUpperLogContent reads the uppercase one.
             */
            private String LogContent;
            private String logContent;
            private String author;
            private String logGuest;
            private String lineup;
            private String location;
            private String distinguishedGuest;
            private String logDirector;
            /**
             * Starts at 8 rather than 0, so a ListBean built with the no-argument constructor
             * reports getLogSort() as 8 until setLogSort replaces it.
             */
            private int logSort = 8;
            private String forbidden;
            private String sex;
            private String logWith;
            private String nickName;
            private String userName;
            private String tbUserId;
            private String logImager;
            private String logSetNumber2;
            private String headPic;
            private String logSeeType;
            private String withUserName;
            private String tagText;
            private String englishName;
            /**
             * Both praise objects stay null until set, so code reading their counters has to check
             * getLogPraise() or getLogPraiseUser() for null first.
             */
            private LogPraise logPraise;
            private LogPraiseUser logPraiseUser;
            private String areaName;
            private String logCreationTime;
            private String director;
            private String platform;
            private String logLineup;
            private String produceName;
            private String logVersion;


            public String getForbidden() {
                return forbidden;
            }

            public void setForbidden(String forbidden) {
                this.forbidden = forbidden;
            }


            public String getLogVersion() {
                return logVersion;
            }

            public void setLogVersion(String logVersion) {
                this.logVersion = logVersion;
            }

            /**
             * director and logDirector, like platform and logPlatform or lineup and logLineup, are
             * separate fields with their own accessors; nothing here copies a value between them.
             */
            public String getDirector() {
                return director;
            }

            public void setDirector(String director) {
                this.director = director;
            }

            public String getLogLineup() {
                return logLineup;
            }

            public void setLogLineup(String logLineup) {
                this.logLineup = logLineup;
            }

            public String getProduceName() {
                return produceName;
            }

            public void setProduceName(String produceName) {
                this.produceName = produceName;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getLogLocation() {
                return logLocation;
            }

            public void setLogLocation(String logLocation) {
                this.logLocation = logLocation;
            }

            /**
             * An int, so an unset count reads as 0 rather than null, unlike the string fields.
             */
            public int getArticleSum() {
                return articleSum;
            }

            public void setArticleSum(int articleSum) {
                this.articleSum = articleSum;
            }

            /**
             * creationTime and logCreationTime are likewise independent; each getter returns only
             * its own field.
             */
            public String getLogCreationTime() {
                return logCreationTime;
            }

            public void setLogCreationTime(String logCreationTime) {
                this.logCreationTime = logCreationTime;
            }

            public String getLogSeeType() {
                return logSeeType;
            }

            public void setLogSeeType(String logSeeType) {
                this.logSeeType = logSeeType;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getTagText() {
                return tagText;
            }

            public void setTagText(String tagText) {
                this.tagText = tagText;
            }

            public String getWithUserName() {
                return withUserName;
            }

            public void setWithUserName(String withUserName) {
                this.withUserName = withUserName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public LogPraiseUser getLogPraiseUser() {
                return logPraiseUser;
            }

            public void setLogPraiseUser(LogPraiseUser logPraiseUser) {
                this.logPraiseUser = logPraiseUser;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getLogWith() {
                return logWith;
            }

            public void setLogWith(String logWith) {
                this.logWith = logWith;
            }

            public LogPraise getLogPraise() {
                return logPraise;
            }

            public void setLogPraise(LogPraise logPraise) {
                this.logPraise = logPraise;
            }

            public String getTbUserId() {
                return tbUserId;
            }

            public void setTbUserId(String tbUserId) {
                this.tbUserId = tbUserId;
            }

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public String getLogSetNumber2() {
                return logSetNumber2;
            }

            public void setLogSetNumber2(String logSetNumber2) {
                this.logSetNumber2 = logSetNumber2;
            }

            public String getLogImager() {
                return logImager;
            }

            public void setLogImager(String logImager) {
                this.logImager = logImager;
            }

            public String getLogContent() {
                return logContent;
            }

            /**
             * Returns the capital-L LogContent field, which is independent of the value stored by
             * setLogContent; setting one never changes the other.
             */
            public String getUpperLogContent() {
                return LogContent;
            }

            public void setLogContent(String logContent) {
                this.logContent = logContent;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getLogGuest() {
                return logGuest;
            }

            public void setLogGuest(String logGuest) {
                this.logGuest = logGuest;
            }

            public String getLineup() {
                return lineup;
            }

            public void setLineup(String lineup) {
                this.lineup = lineup;
            }

            public String getDistinguishedGuest() {
                return distinguishedGuest;
            }

            public void setDistinguishedGuest(String distinguishedGuest) {
                this.distinguishedGuest = distinguishedGuest;
            }

            public String getLogDirector() {
                return logDirector;
            }

            public void setLogDirector(String logDirector) {
                this.logDirector = logDirector;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getLogTag() {
                return logTag;
            }

            public void setLogTag(String logTag) {
                this.logTag = logTag;
            }

            public String getLogScore2() {
                return logScore2;
            }

            public void setLogScore2(String logScore2) {
                this.logScore2 = logScore2;
            }

            /**
             * Returns 8 for an untouched object because of the field initialiser, while the other
             * fields return null or 0 by default.
             */
            public int getLogSort() {
                return logSort;
            }

            public void setLogSort(int logSort) {
                this.logSort = logSort;
            }


            public String getEnglishName() {
                return englishName;
            }

            public void setEnglishName(String englishName) {
                this.englishName = englishName;
            }

            public String getLogRotation() {
                return logRotation;
            }

            public void setLogRotation(String logRotation) {
                this.logRotation = logRotation;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getLogSetNumber() {
                return logSetNumber;
            }

            public void setLogSetNumber(String logSetNumber) {
                this.logSetNumber = logSetNumber;
            }

            public String getSortNumber() {
                return sortNumber;
            }

            public void setSortNumber(String sortNumber) {
                this.sortNumber = sortNumber;
            }

            public String getLogId() {
                return logId;
            }

            public void setLogId(String logId) {
                this.logId = logId;
            }

            public String getEntryId() {
                return entryId;
            }

            public void setEntryId(String entryId) {
                this.entryId = entryId;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreationTime() {
                return creationTime;
            }

            public void setCreationTime(String creationTime) {
                this.creationTime = creationTime;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getLogStar() {
                return logStar;
            }

            public void setLogStar(String logStar) {
                this.logStar = logStar;
            }

            public String getLogShua() {
                return logShua;
            }

            public void setLogShua(String logShua) {
                this.logShua = logShua;
            }

            public String getLogStatus2() {
                return logStatus2;
            }

            public void setLogStatus2(String logStatus2) {
                this.logStatus2 = logStatus2;
            }

            public String getLogStatus() {
                return logStatus;
            }

            public void setLogStatus(String logStatus) {
                this.logStatus = logStatus;
            }

            public String getLogAddress() {
                return logAddress;
            }

            public void setLogAddress(String logAddress) {
                this.logAddress = logAddress;
            }

            public String getLogPlatform() {
                return logPlatform;
            }

            public void setLogPlatform(String logPlatform) {
                this.logPlatform = logPlatform;
            }

            public String getLogProduce() {
                return logProduce;
            }

            public void setLogProduce(String logProduce) {
                this.logProduce = logProduce;
            }

            public String getLogCity() {
                return logCity;
            }

            public void setLogCity(String logCity) {
                this.logCity = logCity;
            }
        }

        /**
         * Counters tied to a user: the same log id and three sums as LogPraise, plus praiseUserId.
         * Declared inside PageBean beside ListBean, and held by ListBean.logPraiseUser.
         */
        public static class LogPraiseUser {
            /**
             * praiseLogId : 0
             * praiseUserId : 0
             * praiseSum1 : 0
             * praiseSum2 : 0
             * praiseSum3 : 0
             */

            private int praiseLogId;
            /**
             * praiseUserId is the one field this class has beyond those of LogPraise; all five
             * ints default to 0 when never set.
             */
            private int praiseUserId;
            private int praiseSum1;
            private int praiseSum2;
            private int praiseSum3;

            public int getPraiseLogId() {
                return praiseLogId;
            }

            public void setPraiseLogId(int praiseLogId) {
                this.praiseLogId = praiseLogId;
            }

            public int getPraiseUserId() {
                return praiseUserId;
            }

            public void setPraiseUserId(int praiseUserId) {
                this.praiseUserId = praiseUserId;
            }

            public int getPraiseSum1() {
                return praiseSum1;
            }

            public void setPraiseSum1(int praiseSum1) {
                this.praiseSum1 = praiseSum1;
            }

            public int getPraiseSum2() {
                return praiseSum2;
            }

            public void setPraiseSum2(int praiseSum2) {
                this.praiseSum2 = praiseSum2;
            }

            public int getPraiseSum3() {
                return praiseSum3;
            }

            /**
             * Plain assignment with no range check, so a negative sum is stored as given.
             */
            public void setPraiseSum3(int praiseSum3) {
                this.praiseSum3 = praiseSum3;
            }
        }

        /**
         * Counter object held by ListBean.logPraise; it shares field names with LogPraiseUser, but
         * the two are unrelated types, so one cannot be passed where the other is expected.
         */
        public static class LogPraise {
            private int praiseLogId;
            private int praiseSum1;
            private int praiseSum2;
            private int praiseSum3;

            public int getPraiseLogId() {
                return praiseLogId;
            }

            public void setPraiseLogId(int praiseLogId) {
                this.praiseLogId = praiseLogId;
            }

            public int getPraiseSum1() {
                return praiseSum1;
            }

            public void setPraiseSum1(int praiseSum1) {
                this.praiseSum1 = praiseSum1;
            }

            public int getPraiseSum2() {
                return praiseSum2;
            }

            public void setPraiseSum2(int praiseSum2) {
                this.praiseSum2 = praiseSum2;
            }

            public int getPraiseSum3() {
                return praiseSum3;
            }

            /**
             * Stores the value unchanged; no sum is derived from the others.
             */
            public void setPraiseSum3(int praiseSum3) {
                this.praiseSum3 = praiseSum3;
            }
        }
    }


}
