/*
 * Holds a search response as plain data: an int code and a list of Info records, each of which can
 * carry one LogPraise and one LogPraiseUser object. Every type here is a mutable holder whose only
 * logic is getters, setters and one toString, so values are only as valid as whatever filled them.
 * A reader goes from getData() to each Info and then into its nested praise objects. Nothing links
 * or checks the fields against each other, and nothing must be called in a set order.
 */
package com.weltedor.recordingart.bean.tjDetail;

import java.util.ArrayList;

/**
 * 首页约片搜索bean
 */
public class MainSearchBean {
    /**
     * Status of the response. As an int it reads 0 when never set, so a caller cannot tell an
     * unset code from an explicit 0.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers must check for null as well as for an empty
     * list before iterating.
     */
    private ArrayList<Info> data;
    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through the
     * returned reference changes this bean's contents.
     */
    public ArrayList<Info> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, with no copy and no null check, so a later change to the
     * caller's list also shows up here.
     */
    public void setData(ArrayList<Info> data) {
        this.data = data;
    }

    /**
     * Praise counters tied to a user. It carries the same log id and three sums as LogPraise, plus
     * praiseUserId. Info keeps one of each in separate fields.
     */
    public static class LogPraiseUser {
        private int praiseLogId;
        private int praiseUserId;
        /**
         * The three sums are independent ints that default to 0. Nothing here totals them or keeps
         * them in step with the matching LogPraise counts.
         */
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

        public void setPraiseSum3(int praiseSum3) {
            this.praiseSum3 = praiseSum3;
        }
    }

    /**
     * Has the same log id and three counters as LogPraiseUser, without the user id. The two
     * classes share no supertype, so code that handles both must read each one through its own
     * accessors.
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

        public void setPraiseSum3(int praiseSum3) {
            this.praiseSum3 = praiseSum3;
        }
    }

    /**
     * One search hit. Int fields read 0 when absent, while String and object fields read null, so
     * null checks are needed before using any non-int value.
     */
    public static class Info {
        private String sourceId;
        private String typeName;
        /**
         * postTypeId, recommend, postId, mainType and articleSum are the only int fields. Other
         * id-like values such as id, logId, sourceId and tbUserId are Strings, so comparing them
         * with the int ids needs a conversion.
         */
        private int postTypeId;
        private int recommend;
        private int postId;
        private String source;
        private String title;
        private int mainType;
        private String logId;

        /**
         * Accessors come before their fields here and in several places below. Java allows this,
         * so the order of members has no effect on behaviour.
         */
        public String getLogShua() {
            return logShua;
        }

        public void setLogShua(String logShua) {
            this.logShua = logShua;
        }

        private String logShua;
        private String picture;
        private String logImager;
        private String userName;
        private String logContent;
        private String businessDate;
        private String businessType;
        private String id;
        private String logTag;
        private String logCoverPicture;
        /**
         * LogDirector and LogLineup start with a capital letter, but their accessors are named
         * getLogDirector and setLogDirector style. Tools that go by field names and tools that go
         * by accessor names therefore see different spellings.
         */
        private String LogDirector;
        private String city;
        private String logVersion;
        private String LogLineup;
        private String logLocation;
        private String logScore2;
        private String userPicture;
        /**
         * Both nested praise objects stay null unless set, so check them before reading their
         * counts.
         */
        private LogPraise logPraise;
        private LogPraiseUser logPraiseUser;
        private String withUserName;
        private int articleSum;
        /**
         * forbidden is a String, not a boolean, so any test of it must compare text. The getter
         * returns null when the field was never set.
         */
        public String getForbidden() {
            return forbidden;
        }

        public void setForbidden(String forbidden) {
            this.forbidden = forbidden;
        }

        private String forbidden;
        /**
         * articleSum is an int, so an absent value and an explicit zero look the same.
         */
        public int getArticleSum() {
            return articleSum;
        }

        public void setArticleSum(int articleSum) {
            this.articleSum = articleSum;
        }

        public String getWithUserName() {
            return withUserName;
        }

        public void setWithUserName(String withUserName) {
            this.withUserName = withUserName;
        }

        /**
         * Returns the nested object itself, so changes made through it show up in this Info.
         */
        public LogPraiseUser getLogPraiseUser() {
            return logPraiseUser;
        }

        public void setLogPraiseUser(LogPraiseUser logPraiseUser) {
            this.logPraiseUser = logPraiseUser;
        }

        public LogPraise getLogPraise() {
            return logPraise;
        }

        public void setLogPraise(LogPraise logPraise) {
            this.logPraise = logPraise;
        }

        public String getTagTypeName() {
            return tagTypeName;
        }

        public void setTagTypeName(String tagTypeName) {
            this.tagTypeName = tagTypeName;
        }

        public String getLogWith() {
            return logWith;
        }

        public void setLogWith(String logWith) {
            this.logWith = logWith;
        }

        public String getLogStar() {
            return logStar;
        }

        public void setLogStar(String logStar) {
            this.logStar = logStar;
        }

        private String tagTypeName;
        private String logWith;
        private String logStar;
        /**
         * logCreationTime, matchDate, businessDate and the year fields are raw Strings. No parsing
         * or format check happens here, so callers must parse them before any date or number use.
         */
        public String getLogCreationTime() {
            return logCreationTime;
        }

        public void setLogCreationTime(String logCreationTime) {
            this.logCreationTime = logCreationTime;
        }

        private String logCreationTime;
        private String tbUserId;

        public String getTbUserId() {
            return tbUserId;
        }

        public void setTbUserId(String tbUserId) {
            this.tbUserId = tbUserId;
        }

        public String getGuest() {
            return guest;
        }

        public void setGuest(String guest) {
            this.guest = guest;
        }

        public String getRotation() {
            return rotation;
        }

        public void setRotation(String rotation) {
            this.rotation = rotation;
        }

        public String getProduce() {
            return produce;
        }

        public void setProduce(String produce) {
            this.produce = produce;
        }

        public String getMatchDate() {
            return matchDate;
        }

        public void setMatchDate(String matchDate) {
            this.matchDate = matchDate;
        }

        public String getSeriesStatus() {
            return seriesStatus;
        }

        public void setSeriesStatus(String seriesStatus) {
            this.seriesStatus = seriesStatus;
        }

        private String guest;
        private String rotation;
        private String produce;
        private String matchDate;
        private String seriesStatus;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getYearName() {
            return yearName;
        }

        public void setYearName(String yearName) {
            this.yearName = yearName;
        }

        public String getGameYear() {
            return gameYear;
        }

        public void setGameYear(String gameYear) {
            this.gameYear = gameYear;
        }

        public String getPremiereYear() {
            return premiereYear;
        }

        public void setPremiereYear(String premiereYear) {
            this.premiereYear = premiereYear;
        }

        private String sex;
        private String areaName;
        private String yearName;
        private String gameYear;
        private String premiereYear;


        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        private String score;



        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        private String version;
        public String getLineup() {
            return lineup;
        }

        public void setLineup(String lineup) {
            this.lineup = lineup;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getTagText() {
            return tagText;
        }

        public void setTagText(String tagText) {
            this.tagText = tagText;
        }

        private String lineup;
        private String location;
        private String tagText;

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        private String director;

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getPostTypeId() {
            return postTypeId;
        }

        public void setPostTypeId(int postTypeId) {
            this.postTypeId = postTypeId;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public int getPostId() {
            return postId;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getMainType() {
            return mainType;
        }

        public void setMainType(int mainType) {
            this.mainType = mainType;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getBusinessDate() {
            return businessDate;
        }

        public void setBusinessDate(String businessDate) {
            this.businessDate = businessDate;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogImager() {
            return logImager;
        }

        public void setLogImager(String logImager) {
            this.logImager = logImager;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLogContent() {
            return logContent;
        }

        public void setLogContent(String logContent) {
            this.logContent = logContent;
        }

        public String getLogTag() {
            return logTag;
        }

        public void setLogTag(String logTag) {
            this.logTag = logTag;
        }

        public String getLogCoverPicture() {
            return logCoverPicture;
        }

        public void setLogCoverPicture(String logCoverPicture) {
            this.logCoverPicture = logCoverPicture;
        }

        public String getLogDirector() {
            return LogDirector;
        }

        /**
         * The assignment works without "this." only because the parameter starts lower-case and
         * the field upper-case. If the parameter were renamed to match the field, it would assign
         * to itself and leave the field unchanged.
         */
        public void setLogDirector(String logDirector) {
            LogDirector = logDirector;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getLogVersion() {
            return logVersion;
        }

        public void setLogVersion(String logVersion) {
            this.logVersion = logVersion;
        }

        public String getLogLineup() {
            return LogLineup;
        }

        /**
         * Same case distinction as setLogDirector: the parameter must stay spelled differently
         * from the field LogLineup for the assignment to reach the field.
         */
        public void setLogLineup(String logLineup) {
            LogLineup = logLineup;
        }

        public String getLogLocation() {
            return logLocation;
        }

        public void setLogLocation(String logLocation) {
            this.logLocation = logLocation;
        }

        public String getLogScore2() {
            return logScore2;
        }

        public void setLogScore2(String logScore2) {
            this.logScore2 = logScore2;
        }

        public String getUserPicture() {
            return userPicture;
        }

        /**
         * nickname, headPic and coverPicture are separate fields from userName, userPicture and
         * logCoverPicture. Setting one never fills the other, so readers must know which one the
         * source populated.
         */
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        private String nickname;

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getHeadPic() {
            return headPic;
        }

        private String headPic;

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }


        private String coverPicture;
        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        /**
         * logId is a String here, while LogPraise and LogPraiseUser hold praiseLogId as an int, so
         * comparing them needs a conversion on one side.
         */
        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        /**
         * Prints only the fields from sourceId through userPicture. Fields such as logShua,
         * forbidden, nickname, headPic, coverPicture, logId, the two praise objects and the
         * schedule-style strings are left out, so a logged Info does not show them. The logContent
         * value appears under the label "LogContent".
         */
        @Override
        public String toString() {
            return "Info{" +
                    "sourceId='" + sourceId + '\'' +
                    ", typeName='" + typeName + '\'' +
                    ", postTypeId=" + postTypeId +
                    ", recommend=" + recommend +
                    ", postId=" + postId +
                    ", source='" + source + '\'' +
                    ", title='" + title + '\'' +
                    ", mainType=" + mainType +
                    ", picture='" + picture + '\'' +
                    ", logImager='" + logImager + '\'' +
                    ", userName='" + userName + '\'' +
                    ", LogContent='" + logContent + '\'' +
                    ", businessDate='" + businessDate + '\'' +
                    ", businessType='" + businessType + '\'' +
                    ", id='" + id + '\'' +
                    ", logTag='" + logTag + '\'' +
                    ", logCoverPicture='" + logCoverPicture + '\'' +
                    ", LogDirector='" + LogDirector + '\'' +
                    ", city='" + city + '\'' +
                    ", logVersion='" + logVersion + '\'' +
                    ", LogLineup='" + LogLineup + '\'' +
                    ", logLocation='" + logLocation + '\'' +
                    ", logScore2='" + logScore2 + '\'' +
                    ", userPicture='" + userPicture + '\'' +
                    '}';
        }
    }
}
