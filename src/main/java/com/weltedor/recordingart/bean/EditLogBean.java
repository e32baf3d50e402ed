package com.weltedor.recordingart.bean;

import java.util.ArrayList;

/**
 * Log detail response used when editing a log. Here code is a String, while EntityDetailBean uses
 * an int.
 */
public class EditLogBean {

    private String code;
    private LogDetailBean logDetail;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public LogDetailBean getLogDetail() {
        return logDetail;
    }

    public void setLogDetail(LogDetailBean logDetail) {
        this.logDetail = logDetail;
    }

    /**
     * Every field except logTag is a String, numbers and ids included, so callers parse them and
     * must handle null or blank values.
     */
    public static class LogDetailBean {

        private String location;
        private String logSeeType;
        private String withUserName;
        private String logLocation;
        private String locationIds;
        private String tagText;
        private String logSeat2;
        /**
         * Numbered pairs such as logNumber and logNumber2, or logScore and logScore2, are separate
         * fields and must be read and written one by one.
         */
        private String logNumber;
        private String logNumber2;
        private String logStatus;
        private String logStartTime;
        private String logLandmark;
        private String typeIdListName;
        private String logWithName;
        private String logSetNumber;
        private String logSetNumber2;
        private String logPoster;
        private String logMusic;
        private String logEndTime;
        private String typeIdList2Name;
        private String title;
        private String typeIdName;
        private String typeIdList2;
        private String logSecret;
        private String logCity;
        private String logId;
        private String logEntry;
        private String logBook;
        /**
         * typeIdList and typeIdList2 are single strings, not lists, and each has a matching name
         * field.
         */
        private String typeIdList;
        private String userPicture;
        private String logStartDate;
        private String logComment;
        private String logTimeLine;
        private String logCar;
        private String logStar;
        private String userName;
        private String logAnimal;
        private String picture;
        private String logWith;
        private String logScore;
        private String typeId;
        private String typeId1Name;
        private String typeId2Name;
        private String logShua;
        private String logSeat;
        private String typeId1;
        private String typeId2;
        private String logScore2;
        private String logRotation;
        private String director;
        private String lineup;
        private String guest;
        /**
         * The only list field; it stays null when the response has no logTag.
         */
        private ArrayList<Integer> logTag;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getLogSeeType() {
            return logSeeType;
        }

        public void setLogSeeType(String logSeeType) {
            this.logSeeType = logSeeType;
        }

        /**
         * Returns the stored list itself, so changes made by a caller show up in this bean.
         */
        public ArrayList<Integer> getLogTag() {
            return logTag;
        }

        public void setLogTag(ArrayList<Integer> logTag) {
            this.logTag = logTag;
        }

        public String getWithUserName() {
            return withUserName;
        }

        public void setWithUserName(String withUserName) {
            this.withUserName = withUserName;
        }

        public String getLogLocation() {
            return logLocation;
        }

        public void setLogLocation(String logLocation) {
            this.logLocation = logLocation;
        }

        public String getLocationIds() {
            return locationIds;
        }

        public void setLocationIds(String locationIds) {
            this.locationIds = locationIds;
        }

        public String getTagText() {
            return tagText;
        }

        public void setTagText(String tagText) {
            this.tagText = tagText;
        }

        public String getLogSeat2() {
            return logSeat2;
        }

        public void setLogSeat2(String logSeat2) {
            this.logSeat2 = logSeat2;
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

        public String getLogStatus() {
            return logStatus;
        }

        public void setLogStatus(String logStatus) {
            this.logStatus = logStatus;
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

        public String getTypeIdListName() {
            return typeIdListName;
        }

        public void setTypeIdListName(String typeIdListName) {
            this.typeIdListName = typeIdListName;
        }

        public String getLogWithName() {
            return logWithName;
        }

        public void setLogWithName(String logWithName) {
            this.logWithName = logWithName;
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

        public String getLogEndTime() {
            return logEndTime;
        }

        public void setLogEndTime(String logEndTime) {
            this.logEndTime = logEndTime;
        }

        public String getTypeIdList2Name() {
            return typeIdList2Name;
        }

        public void setTypeIdList2Name(String typeIdList2Name) {
            this.typeIdList2Name = typeIdList2Name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTypeIdName() {
            return typeIdName;
        }

        public void setTypeIdName(String typeIdName) {
            this.typeIdName = typeIdName;
        }

        public String getTypeIdList2() {
            return typeIdList2;
        }

        public void setTypeIdList2(String typeIdList2) {
            this.typeIdList2 = typeIdList2;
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

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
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

        public String getTypeIdList() {
            return typeIdList;
        }

        public void setTypeIdList(String typeIdList) {
            this.typeIdList = typeIdList;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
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

        public String getLogTimeLine() {
            return logTimeLine;
        }

        public void setLogTimeLine(String logTimeLine) {
            this.logTimeLine = logTimeLine;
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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLogAnimal() {
            return logAnimal;
        }

        public void setLogAnimal(String logAnimal) {
            this.logAnimal = logAnimal;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getLogWith() {
            return logWith;
        }

        public void setLogWith(String logWith) {
            this.logWith = logWith;
        }

        public String getLogScore() {
            return logScore;
        }

        public void setLogScore(String logScore) {
            this.logScore = logScore;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeId1Name() {
            return typeId1Name;
        }

        public void setTypeId1Name(String typeId1Name) {
            this.typeId1Name = typeId1Name;
        }

        public String getTypeId2Name() {
            return typeId2Name;
        }

        public void setTypeId2Name(String typeId2Name) {
            this.typeId2Name = typeId2Name;
        }

        public String getLogShua() {
            return logShua;
        }

        public void setLogShua(String logShua) {
            this.logShua = logShua;
        }

        public String getLogSeat() {
            return logSeat;
        }

        public void setLogSeat(String logSeat) {
            this.logSeat = logSeat;
        }

        public String getTypeId1() {
            return typeId1;
        }

        public void setTypeId1(String typeId1) {
            this.typeId1 = typeId1;
        }

        public String getTypeId2() {
            return typeId2;
        }

        public void setTypeId2(String typeId2) {
            this.typeId2 = typeId2;
        }

        public String getLogScore2() {
            return logScore2;
        }

        public void setLogScore2(String logScore2) {
            this.logScore2 = logScore2;
        }

        public String getLogRotation() {
            return logRotation;
        }

        public void setLogRotation(String logRotation) {
            this.logRotation = logRotation;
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
    }
}
