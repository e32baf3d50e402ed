/*
 * Holds a response-shaped list of items along with a code and three praise-related strings, plus
 * nested item and counter types, as mutable beans with no logic beyond get and set. The outer bean
 * keeps an ArrayList of TuiJieList entries, and each entry can point to a TuiJieNum and a
 * TuijieMine object that each hold three int counters. No accessor checks, converts or copies
 * anything. Every value stays at its Java default (null, 0 or false) until a setter is called. The
 * nested types implement Serializable but the outer class does not, so entries can be serialized
 * on their own while the wrapper cannot.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Top-level holder without a Serializable marker; only its static nested classes can go through
 * Java serialization, and because they are static they keep no reference to an enclosing
 * TuijieListBean.
 */
public class TuijieListBean {
    /**
     * Primitive int, so an instance whose code was never set reads 0, the same as an explicit 0;
     * nothing here tells the two apart.
     */
    private int code;
    /**
     * The three praiseSum fields at this level are Strings, while the same-numbered counters in
     * TuiJieNum and TuijieMine are ints, so moving a value between them needs an explicit parse or
     * String.valueOf, and these can be null where the nested ones default to 0.
     */
    private String praiseSum2;
    private String praiseSum3;
    private String praiseLogId;
    private String praiseSum1;

    /**
     * Null until setData is called, so callers must null-check before iterating; an empty list and
     * a missing list are different states here.
     */
    private ArrayList<TuiJieList> data;

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean's contents directly.
     */
    public ArrayList<TuiJieList> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * through getData.
     */
    public void setData(ArrayList<TuiJieList> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getPraiseSum2() {
        return praiseSum2;
    }

    public void setPraiseSum2(String praiseSum2) {
        this.praiseSum2 = praiseSum2;
    }

    public String getPraiseSum3() {
        return praiseSum3;
    }

    public void setPraiseSum3(String praiseSum3) {
        this.praiseSum3 = praiseSum3;
    }

    public String getPraiseLogId() {
        return praiseLogId;
    }

    public void setPraiseLogId(String praiseLogId) {
        this.praiseLogId = praiseLogId;
    }

    public String getPraiseSum1() {
        return praiseSum1;
    }

    public void setPraiseSum1(String praiseSum1) {
        this.praiseSum1 = praiseSum1;
    }

    /**
     * One item of the list, with its many optional fields held as Strings and a few as int or
     * boolean. It is static, so it can be built and passed around without an outer instance. Its
     * two object fields are also Serializable, so an entry together with its praise counters can
     * be serialized as one object graph.
     */
    public static class TuiJieList implements Serializable {
        /**
         * An int, unlike most neighbouring fields, so an unset value reads 0 instead of null.
         */
        private int articleSum;
        private String articleUserName;
        private String articleSex;
        private String areaName;
        private String nickName;
        private String director;
        private String author;
        private String platform;
        private String produce;
        /**
         * LogLineup and LogDirector start with a capital letter, unlike every other field. Their
         * accessors are still named getLogLineup/setLogLineup, so the bean property name derived
         * from the methods is logLineup, while anything that reads fields directly by name sees
         * LogLineup.
         */
        private String LogLineup;
        private String LogDirector;
        private String logGuest;
        private String sex;
        private String city;
        private String jyEntryBook;
        private String jyEntryGame;
        private String jyEntryMatch;
        private String jyEntryMovie;
        private String jyEntrySeries;
        private String jyEntryShow;
        private String logAnimal;
        private String logArea;
        private String logBook;
        private String logCar;
        private String logCinemaHall;
        private String logCity;
        private String logComment;
        private String logContent;
        private String logCoverPicture;
        /**
         * Times and dates in this class (creation, start, end, uptime) are plain Strings; nothing
         * here parses or checks their format, so any ordering or arithmetic has to be done by the
         * caller after parsing.
         */
        private String logCreationTime;
        private String logDaySort;
        private String logEndTime;
        private String logEntry;
        private String logId;
        private String logImager;
        private String logLandmark;
        private String logLocation;
        private String logMusic;
        private String logNumber;
        /**
         * Pairs such as logNumber/logNumber2, logScore/logScore2, logSeat/logSeat2,
         * logSetNumber/logSetNumber2, logStatus/logStatus2 and sortNumber/sortNumber2 are
         * independent fields; setting one never touches its partner.
         */
        private String logNumber2;
        private String logPoster;
        private String logProduce;
        private String logRotation;
        private String logScore;
        private String logScore2;
        private String logSeat;
        private String logSeat2;
        private String logSecret;
        private String logSetNumber;
        private String logSetNumber2;
        private String logShape;
        private String logShua;
        /**
         * An int, while sortNumber, logDaySort and the other sort-like fields are Strings, so this
         * is the only one that can be compared numerically without parsing; it defaults to 0.
         */
        private int logSort;
        private String logStar;
        private String logStartDate;
        private String logStartTime;
        private String logStatus;
        private String logStatus2;
        private String logTag;
        private String logTimeLine;
        private String logVersion;
        private String logWith;
        /**
         * An ordinary instance String property with a getter and setter. Java serialization takes
         * a class's version ID only from a static final long field of this name, so this field is
         * written and read like any other data field.
         */
        private String serialVersionUID;
        private String seriesType;
        private String sortNumber;
        private String sortNumber2;
        /**
         * tbUserId and userId are Strings here, whereas UserInfo stores tbUserId as an int, so
         * matching an entry to a UserInfo needs a conversion on one side.
         */
        private String tbUserId;
        private String tbUserName;
        private String userId;
        private String userName;
        private String userPicture;
        private String uptime;
        private String mainType;
        private String recommend;
        private String content;
        private String title;
        private String picture;
        private String source;
        /**
         * Primitive int, so an entry with no post id set reads 0.
         */
        private int postId;
        private String typeName;
        private String forbidden;
        private String subType;
        /**
         * Primitive boolean defaulting to false; its getter uses the is-prefix form isPostIsShow.
         */
        private boolean postIsShow;
        private String distinguishedGuest;
        private String location;
        /**
         * Primitive int; a never-set recType reads 0, the same as an explicit 0.
         */
        private int recType;
        private String produceName;
        private String comment;
        private String withUserName;

        /**
         * Typed as TuijieMine, which holds the same three counters as TuiJieNum but is a separate
         * class, so an object of one cannot be assigned to the other field.
         */
        private TuijieMine logPraiseUser;

        /**
         * Null unless setLogPraise is called; code that reads its counters must check for null
         * first.
         */
        private TuiJieNum logPraise;

        /**
         * Returned as a String, not a boolean, so callers have to interpret the text themselves,
         * and a null result means the value was never set.
         */
        public String getForbidden() {
            return forbidden;
        }

        public void setForbidden(String forbidden) {
            this.forbidden = forbidden;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getArticleSum() {
            return articleSum;
        }

        public void setArticleSum(int articleSum) {
            this.articleSum = articleSum;
        }

        public String getArticleUserName() {
            return articleUserName;
        }

        public void setArticleUserName(String articleUserName) {
            this.articleUserName = articleUserName;
        }

        public String getArticleSex() {
            return articleSex;
        }

        public void setArticleSex(String articleSex) {
            this.articleSex = articleSex;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getProduceName() {
            return produceName;
        }

        public void setProduceName(String produceName) {
            this.produceName = produceName;
        }

        public String getWithUserName() {
            return withUserName;
        }

        public void setWithUserName(String withUserName) {
            this.withUserName = withUserName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getLogCoverPicture() {
            return logCoverPicture;
        }

        public void setLogCoverPicture(String logCoverPicture) {
            this.logCoverPicture = logCoverPicture;
        }

        public String getLogContent() {
            return logContent;
        }

        public void setLogContent(String logContent) {
            this.logContent = logContent;
        }

        public String getLogImager() {
            return logImager;
        }

        public void setLogImager(String logImager) {
            this.logImager = logImager;
        }

        public String getDistinguishedGuest() {
            return distinguishedGuest;
        }

        public void setDistinguishedGuest(String distinguishedGuest) {
            this.distinguishedGuest = distinguishedGuest;
        }

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getProduce() {
            return produce;
        }

        public void setProduce(String produce) {
            this.produce = produce;
        }

        /**
         * Reads the capitalized LogLineup field; the getter's own name follows the usual
         * lower-case bean form.
         */
        public String getLogLineup() {
            return LogLineup;
        }

        /**
         * Assigns without this. because the parameter logLineup differs from the field LogLineup
         * in case, so the field is not shadowed.
         */
        public void setLogLineup(String logLineup) {
            LogLineup = logLineup;
        }

        public String getLogDirector() {
            return LogDirector;
        }

        /**
         * Same case-only difference as setLogLineup: the lower-case parameter writes the
         * capitalized LogDirector field.
         */
        public void setLogDirector(String logDirector) {
            LogDirector = logDirector;
        }

        public String getLogGuest() {
            return logGuest;
        }

        public void setLogGuest(String logGuest) {
            this.logGuest = logGuest;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * Returns the stored object itself, so setting its counters changes this entry; the result
         * is null if nothing was assigned.
         */
        public TuijieMine getLogPraiseUser() {
            return logPraiseUser;
        }

        public void setLogPraiseUser(TuijieMine logPraiseUser) {
            this.logPraiseUser = logPraiseUser;
        }

        /**
         * Same reference semantics as getLogPraiseUser: changes through the returned TuiJieNum are
         * visible on this entry.
         */
        public TuiJieNum getLogPraise() {
            return logPraise;
        }

        public void setLogPraise(TuiJieNum logPraise) {
            this.logPraise = logPraise;
        }

        public String getJyEntryBook() {
            return jyEntryBook;
        }

        public void setJyEntryBook(String jyEntryBook) {
            this.jyEntryBook = jyEntryBook;
        }

        public String getJyEntryGame() {
            return jyEntryGame;
        }

        public void setJyEntryGame(String jyEntryGame) {
            this.jyEntryGame = jyEntryGame;
        }

        public String getJyEntryMatch() {
            return jyEntryMatch;
        }

        public void setJyEntryMatch(String jyEntryMatch) {
            this.jyEntryMatch = jyEntryMatch;
        }

        public String getJyEntryMovie() {
            return jyEntryMovie;
        }

        public void setJyEntryMovie(String jyEntryMovie) {
            this.jyEntryMovie = jyEntryMovie;
        }

        public String getJyEntrySeries() {
            return jyEntrySeries;
        }

        public void setJyEntrySeries(String jyEntrySeries) {
            this.jyEntrySeries = jyEntrySeries;
        }

        public String getJyEntryShow() {
            return jyEntryShow;
        }

        public void setJyEntryShow(String jyEntryShow) {
            this.jyEntryShow = jyEntryShow;
        }

        public String getLogAnimal() {
            return logAnimal;
        }

        public void setLogAnimal(String logAnimal) {
            this.logAnimal = logAnimal;
        }

        public String getLogArea() {
            return logArea;
        }

        public void setLogArea(String logArea) {
            this.logArea = logArea;
        }

        public String getLogBook() {
            return logBook;
        }

        public void setLogBook(String logBook) {
            this.logBook = logBook;
        }

        public String getLogCar() {
            return logCar;
        }

        public void setLogCar(String logCar) {
            this.logCar = logCar;
        }

        public String getLogCinemaHall() {
            return logCinemaHall;
        }

        public void setLogCinemaHall(String logCinemaHall) {
            this.logCinemaHall = logCinemaHall;
        }

        public String getLogCity() {
            return logCity;
        }

        public void setLogCity(String logCity) {
            this.logCity = logCity;
        }

        public String getLogComment() {
            return logComment;
        }

        public void setLogComment(String logComment) {
            this.logComment = logComment;
        }

        public String getLogCreationTime() {
            return logCreationTime;
        }

        public void setLogCreationTime(String logCreationTime) {
            this.logCreationTime = logCreationTime;
        }

        public String getLogDaySort() {
            return logDaySort;
        }

        public void setLogDaySort(String logDaySort) {
            this.logDaySort = logDaySort;
        }

        public String getLogEndTime() {
            return logEndTime;
        }

        public void setLogEndTime(String logEndTime) {
            this.logEndTime = logEndTime;
        }

        public String getLogEntry() {
            return logEntry;
        }

        public void setLogEntry(String logEntry) {
            this.logEntry = logEntry;
        }

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public String getLogLandmark() {
            return logLandmark;
        }

        public void setLogLandmark(String logLandmark) {
            this.logLandmark = logLandmark;
        }

        public String getLogLocation() {
            return logLocation;
        }

        public void setLogLocation(String logLocation) {
            this.logLocation = logLocation;
        }

        public String getLogMusic() {
            return logMusic;
        }

        public void setLogMusic(String logMusic) {
            this.logMusic = logMusic;
        }

        public String getLogNumber() {
            return logNumber;
        }

        public void setLogNumber(String logNumber) {
            this.logNumber = logNumber;
        }

        public String getLogNumber2() {
            return logNumber2;
        }

        public void setLogNumber2(String logNumber2) {
            this.logNumber2 = logNumber2;
        }

        public String getLogPoster() {
            return logPoster;
        }

        public void setLogPoster(String logPoster) {
            this.logPoster = logPoster;
        }

        public String getLogProduce() {
            return logProduce;
        }

        public void setLogProduce(String logProduce) {
            this.logProduce = logProduce;
        }

        public String getLogRotation() {
            return logRotation;
        }

        public void setLogRotation(String logRotation) {
            this.logRotation = logRotation;
        }

        public String getLogScore() {
            return logScore;
        }

        public void setLogScore(String logScore) {
            this.logScore = logScore;
        }

        public String getLogScore2() {
            return logScore2;
        }

        public void setLogScore2(String logScore2) {
            this.logScore2 = logScore2;
        }

        public String getLogSeat() {
            return logSeat;
        }

        public void setLogSeat(String logSeat) {
            this.logSeat = logSeat;
        }

        public String getLogSeat2() {
            return logSeat2;
        }

        public void setLogSeat2(String logSeat2) {
            this.logSeat2 = logSeat2;
        }

        public String getLogSecret() {
            return logSecret;
        }

        public void setLogSecret(String logSecret) {
            this.logSecret = logSecret;
        }

        public String getLogSetNumber() {
            return logSetNumber;
        }

        public void setLogSetNumber(String logSetNumber) {
            this.logSetNumber = logSetNumber;
        }

        public String getLogSetNumber2() {
            return logSetNumber2;
        }

        public void setLogSetNumber2(String logSetNumber2) {
            this.logSetNumber2 = logSetNumber2;
        }

        public String getLogShape() {
            return logShape;
        }

        public void setLogShape(String logShape) {
            this.logShape = logShape;
        }

        public String getLogShua() {
            return logShua;
        }

        public void setLogShua(String logShua) {
            this.logShua = logShua;
        }

        /**
         * Returns the primitive, so there is no way to tell an unset sort value from a real 0.
         */
        public int getLogSort() {
            return logSort;
        }

        public void setLogSort(int logSort) {
            this.logSort = logSort;
        }

        public String getLogStar() {
            return logStar;
        }

        public void setLogStar(String logStar) {
            this.logStar = logStar;
        }

        public String getLogStartDate() {
            return logStartDate;
        }

        public void setLogStartDate(String logStartDate) {
            this.logStartDate = logStartDate;
        }

        public String getLogStartTime() {
            return logStartTime;
        }

        public void setLogStartTime(String logStartTime) {
            this.logStartTime = logStartTime;
        }

        public String getLogStatus() {
            return logStatus;
        }

        public void setLogStatus(String logStatus) {
            this.logStatus = logStatus;
        }

        public String getLogStatus2() {
            return logStatus2;
        }

        public void setLogStatus2(String logStatus2) {
            this.logStatus2 = logStatus2;
        }

        public String getLogTag() {
            return logTag;
        }

        public void setLogTag(String logTag) {
            this.logTag = logTag;
        }

        public String getLogTimeLine() {
            return logTimeLine;
        }

        public void setLogTimeLine(String logTimeLine) {
            this.logTimeLine = logTimeLine;
        }

        public String getLogVersion() {
            return logVersion;
        }

        public void setLogVersion(String logVersion) {
            this.logVersion = logVersion;
        }

        public String getLogWith() {
            return logWith;
        }

        public void setLogWith(String logWith) {
            this.logWith = logWith;
        }

        /**
         * Reads the instance String field, not any class-level serialization constant.
         */
        public String getSerialVersionUID() {
            return serialVersionUID;
        }

        public void setSerialVersionUID(String serialVersionUID) {
            this.serialVersionUID = serialVersionUID;
        }

        public String getSeriesType() {
            return seriesType;
        }

        public void setSeriesType(String seriesType) {
            this.seriesType = seriesType;
        }

        public String getSortNumber() {
            return sortNumber;
        }

        public void setSortNumber(String sortNumber) {
            this.sortNumber = sortNumber;
        }

        public String getSortNumber2() {
            return sortNumber2;
        }

        public void setSortNumber2(String sortNumber2) {
            this.sortNumber2 = sortNumber2;
        }

        public String getTbUserId() {
            return tbUserId;
        }

        public void setTbUserId(String tbUserId) {
            this.tbUserId = tbUserId;
        }

        public String getTbUserName() {
            return tbUserName;
        }

        public void setTbUserName(String tbUserName) {
            this.tbUserName = tbUserName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }

        /**
         * Always returns an int; unset entries give 0.
         */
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

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public String getMainType() {
            return mainType;
        }

        public void setMainType(String mainType) {
            this.mainType = mainType;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        /**
         * Named in the is-prefix style because the property is a primitive boolean, so the derived
         * property name is postIsShow.
         */
        public boolean isPostIsShow() {
            return postIsShow;
        }

        public void setPostIsShow(boolean postIsShow) {
            this.postIsShow = postIsShow;
        }

        /**
         * Returns 0 for entries whose recType was never set.
         */
        public int getRecType() {
            return recType;
        }

        public void setRecType(int recType) {
            this.recType = recType;
        }

    }

    /**
     * Three int counters numbered 1 to 3. The Java field names use underscores, so the accessors
     * are getPraise_sum1 and so on and do not follow the camel-case praiseSum names of the outer
     * bean. All three start at 0.
     */
    public static class TuiJieNum implements Serializable {
        /**
         * The numbering order in the declarations is 2, 3, 1, but each counter is independent and
         * has its own getter and setter, so declaration order has no effect.
         */
        private int praise_sum2;
        private int praise_sum3;
        private int praise_sum1;

        public int getPraise_sum2() {
            return praise_sum2;
        }

        public void setPraise_sum2(int praise_sum2) {
            this.praise_sum2 = praise_sum2;
        }

        public int getPraise_sum3() {
            return praise_sum3;
        }

        public void setPraise_sum3(int praise_sum3) {
            this.praise_sum3 = praise_sum3;
        }

        public int getPraise_sum1() {
            return praise_sum1;
        }

        public void setPraise_sum1(int praise_sum1) {
            this.praise_sum1 = praise_sum1;
        }
    }

    /**
     * Another holder of three int counters, with the same names and types as TuiJieNum, used as
     * the type of TuiJieList.logPraiseUser. Its fields praise_sum1 and praise_sum3 are declared
     * after the methods, which Java allows for instance fields.
     */
    public static class TuijieMine implements Serializable {
        /**
         * Starts at 0 like the other two counters in this class.
         */
        private int praise_sum2;

        public int getPraise_sum2() {
            return praise_sum2;
        }

        public void setPraise_sum2(int praise_sum2) {
            this.praise_sum2 = praise_sum2;
        }

        /**
         * Reads praise_sum1, which is declared lower down; instance fields are visible throughout
         * the class body regardless of where they are written.
         */
        public int getPraise_sum1() {
            return praise_sum1;
        }

        public void setPraise_sum1(int praise_sum1) {
            this.praise_sum1 = praise_sum1;
        }

        public int getPraise_sum3() {
            return praise_sum3;
        }

        public void setPraise_sum3(int praise_sum3) {
            this.praise_sum3 = praise_sum3;
        }

        /**
         * Declared after the accessors that use them; moving these lines up or down does not
         * change behaviour.
         */
        private int praise_sum1;
        private int praise_sum3;
    }
}
