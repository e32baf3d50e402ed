/*
 * Carries one detail response for a book-type record: a status code, type, tag and version text, a
 * like entry, and several independent lists (schedules in two forms, groups, posts and star-log
 * info), plus a TuijianEntry holding the record's own fields. All members are plain fields with
 * paired accessors, and nothing is computed or checked here. The posts list has two accessor pairs
 * that read and write the same field, so each name sees the other's changes.
 */
package com.weltedor.recordingart.bean.tjDetail;

import java.util.ArrayList;

public class BookBean {


    /**
     * code is whatever status the response carried; it is 0 when unset and no value is interpreted
     * here.
     */
    private int code;
    /**
     * schedule and schedules are separate lists with different element types, ScheduleBean and
     * TJScheduleBean; filling one does not fill the other.
     */
    private ArrayList<ScheduleBean> schedule;
    private ArrayList<TJScheduleBean> schedules;
    /**
     * msgs and likeEntity use nested types of other beans, TuijianDetailBean and MovieBean, so
     * this response reuses those shapes rather than defining its own.
     */
    private TuijianDetailBean.RecommentWrapper msgs;
    private ArrayList<TJPostBean> posts;
    private TuijianEntry entry;
    /**
     * type and tagName are kept as free text; no set of allowed values is enforced here.
     */
    private String type;
    private String tagName;
    /**
     * versionName is plain text with no comparison logic here.
     */
    private String versionName;
    private MovieBean.LikeEntry likeEntity;

    public MovieBean.LikeEntry getLikeEntity() {
        return likeEntity;
    }

    public void setLikeEntity(MovieBean.LikeEntry likeEntity) {
        this.likeEntity = likeEntity;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getBookTime() {
        return bookTime;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    /**
     * Declared after its accessors; field order has no effect in Java, so bookTime belongs with
     * the other top-level fields.
     */
    private String bookTime;

    /**
     * Returns the stored list itself, so edits made through it show up in this bean and through
     * getPostBeans.
     */
    public ArrayList<TJPostBean> getPosts() {
        return posts;
    }

    public void setPosts(ArrayList<TJPostBean> posts) {
        this.posts = posts;
    }

    public ArrayList<ScheduleBean> getSchedule() {
        return schedule;
    }

    public void setSchedule(ArrayList<ScheduleBean> schedule) {
        this.schedule = schedule;
    }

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


    /**
     * groups is declared just below; this returns null until it is set.
     */
    public ArrayList<TJGroupBean> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<TJGroupBean> groups) {
        this.groups = groups;
    }

    private ArrayList<TJGroupBean> groups;

    /**
     * Another independent list; like the others it is null until set, so callers must null-check
     * it before iterating.
     */
    private ArrayList<TjLogStarInfoBean> logStarInfos;

    public ArrayList<TjLogStarInfoBean> getLogStarInfos() {
        return logStarInfos;
    }

    public void setLogStarInfos(ArrayList<TjLogStarInfoBean> logStarInfos) {
        this.logStarInfos = logStarInfos;
    }

    /**
     * Alias of getPosts: it returns the same posts field, not a separate list.
     */
    public ArrayList<TJPostBean> getPostBeans() {
        return posts;
    }

    /**
     * Alias of setPosts; writing here replaces the list that getPosts returns.
     */
    public void setPostBeans(ArrayList<TJPostBean> postBeans) {
        this.posts = postBeans;
    }


    /**
     * Holds one record's fields. Every field is a String, including the ones holding scores, stars
     * and like flags, so the caller must parse them or compare them as text.
     */
    public static class TuijianEntry {

        private String logId;

        /**
         * Fields in this class are declared after their accessors; that placement is only layout.
         */
        public String getLogStatus() {
            return logStatus;
        }

        public void setLogStatus(String logStatus) {
            this.logStatus = logStatus;
        }

        private String logStatus;

        public String getUseLike() {
            return useLike;
        }

        public void setUseLike(String useLike) {
            this.useLike = useLike;
        }

        private String useLike;

        /**
         * logStar and logScore are text; callers parse them before any numeric use, and nothing
         * here checks that they hold numbers.
         */
        public String getLogStar() {
            return logStar;
        }

        public void setLogStar(String logStar) {
            this.logStar = logStar;
        }

        private String logStar;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        private String tagName;

        public String getLogScore() {
            return logScore;
        }

        public void setLogScore(String logScore) {
            this.logScore = logScore;
        }

        private String logScore;

        /**
         * isLike and useLike are two separate text fields; both pass through as received and
         * neither is derived from the other.
         */
        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        private String isLike;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        private String author;

        public String getLogCreationTime() {
            return logCreationTime;
        }

        public void setLogCreationTime(String logCreationTime) {
            this.logCreationTime = logCreationTime;
        }

        /**
         * The creation time is held as raw text, with no parsing or format check in this class.
         */
        private String logCreationTime;

        public String getBookYear() {
            return bookYear;
        }

        public void setBookYear(String bookYear) {
            this.bookYear = bookYear;
        }

        /**
         * bookYear and bookId are plain text like the rest; particularYear further down is a
         * separate field and is not filled from bookYear.
         */
        private String bookYear;
        private String bookId;

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        /**
         * picture : running_picture (string, optional): 资源图片 ,
         * coverPicture : cover_picture (string, optional): 封面图片 ,
         * title : title (string, optional): 中文名 ,
         * originalTitle : original_title (string, optional): 原名 ,
         * anotherTitle : another_title (string, optional): 别名 ,
         * platform : platform (string, optional): 播放平台 ,
         * particularYear : particular_year (string, optional): 具体年份 ,
         * location : location (string, optional): 制片地区 ,
         * forbidden : forbidden (string, optional): 禁忌 ,
         * official : official (string, optional): 其它官网的url ,
         * city : city (string, optional): 取景地 ,
         * secret : secret (string, optional): 秘密 ,
         * landmark : landmark (string, optional): 地标 ,
         * timeLine : time_line (string, optional): 时间线,格式是 时间点-事件 如2019-5-12-点事件（必须）2019-6-12-第二个事件 ,
         * poster : poster (string, optional): 海报 ,
         * book : book (string, optional): 书籍 ,
         * animal : animal (string, optional): 动物 ,
         * music : music (string, optional): 音乐 ,
         * car : car (string, optional): 车 ,
         * tag : tag (string, optional): 电影标签 ,
         * extend : extend (string, optional): 拓展字段json ,
         * parentId : parent_id (string, optional): 剧id( 若创建时无剧id 则为-1) ,
         * seriesCreationTime : series_creation_time (string, optional): 剧的创建时间 ,
         * seriesUserId : series_user_id (string, optional): 剧的人id ,
         * areaName : area_name (string, optional): 取景地总称
         */

        private String picture;
        /**
         * Like picture above, every field in this group is optional text and stays null when
         * absent.
         */
        private String coverPicture;
        private String title;
        private String originalTitle;
        private String anotherTitle;
        private String platform;
        private String particularYear;
        private String location;
        private String forbidden;
        /**
         * official holds a URL as plain text; nothing here checks its form.
         */
        private String official;
        /**
         * city is kept apart from areaName, which the block above describes as the overall name
         * for the filming places; nothing here combines the two.
         */
        private String city;
        private String secret;
        private String landmark;
        /**
         * timeLine keeps the whole list of time points in one string, in the format described
         * above; splitting it into events is left to the caller.
         */
        private String timeLine;
        private String poster;
        private String book;
        private String animal;
        private String music;
        private String car;
        private String tag;
        /**
         * extend holds JSON as a raw string and is never parsed here.
         */
        private String extend;
        /**
         * parentId is text, so the documented no-series marker arrives as the string -1 and must
         * be compared as a string, not a number.
         */
        private String parentId;
        private String seriesCreationTime;
        /**
         * seriesUserId and seriesCreationTime describe the parent series named by parentId, not
         * this record; both are stored as given.
         */
        private String seriesUserId;
        private String areaName;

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

        /**
         * title and originalTitle are separate fields; originalTitle is not filled from title when
         * it is missing.
         */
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
         * logId is the first field declared in this class, but its accessors come last; the
         * placement is only layout.
         */
        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }
    }
}
