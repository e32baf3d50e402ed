/*
 * Holds one record as plain mutable fields with getters and setters and no logic of its own: an
 * int code, a String type, one TuijianEntry, a TuijianDetailBean.RecommentWrapper, and five lists
 * of other beans. TuijianEntry in turn holds a LogPraise and a LogPraiseUser, so a filled instance
 * forms a small tree of beans that callers walk through the getters. Nothing is computed or
 * validated, and each field keeps whatever was last set. Until a setter runs, object fields are
 * null and int fields are 0. The pairs getPosts/setPosts and getPostBeans/setPostBeans read and
 * write the same posts field, so either pair sees the other's writes.
 */
package com.weltedor.recordingart.bean.tjDetail;

import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and every field starts at its default until set.
 */
public class ShuoShuoBean {


    /**
     * A primitive int reads 0 when never set, so an unset code cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Free text: nothing in this class limits it to a fixed set of values.
     */
    private String type;
    private TuijianEntry entry;
    /**
     * Backing field for both getPosts and getPostBeans. Replacing it through either setter changes
     * what both getters return.
     */
    private ArrayList<TJPostBean> posts;
    /**
     * schedule and schedules are separate fields with different element types, ScheduleBean and
     * TJScheduleBean. Setting one leaves the other untouched, so check which one a caller actually
     * reads.
     */
    private ArrayList<ScheduleBean> schedule;
    /**
     * Its type is a nested class of TuijianDetailBean, so this bean depends on that class's shape.
     */
    private TuijianDetailBean.RecommentWrapper msgs;
    private ArrayList<TJScheduleBean> schedules;
    private ArrayList<TJGroupBean> groups;
    private ArrayList<TjLogStarInfoBean> logStarInfos;
    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's posts. Returns null until a setter has run.
     */
    public ArrayList<TJPostBean> getPosts() {
        return posts;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null also makes getPostBeans return null.
     */
    public void setPosts(ArrayList<TJPostBean> posts) {
        this.posts = posts;
    }

    public ArrayList<ScheduleBean> getSchedule() {
        return schedule;
    }

    public void setSchedule(ArrayList<ScheduleBean> schedule) {
        this.schedule = schedule;
    }

    /**
     * Returns the wrapper object itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public TuijianDetailBean.RecommentWrapper getMsgs() {
        return msgs;
    }

    public void setMsgs(TuijianDetailBean.RecommentWrapper msgs) {
        this.msgs = msgs;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TuijianEntry getEntry() {
        return entry;
    }

    public void setEntry(TuijianEntry entry) {
        this.entry = entry;
    }

    public ArrayList<TJScheduleBean> getSchedules() {
        return schedules;
    }

    public void setSchedules(ArrayList<TJScheduleBean> schedules) {
        this.schedules = schedules;
    }

    public ArrayList<TJGroupBean> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<TJGroupBean> groups) {
        this.groups = groups;
    }

    public ArrayList<TjLogStarInfoBean> getLogStarInfos() {
        return logStarInfos;
    }

    public void setLogStarInfos(ArrayList<TjLogStarInfoBean> logStarInfos) {
        this.logStarInfos = logStarInfos;
    }

    /**
     * A second name for the posts field: it returns the very same reference as getPosts.
     */
    public ArrayList<TJPostBean> getPostBeans() {
        return posts;
    }

    /**
     * Writes the same field as setPosts, so whichever of the two setters runs last decides what
     * both getters return.
     */
    public void setPostBeans(ArrayList<TJPostBean> posts) {
        this.posts = posts;
    }

    /**
     * Static nested, so it can be created without an enclosing ShuoShuoBean. Nearly every field is
     * a String, including flag-like ones such as isLike and forbidden and number-like ones such as
     * logScore and logStar. No parsing or range check happens here, and callers get the raw text
     * or null. Only tbUserId is an int, and it defaults to 0.
     */
    public static class TuijianEntry {

        private String logShua;
        private String logImager;
        private String tagText;
        private String isLike;
        private String picture;
        private String nickName;
        private String platform;
        private String gameYear;
        private String produce;
        private String book;
        private String animal;
        private String music;
        private String car;
        private String poster;
        private String forbidden;
        private String official;
        /**
         * Two separate nested objects that carry the same four counters. Setting one does not fill
         * the other, and either may be null while the other is set.
         */
        private LogPraise logPraise;
        private LogPraiseUser logPraiseUser;
        /**
         * An int here, while TjLogStarInfoBean stores its tbUserId as a String, so comparing the
         * two needs a conversion. An unset value reads 0.
         */
        private int tbUserId;
        private String headPic;
        private String useLike;
        /**
         * A String, while LogPraise.praiseLogId is an int. Matching them means parsing, and
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String logId;
        private String parentId;
        private String seriesId;
        private String seriesUserId;
        private String seriesCreationTime;
        private String anotherTitle;
        private String secret;
        private String tagName;
        private String logSeeType;
        private String landmark;
        private String extend;
        private String logContent;
        private String coverPicture;
        private String logStar;
        private String location;
        private String logScore;
        private String gameTagTypeName;
        private String tag;
        private String particularYear;
        private String sex;
        private String logCreationTime;
        private String title;
        private String originalTitle;
        private String areaName;
        private String city;
        private String timeLine;
        private String withUserName;
        private String withUserHeadPic;

        /**
         * Getters and setters below follow a different order from the field declarations above, so
         * find an accessor by name rather than by position.
         */
        public String getLogShua() {
            return logShua;
        }

        public void setLogShua(String logShua) {
            this.logShua = logShua;
        }

        public String getLogImager() {
            return logImager;
        }

        public void setLogImager(String logImager) {
            this.logImager = logImager;
        }

        public String getTagText() {
            return tagText;
        }

        public void setTagText(String tagText) {
            this.tagText = tagText;
        }

        public String getLogSeeType() {
            return logSeeType;
        }

        public void setLogSeeType(String logSeeType) {
            this.logSeeType = logSeeType;
        }

        public String getLogContent() {
            return logContent;
        }

        public void setLogContent(String logContent) {
            this.logContent = logContent;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Returns the nested object itself, so a caller that changes its counters changes this
         * entry.
         */
        public LogPraise getLogPraise() {
            return logPraise;
        }

        public void setLogPraise(LogPraise logPraise) {
            this.logPraise = logPraise;
        }

        public LogPraiseUser getLogPraiseUser() {
            return logPraiseUser;
        }

        public void setLogPraiseUser(LogPraiseUser logPraiseUser) {
            this.logPraiseUser = logPraiseUser;
        }

        public String getWithUserName() {
            return withUserName;
        }

        public void setWithUserName(String withUserName) {
            this.withUserName = withUserName;
        }

        public String getWithUserHeadPic() {
            return withUserHeadPic;
        }

        public void setWithUserHeadPic(String withUserHeadPic) {
            this.withUserHeadPic = withUserHeadPic;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Reads 0 when the value was never set, the same as a real id of 0.
         */
        public int getTbUserId() {
            return tbUserId;
        }

        public void setTbUserId(int tbUserId) {
            this.tbUserId = tbUserId;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getUseLike() {
            return useLike;
        }

        public void setUseLike(String useLike) {
            this.useLike = useLike;
        }

        public String getLogStar() {
            return logStar;
        }

        public void setLogStar(String logStar) {
            this.logStar = logStar;
        }

        public String getLogScore() {
            return logScore;
        }

        public void setLogScore(String logScore) {
            this.logScore = logScore;
        }

        public String getProduce() {
            return produce;
        }

        public void setProduce(String produce) {
            this.produce = produce;
        }

        public String getGameYear() {
            return gameYear;
        }

        public void setGameYear(String gameYear) {
            this.gameYear = gameYear;
        }

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getLogCreationTime() {
            return logCreationTime;
        }

        public void setLogCreationTime(String logCreationTime) {
            this.logCreationTime = logCreationTime;
        }

        public String getGameTagTypeName() {
            return gameTagTypeName;
        }

        public void setGameTagTypeName(String gameTagTypeName) {
            this.gameTagTypeName = gameTagTypeName;
        }

        public String getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOriginalTitle() {
            return originalTitle;
        }

        public void setOriginalTitle(String originalTitle) {
            this.originalTitle = originalTitle;
        }

        public String getAnotherTitle() {
            return anotherTitle;
        }

        public void setAnotherTitle(String anotherTitle) {
            this.anotherTitle = anotherTitle;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getParticularYear() {
            return particularYear;
        }

        public void setParticularYear(String particularYear) {
            this.particularYear = particularYear;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getForbidden() {
            return forbidden;
        }

        public void setForbidden(String forbidden) {
            this.forbidden = forbidden;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public String getTimeLine() {
            return timeLine;
        }

        public void setTimeLine(String timeLine) {
            this.timeLine = timeLine;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getBook() {
            return book;
        }

        public void setBook(String book) {
            this.book = book;
        }

        public String getAnimal() {
            return animal;
        }

        public void setAnimal(String animal) {
            this.animal = animal;
        }

        public String getMusic() {
            return music;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getSeriesCreationTime() {
            return seriesCreationTime;
        }

        public void setSeriesCreationTime(String seriesCreationTime) {
            this.seriesCreationTime = seriesCreationTime;
        }

        public String getSeriesUserId() {
            return seriesUserId;
        }

        public void setSeriesUserId(String seriesUserId) {
            this.seriesUserId = seriesUserId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * Last accessor pair of TuijianEntry. Like every other pair, it only stores or returns the
         * String reference.
         */
        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }
    }




    /**
     * Three counters plus praiseLogId, all ints that read 0 until set. Nothing here keeps them
     * consistent with LogPraiseUser or with the entry's String logId.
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
     * Same four ints as LogPraise plus praiseUserId. The two classes share no supertype, so code
     * that reads counters from both must handle each type separately.
     */
    public static class LogPraiseUser {

        private int praiseLogId;
        private int praiseSum1;
        private int praiseSum2;
        private int praiseSum3;
        /**
         * The one field LogPraiseUser adds beyond LogPraise's. It reads 0 when unset.
         */
        private int praiseUserId;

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
         * No range check is made, so a negative count such as -1 is stored exactly as given.
         */
        public void setPraiseSum3(int praiseSum3) {
            this.praiseSum3 = praiseSum3;
        }
    }
}
