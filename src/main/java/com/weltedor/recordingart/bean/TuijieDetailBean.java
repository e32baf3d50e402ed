/*
 * Mutable holder pairing a status code with one TuijieDetail record. The record carries dozens of
 * flat properties, two praise-count objects of three int counters each, and an ArrayList of
 * Recomment items. Every accessor stores or returns its field directly, with no parsing,
 * defaulting or copying, so numeric-looking values such as scores, sort numbers and times stay
 * text until a caller converts them. TuijieMine and TuiJieNum hold the same three counters but are
 * distinct types, so an instance of one can never be passed where the other is expected.
 */
package com.weltedor.recordingart.bean;

import java.util.ArrayList;

public class TuijieDetailBean {
    /**
     * Reads 0 when never set, because int fields start at zero; a 0 therefore does not prove that
     * a status was received.
     */
    private int code;
    /**
     * Null until setData is called, so a chain like getData().getTitle() throws
     * NullPointerException on a bean that was never filled; check getData() first.
     */
    private TuijieDetail data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TuijieDetail getData() {
        return data;
    }

    public void setData(TuijieDetail data) {
        this.data = data;
    }


    /**
     * One detail record. Scalar fields are Strings except logId and logSort (int) and
     * logStartDateType (boolean); String fields read null when unset, while those three primitives
     * fall back to 0, 0 and false.
     */
    public static class TuijieDetail {

        private String sex;
        private String city;
        private String tbUserPicture;
        /**
         * The two praise objects use different types with identical counters; setLogPraiseUser
         * accepts only TuijieMine and setLogPraise only TuiJieNum, so moving counts between them
         * means copying praise_sum1, praise_sum2 and praise_sum3 one by one.
         */
        private TuijieMine logPraiseUser;
        private TuiJieNum logPraise;
        /**
         * Declared as ArrayList rather than List, so setM1 accepts only an ArrayList or a subclass
         * of it, and getM1 returns that same object.
         */
        private ArrayList<Recomment> m1;
        /**
         * logStatus and logStatus2 are Strings here but Object in TenMovieBean.PageBean, so an
         * equals check between the two only matches when the PageBean value is itself a String.
         */
        private String logStatus;
        private String logCinemaHall;
        /**
         * sortNumber, sortNumber2 and logDaySort are text, so ordering by them compares
         * characters: "10" sorts before "9" unless each is parsed to a number first.
         */
        private String sortNumber;
        private String logSetNumber2;
        private String logSecret;
        private String logCity;
        /**
         * logNumber, logNumber2, logSetNumber and logSetNumber2 are Strings too; arithmetic on
         * them needs Integer.parseInt or similar, which throws on null or non-numeric text.
         */
        private String logNumber2;
        private String logVersion;
        private String sortNumber2;
        /**
         * logEntry and the six jyEntry fields are separate String properties; this class keeps no
         * link between them, so each must be set on its own.
         */
        private String logEntry;
        private String logBook;
        private String logLocation;
        private String logTag;
        private String logArea;
        private String logTimeLine;
        /**
         * logScore2 and logScore are text; Double.parseDouble("8.5") yields 8.5, while null or
         * non-numeric text throws instead of giving a number.
         */
        private String logScore2;
        private String logCoverPicture;
        private String logAnimal;
        private String logRotation;
        private String logSeat;
        private String jyEntryGame;
        private String logSeat2;
        /**
         * logStartTime, logEndTime and logStartDate are plain Strings: nothing here parses them or
         * checks that the end comes after the start.
         */
        private String logStartTime;
        private String logLandmark;
        private String jyEntryShow;
        private String logEndTime;
        private String logPoster;
        private String logMusic;
        private String logDaySort;
        private String title;
        private String logNumber;
        /**
         * Primitive boolean read through isLogStartDateType; it stays false until set.
         */
        private boolean logStartDateType;
        private String jyEntrySeries;
        /**
         * An ordinary instance String with its own getter and setter. It is not static and the
         * class does not implement Serializable, so Java serialization attaches no meaning to it.
         */
        private String serialVersionUID;
        private String jyEntryBook;
        private String seriesType;
        private String logShua;
        private String logSetNumber;
        private String jyEntryMovie;
        /**
         * logId is an int here but a String in TenMovieBean.PageBean, so matching the two needs a
         * conversion such as String.valueOf(7) before comparing with "7".
         */
        private int logId;
        private int logSort;
        private String logStartDate;
        private String logComment;
        private String logShape;
        private String logCar;
        private String logStar;
        private String tbUserName;
        private String jyEntryMatch;
        /**
         * A String here, while RegisterBean.UserBean.tbUserId is an int, so checking the same user
         * across these beans needs a conversion in one direction.
         */
        private String tbUserId;
        private String logWith;
        private String logCreationTime;
        private String logScore;
        private String logStatus2;
        private String logProduce;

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

        public String getTbUserPicture() {
            return tbUserPicture;
        }

        public void setTbUserPicture(String tbUserPicture) {
            this.tbUserPicture = tbUserPicture;
        }

        public TuijieMine getLogPraiseUser() {
            return logPraiseUser;
        }

        public void setLogPraiseUser(TuijieMine logPraiseUser) {
            this.logPraiseUser = logPraiseUser;
        }

        /**
         * Returns the stored TuiJieNum instance, so changing a counter on it updates this record;
         * it is null when never set, so getLogPraise().getPraise_sum1() needs a null check first.
         */
        public TuiJieNum getLogPraise() {
            return logPraise;
        }

        public void setLogPraise(TuiJieNum logPraise) {
            this.logPraise = logPraise;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it alters this
         * record; null when setM1 was never called.
         */
        public ArrayList<Recomment> getM1() {
            return m1;
        }

        public void setM1(ArrayList<Recomment> m1) {
            this.m1 = m1;
        }

        public String getLogStatus() {
            return logStatus;
        }

        public void setLogStatus(String logStatus) {
            this.logStatus = logStatus;
        }

        public String getLogCinemaHall() {
            return logCinemaHall;
        }

        public void setLogCinemaHall(String logCinemaHall) {
            this.logCinemaHall = logCinemaHall;
        }

        public String getSortNumber() {
            return sortNumber;
        }

        public void setSortNumber(String sortNumber) {
            this.sortNumber = sortNumber;
        }

        public String getLogSetNumber2() {
            return logSetNumber2;
        }

        public void setLogSetNumber2(String logSetNumber2) {
            this.logSetNumber2 = logSetNumber2;
        }

        public String getLogSecret() {
            return logSecret;
        }

        public void setLogSecret(String logSecret) {
            this.logSecret = logSecret;
        }

        public String getLogCity() {
            return logCity;
        }

        public void setLogCity(String logCity) {
            this.logCity = logCity;
        }

        public String getLogNumber2() {
            return logNumber2;
        }

        public void setLogNumber2(String logNumber2) {
            this.logNumber2 = logNumber2;
        }

        public String getLogVersion() {
            return logVersion;
        }

        public void setLogVersion(String logVersion) {
            this.logVersion = logVersion;
        }

        public String getSortNumber2() {
            return sortNumber2;
        }

        public void setSortNumber2(String sortNumber2) {
            this.sortNumber2 = sortNumber2;
        }

        public String getLogEntry() {
            return logEntry;
        }

        public void setLogEntry(String logEntry) {
            this.logEntry = logEntry;
        }

        public String getLogBook() {
            return logBook;
        }

        public void setLogBook(String logBook) {
            this.logBook = logBook;
        }

        public String getLogLocation() {
            return logLocation;
        }

        public void setLogLocation(String logLocation) {
            this.logLocation = logLocation;
        }

        public String getLogTag() {
            return logTag;
        }

        public void setLogTag(String logTag) {
            this.logTag = logTag;
        }

        public String getLogArea() {
            return logArea;
        }

        public void setLogArea(String logArea) {
            this.logArea = logArea;
        }

        public String getLogTimeLine() {
            return logTimeLine;
        }

        public void setLogTimeLine(String logTimeLine) {
            this.logTimeLine = logTimeLine;
        }

        public String getLogScore2() {
            return logScore2;
        }

        public void setLogScore2(String logScore2) {
            this.logScore2 = logScore2;
        }

        public String getLogCoverPicture() {
            return logCoverPicture;
        }

        public void setLogCoverPicture(String logCoverPicture) {
            this.logCoverPicture = logCoverPicture;
        }

        public String getLogAnimal() {
            return logAnimal;
        }

        public void setLogAnimal(String logAnimal) {
            this.logAnimal = logAnimal;
        }

        public String getLogRotation() {
            return logRotation;
        }

        public void setLogRotation(String logRotation) {
            this.logRotation = logRotation;
        }

        public String getLogSeat() {
            return logSeat;
        }

        public void setLogSeat(String logSeat) {
            this.logSeat = logSeat;
        }

        public String getJyEntryGame() {
            return jyEntryGame;
        }

        public void setJyEntryGame(String jyEntryGame) {
            this.jyEntryGame = jyEntryGame;
        }

        public String getLogSeat2() {
            return logSeat2;
        }

        public void setLogSeat2(String logSeat2) {
            this.logSeat2 = logSeat2;
        }

        public String getLogStartTime() {
            return logStartTime;
        }

        public void setLogStartTime(String logStartTime) {
            this.logStartTime = logStartTime;
        }

        public String getLogLandmark() {
            return logLandmark;
        }

        public void setLogLandmark(String logLandmark) {
            this.logLandmark = logLandmark;
        }

        public String getJyEntryShow() {
            return jyEntryShow;
        }

        public void setJyEntryShow(String jyEntryShow) {
            this.jyEntryShow = jyEntryShow;
        }

        public String getLogEndTime() {
            return logEndTime;
        }

        public void setLogEndTime(String logEndTime) {
            this.logEndTime = logEndTime;
        }

        public String getLogPoster() {
            return logPoster;
        }

        public void setLogPoster(String logPoster) {
            this.logPoster = logPoster;
        }

        public String getLogMusic() {
            return logMusic;
        }

        public void setLogMusic(String logMusic) {
            this.logMusic = logMusic;
        }

        public String getLogDaySort() {
            return logDaySort;
        }

        public void setLogDaySort(String logDaySort) {
            this.logDaySort = logDaySort;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogNumber() {
            return logNumber;
        }

        public void setLogNumber(String logNumber) {
            this.logNumber = logNumber;
        }

        public boolean isLogStartDateType() {
            return logStartDateType;
        }

        public void setLogStartDateType(boolean logStartDateType) {
            this.logStartDateType = logStartDateType;
        }

        public String getJyEntrySeries() {
            return jyEntrySeries;
        }

        public void setJyEntrySeries(String jyEntrySeries) {
            this.jyEntrySeries = jyEntrySeries;
        }

        public String getSerialVersionUID() {
            return serialVersionUID;
        }

        public void setSerialVersionUID(String serialVersionUID) {
            this.serialVersionUID = serialVersionUID;
        }

        public String getJyEntryBook() {
            return jyEntryBook;
        }

        public void setJyEntryBook(String jyEntryBook) {
            this.jyEntryBook = jyEntryBook;
        }

        public String getSeriesType() {
            return seriesType;
        }

        public void setSeriesType(String seriesType) {
            this.seriesType = seriesType;
        }

        public String getLogShua() {
            return logShua;
        }

        public void setLogShua(String logShua) {
            this.logShua = logShua;
        }

        public String getLogSetNumber() {
            return logSetNumber;
        }

        public void setLogSetNumber(String logSetNumber) {
            this.logSetNumber = logSetNumber;
        }

        public String getJyEntryMovie() {
            return jyEntryMovie;
        }

        public void setJyEntryMovie(String jyEntryMovie) {
            this.jyEntryMovie = jyEntryMovie;
        }

        public int getLogId() {
            return logId;
        }

        /**
         * Takes an int, so a textual id must be parsed before the call; Integer.parseInt("12")
         * gives 12.
         */
        public void setLogId(int logId) {
            this.logId = logId;
        }

        public int getLogSort() {
            return logSort;
        }

        public void setLogSort(int logSort) {
            this.logSort = logSort;
        }

        public String getLogStartDate() {
            return logStartDate;
        }

        public void setLogStartDate(String logStartDate) {
            this.logStartDate = logStartDate;
        }

        public String getLogComment() {
            return logComment;
        }

        public void setLogComment(String logComment) {
            this.logComment = logComment;
        }

        public String getLogShape() {
            return logShape;
        }

        public void setLogShape(String logShape) {
            this.logShape = logShape;
        }

        public String getLogCar() {
            return logCar;
        }

        public void setLogCar(String logCar) {
            this.logCar = logCar;
        }

        public String getLogStar() {
            return logStar;
        }

        public void setLogStar(String logStar) {
            this.logStar = logStar;
        }

        public String getTbUserName() {
            return tbUserName;
        }

        public void setTbUserName(String tbUserName) {
            this.tbUserName = tbUserName;
        }

        public String getJyEntryMatch() {
            return jyEntryMatch;
        }

        public void setJyEntryMatch(String jyEntryMatch) {
            this.jyEntryMatch = jyEntryMatch;
        }

        public String getTbUserId() {
            return tbUserId;
        }

        public void setTbUserId(String tbUserId) {
            this.tbUserId = tbUserId;
        }

        public String getLogWith() {
            return logWith;
        }

        public void setLogWith(String logWith) {
            this.logWith = logWith;
        }

        public String getLogCreationTime() {
            return logCreationTime;
        }

        public void setLogCreationTime(String logCreationTime) {
            this.logCreationTime = logCreationTime;
        }

        public String getLogScore() {
            return logScore;
        }

        public void setLogScore(String logScore) {
            this.logScore = logScore;
        }

        public String getLogStatus2() {
            return logStatus2;
        }

        public void setLogStatus2(String logStatus2) {
            this.logStatus2 = logStatus2;
        }

        public String getLogProduce() {
            return logProduce;
        }

        public void setLogProduce(String logProduce) {
            this.logProduce = logProduce;
        }


    }

    /**
     * Three independent int counters, each 0 until its setter runs; no total is kept, so a sum
     * such as 3 + 5 + 2 = 10 has to be computed by the caller from the three getters.
     */
    public static class TuijieMine {
        private int praise_sum2;
        private int praise_sum1;
        private int praise_sum3;

        /**
         * No range check is made, so a negative count passed to a setter comes back unchanged from
         * the getter.
         */
        public int getPraise_sum2() {
            return praise_sum2;
        }

        public void setPraise_sum2(int praise_sum2) {
            this.praise_sum2 = praise_sum2;
        }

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
    }

    /**
     * The same three counters as TuijieMine with a different declaration order, which has no
     * effect on what any getter returns; the types are unrelated, so neither can be cast to the
     * other.
     */
    public static class TuiJieNum {
        private int praise_sum1;
        private int praise_sum2;
        private int praise_sum3;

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
}
