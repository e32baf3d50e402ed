/*
 * Models a response made of an integer code and a list of ResultBean entries, each a flat record
 * of string fields read and written through plain accessors. Both the outer class and ResultBean
 * implement Serializable, so a whole object can go through Java serialization, provided the List
 * implementation held in result is itself serializable. ResultBean declares only a three-argument
 * constructor, which fills logEntry, title and coverPicture; every other field stays null until
 * its setter runs. No method validates, trims or converts values, so scores, dates and times are
 * stored exactly as the strings given.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 官方页面的实体类对象
 */
public class OfficialItemBean implements Serializable {

    /**
     * Primitive int, so it reads 0 when never set. Nothing in this class interprets the value.
     */
    private int code;
    /**
     * Null until setResult is called. The getter hands back this same list reference, so changes
     * made through it are seen by every holder of this bean.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested, so instances exist without an outer OfficialItemBean. It must stay
     * Serializable: serializing the outer object also serializes each list element, and a
     * non-serializable element makes writeObject throw NotSerializableException.
     */
    public  static class ResultBean implements Serializable {

        /**
         * Score-like values here and in score are held as text, so comparing or summing them needs
         * a parse first; as strings, "10" sorts before "9".
         */
        private String logMatchScore;

        private String seriesStatus;

        /**
         * logStartDate, matchDate and matchTime are unparsed strings, and no date or time format
         * is enforced anywhere in this class.
         */
        private String logStartDate;
        public String getLogMatchScore() {
            return logMatchScore;
        }

        public void setLogMatchScore(String logMatchScore) {
            this.logMatchScore = logMatchScore;
        }

        public String getTagTypeName() {
            return tagTypeName;
        }

        public void setTagTypeName(String tagTypeName) {
            this.tagTypeName = tagTypeName;
        }

        /**
         * Fields are scattered between accessors, but Java ignores declaration order for instance
         * fields, so moving them changes nothing. None has an initializer, so each defaults to
         * null.
         */
        private String tagTypeName;
        public String getMatchDate() {
            return matchDate;
        }

        public void setMatchDate(String matchDate) {
            this.matchDate = matchDate;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        private String matchDate;

        private String matchTime;

        public String getLogRotation() {
            return logRotation;
        }

        public void setLogRotation(String logRotation) {
            this.logRotation = logRotation;
        }

        private String logRotation;

        public String getLogStartDate() {
            return logStartDate;
        }

        public void setLogStartDate(String logStartDate) {
            this.logStartDate = logStartDate;
        }

        public String getSeriesStatus() {
            return seriesStatus;
        }

        public void setSeriesStatus(String seriesStatus) {
            this.seriesStatus = seriesStatus;
        }

        /**
         * This is the only constructor, so there is no no-argument form, and any code creating a
         * ResultBean must pass these three values. For example, new ResultBean(entry, name, pic)
         * sets logEntry, title and coverPicture and leaves all other fields null.
         */
        public ResultBean(String logEntry, String title, String coverPicture) {
            this.logEntry = logEntry;
            this.title = title;
            this.coverPicture = coverPicture;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }

        private String rotation;

        public String getRotation() {
            return rotation;
        }

        public void setRotation(String rotation) {
            this.rotation = rotation;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        private String score;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public String getLineup() {
            return lineup;
        }

        public void setLineup(String lineup) {
            this.lineup = lineup;
        }

        public String getGuest() {
            return guest;
        }

        public void setGuest(String guest) {
            this.guest = guest;
        }

        private String city;
        private String director;

        public String getTypeIdListName() {
            return typeIdListName;
        }

        public void setTypeIdListName(String typeIdListName) {
            this.typeIdListName = typeIdListName;
        }

        /**
         * Paired with typeIdList below; the two are stored independently, and nothing keeps a name
         * in step with its id list.
         */
        private String typeIdListName; //类型
        private String lineup;
        private String guest;

        public String getBook() {
            return book;
        }

        public void setBook(String book) {
            this.book = book;
        }

        private String book;

        public String getTimeLine() {
            return timeLine;
        }

        public void setTimeLine(String timeLine) {
            this.timeLine = timeLine;
        }

        private String timeLine; //时间线

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        private String secret;
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Also set by the constructor, so a later setTitle call simply overwrites the value passed
         * there.
         */
        private String title;

        public String getMusic() {
            return music;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        private String music;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        private String areaName; //地区

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
        }

        private String car; //汽车

        public String getLogShua() {
            return logShua;
        }

        public void setLogShua(String logShua) {
            this.logShua = logShua;
        }

        private String logShua;

        public String getAnimal() {
            return animal;
        }

        public void setAnimal(String animal) {
            this.animal = animal;
        }

        private String animal;

        public String getLogEntry() {
            return logEntry;
        }

        public void setLogEntry(String logEntry) {
            this.logEntry = logEntry;
        }

        /**
         * Also filled by the constructor's first argument; setLogEntry replaces it afterwards with
         * no check.
         */
        private String logEntry;

        public String getTypeIdList() {
            return typeIdList;
        }

        public void setTypeIdList(String typeIdList) {
            this.typeIdList = typeIdList;
        }

        private String typeIdList;

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        private String landmark;
        public String getYearName() {
            return yearName;
        }

        public void setYearName(String yearName) {
            this.yearName = yearName;
        }

        /**
         * Set by the constructor's third argument as well as by setCoverPicture; whichever runs
         * last wins.
         */
        private String coverPicture;
        private String yearName; //年份

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        private String poster;



    }
}
