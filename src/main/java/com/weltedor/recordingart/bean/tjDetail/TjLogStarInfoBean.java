/*
 * Carries one flat record of sixty String fields, each with a getter and a setter, and no other
 * behaviour. Every field is stored as raw text, including id-, number-, date- and score-like ones
 * such as tbUserId, logStartDate, logScore and sortNumber. Parsing, formatting and defaulting are
 * left to whoever reads the bean. Each field is null until its setter runs. ShuoShuoBean keeps an
 * ArrayList of these under logStarInfos, so this class is that list's element type.
 */
package com.weltedor.recordingart.bean.tjDetail;

/**
 * No constructor is declared, so instances come from the implicit no-argument one and are filled
 * through setters. Nothing requires any particular field to be set before use.
 */
public class TjLogStarInfoBean {

    /**
     * Same name as TuijianEntry.logId and also a String there, but nothing in either class links
     * the two values.
     */
    private String logId;
    private String logSort;
    /**
     * logStar and logScore are text. Reading them as numbers needs a parse that must guard null
     * first and throws NumberFormatException on non-numeric input such as an empty string.
     */
    private String logStar;
    private String logScore;
    private String logShape;
    /**
     * Start and end times are independent strings. Nothing checks that logEndTime comes after
     * logStartTime or uses the same format.
     */
    private String logStartTime;
    private String logEndTime;
    private String logStartDate;
    private String logWith;
    private String logLocation;
    private String logCinemaHall;
    /**
     * logSeat and logSeat2 are unrelated fields, like the other pairs ending in 2 (logStatus2,
     * logSetNumber2, logScore2, logNumber2, sortNumber2). Setting one leaves its partner null.
     */
    private String logSeat;
    private String logSeat2;
    private String logVersion;
    private String logTag;
    private String logShua;
    /**
     * A String here, while TuijianEntry.tbUserId is an int. Comparing them across the two beans
     * needs a conversion, and a null here has no int equivalent.
     */
    private String tbUserId;
    private String logEntry;
    private String logComment;
    private String logProduce;
    private String logStatus;
    private String logStatus2;
    private String logCreationTime;
    private String logArea;
    private String logSetNumber;
    private String logSetNumber2;
    private String logDaySort;
    private String logCity;
    private String logLandmark;
    private String logTimeLine;
    private String logPoster;
    private String logBook;
    private String logAnimal;
    private String logMusic;
    private String logCar;
    private String logRotation;
    private String logScore2;
    private String logSecret;
    private String logCoverPicture;
    private String logNumber;
    private String logNumber2;
    private String logSeeType;
    private String logImager;
    /**
     * Stored separately from logStartDate, and nothing here ties the two together or checks that
     * they agree.
     */
    private String logStartDateType;
    private String tbUserName;
    /**
     * Six jyEntry fields sit side by side, one per name suffix. Each is independent and may be
     * null while the others hold values.
     */
    private String jyEntryMovie;
    private String jyEntrySeries;
    private String jyEntryShow;
    private String jyEntryMatch;
    private String jyEntryBook;
    private String jyEntryGame;
    /**
     * These sort numbers are text, so a plain string sort puts "10" before "9". Parse them before
     * sorting if numeric order is wanted.
     */
    private String sortNumber2;
    private String sortNumber;
    private String seriesType;
    private String title;
    private String transferUserName;
    private String logGuest;
    private String logLineup;
    private String logDirector;
    private String logContent;

    /**
     * Returns the stored String reference. String is immutable, so callers cannot change this bean
     * through the result.
     */
    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getLogSort() {
        return logSort;
    }

    public void setLogSort(String logSort) {
        this.logSort = logSort;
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

    public String getLogShape() {
        return logShape;
    }

    public void setLogShape(String logShape) {
        this.logShape = logShape;
    }

    public String getLogStartTime() {
        return logStartTime;
    }

    public void setLogStartTime(String logStartTime) {
        this.logStartTime = logStartTime;
    }

    public String getLogEndTime() {
        return logEndTime;
    }

    public void setLogEndTime(String logEndTime) {
        this.logEndTime = logEndTime;
    }

    public String getLogStartDate() {
        return logStartDate;
    }

    public void setLogStartDate(String logStartDate) {
        this.logStartDate = logStartDate;
    }

    public String getLogWith() {
        return logWith;
    }

    public void setLogWith(String logWith) {
        this.logWith = logWith;
    }

    public String getLogLocation() {
        return logLocation;
    }

    public void setLogLocation(String logLocation) {
        this.logLocation = logLocation;
    }

    public String getLogCinemaHall() {
        return logCinemaHall;
    }

    public void setLogCinemaHall(String logCinemaHall) {
        this.logCinemaHall = logCinemaHall;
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

    public String getLogVersion() {
        return logVersion;
    }

    public void setLogVersion(String logVersion) {
        this.logVersion = logVersion;
    }

    public String getLogTag() {
        return logTag;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public String getLogShua() {
        return logShua;
    }

    public void setLogShua(String logShua) {
        this.logShua = logShua;
    }

    public String getTbUserId() {
        return tbUserId;
    }

    /**
     * Accepts any text, including empty or non-numeric values, without any check.
     */
    public void setTbUserId(String tbUserId) {
        this.tbUserId = tbUserId;
    }

    public String getLogEntry() {
        return logEntry;
    }

    public void setLogEntry(String logEntry) {
        this.logEntry = logEntry;
    }

    public String getLogComment() {
        return logComment;
    }

    public void setLogComment(String logComment) {
        this.logComment = logComment;
    }

    public String getLogProduce() {
        return logProduce;
    }

    public void setLogProduce(String logProduce) {
        this.logProduce = logProduce;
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

    public String getLogCreationTime() {
        return logCreationTime;
    }

    public void setLogCreationTime(String logCreationTime) {
        this.logCreationTime = logCreationTime;
    }

    public String getLogArea() {
        return logArea;
    }

    public void setLogArea(String logArea) {
        this.logArea = logArea;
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

    public String getLogDaySort() {
        return logDaySort;
    }

    public void setLogDaySort(String logDaySort) {
        this.logDaySort = logDaySort;
    }

    public String getLogCity() {
        return logCity;
    }

    public void setLogCity(String logCity) {
        this.logCity = logCity;
    }

    public String getLogLandmark() {
        return logLandmark;
    }

    public void setLogLandmark(String logLandmark) {
        this.logLandmark = logLandmark;
    }

    public String getLogTimeLine() {
        return logTimeLine;
    }

    public void setLogTimeLine(String logTimeLine) {
        this.logTimeLine = logTimeLine;
    }

    public String getLogPoster() {
        return logPoster;
    }

    public void setLogPoster(String logPoster) {
        this.logPoster = logPoster;
    }

    public String getLogBook() {
        return logBook;
    }

    public void setLogBook(String logBook) {
        this.logBook = logBook;
    }

    public String getLogAnimal() {
        return logAnimal;
    }

    public void setLogAnimal(String logAnimal) {
        this.logAnimal = logAnimal;
    }

    public String getLogMusic() {
        return logMusic;
    }

    public void setLogMusic(String logMusic) {
        this.logMusic = logMusic;
    }

    public String getLogCar() {
        return logCar;
    }

    public void setLogCar(String logCar) {
        this.logCar = logCar;
    }

    public String getLogRotation() {
        return logRotation;
    }

    public void setLogRotation(String logRotation) {
        this.logRotation = logRotation;
    }

    public String getLogScore2() {
        return logScore2;
    }

    public void setLogScore2(String logScore2) {
        this.logScore2 = logScore2;
    }

    public String getLogSecret() {
        return logSecret;
    }

    public void setLogSecret(String logSecret) {
        this.logSecret = logSecret;
    }

    public String getLogCoverPicture() {
        return logCoverPicture;
    }

    public void setLogCoverPicture(String logCoverPicture) {
        this.logCoverPicture = logCoverPicture;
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

    public String getLogSeeType() {
        return logSeeType;
    }

    public void setLogSeeType(String logSeeType) {
        this.logSeeType = logSeeType;
    }

    public String getLogImager() {
        return logImager;
    }

    public void setLogImager(String logImager) {
        this.logImager = logImager;
    }

    /**
     * Returns the raw value. Any mapping of it to a date format is done outside this class.
     */
    public String getLogStartDateType() {
        return logStartDateType;
    }

    public void setLogStartDateType(String logStartDateType) {
        this.logStartDateType = logStartDateType;
    }

    public String getTbUserName() {
        return tbUserName;
    }

    public void setTbUserName(String tbUserName) {
        this.tbUserName = tbUserName;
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

    public String getJyEntryMatch() {
        return jyEntryMatch;
    }

    public void setJyEntryMatch(String jyEntryMatch) {
        this.jyEntryMatch = jyEntryMatch;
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

    public String getSortNumber2() {
        return sortNumber2;
    }

    public void setSortNumber2(String sortNumber2) {
        this.sortNumber2 = sortNumber2;
    }

    public String getSortNumber() {
        return sortNumber;
    }

    public void setSortNumber(String sortNumber) {
        this.sortNumber = sortNumber;
    }

    public String getSeriesType() {
        return seriesType;
    }

    public void setSeriesType(String seriesType) {
        this.seriesType = seriesType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Shares its name with TuijianEntry.title, but the two fields are set independently.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransferUserName() {
        return transferUserName;
    }

    public void setTransferUserName(String transferUserName) {
        this.transferUserName = transferUserName;
    }

    public String getLogGuest() {
        return logGuest;
    }

    public void setLogGuest(String logGuest) {
        this.logGuest = logGuest;
    }

    public String getLogLineup() {
        return logLineup;
    }

    public void setLogLineup(String logLineup) {
        this.logLineup = logLineup;
    }

    public String getLogDirector() {
        return logDirector;
    }

    public void setLogDirector(String logDirector) {
        this.logDirector = logDirector;
    }

    /**
     * Last accessor. logContent matches TuijianEntry.logContent by name, but nothing in either
     * class copies one into the other.
     */
    public String getLogContent() {
        return logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }
}
