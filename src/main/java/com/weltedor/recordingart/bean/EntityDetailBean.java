package com.weltedor.recordingart.bean;

/**
 * Log detail response for showing an entry; code and logId are ints, unlike the String fields in
 * EditLogBean.
 */
public class EntityDetailBean {

    private int code;
    private LogDetailBean logDetail;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public LogDetailBean getLogDetail() {
        return logDetail;
    }

    public void setLogDetail(LogDetailBean logDetail) {
        this.logDetail = logDetail;
    }

    /**
     * Field names differ from EditLogBean (poster vs logPoster, secret vs logSecret, city vs
     * logCity), so copying between them has to map each field by hand.
     */
    public static class LogDetailBean {

        private String distinguishedGuest;
        private String guest;
        private String book;
        private String logStatus2;
        private String gameYear;
        private String car;
        private String music;
        private String bookYear;
        private String lineup;
        private String matchDate;
        private String releaseYear;
        private String particularYear;
        private String produce;
        private String score;
        private String producer;
        /**
         * Primitive int, so it reads 0 when the response has no type.
         */
        private int type;
        /**
         * Primitive int here but a String in EditLogBean's detail, so it must be converted when
         * passed between the two.
         */
        private int logId;
        private String timeLine;
        /**
         * A single String here, while EditLogBean holds logTag as a list of Integer.
         */
        private String logTag;
        private String picture;
        private String userPicture;
        private String logStatus;
        private String logVersion;
        private String anotherTitle;
        private String originalTitle;
        private String entryId;
        private String title;
        private String userName;
        private String logStartTime;
        private String logStartDate;
        private String logShape;
        private String city;
        private String director;
        private String author;
        private String logEndTime;
        private String premiereYear;
        private String platform;
        private String landmark;
        private String logLocation;
        private String logWith;
        private String logWithName;
        private String logStar;
        private String animal;

        private String logCinemaHall;
        private String logSeat;
        private String logShua;
        private String logSeat2;

        private String location;
        private String poster;

        private String logSetNumber;
        private String logSetNumber2;
        private String logScore;
        private String logScore2;
        private String logRotation;
        private String secret;
        private String logComment;

        public String getLogSetNumber2() {
            return logSetNumber2;
        }

        public void setLogSetNumber2(String logSetNumber2) {
            this.logSetNumber2 = logSetNumber2;
        }

        public String getDistinguishedGuest() {
            return distinguishedGuest;
        }

        public void setDistinguishedGuest(String distinguishedGuest) {
            this.distinguishedGuest = distinguishedGuest;
        }

        public String getMatchDate() {
            return matchDate;
        }

        public void setMatchDate(String matchDate) {
            this.matchDate = matchDate;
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

        public String getGameYear() {
            return gameYear;
        }

        public void setGameYear(String gameYear) {
            this.gameYear = gameYear;
        }

        public String getBookYear() {
            return bookYear;
        }

        public void setBookYear(String bookYear) {
            this.bookYear = bookYear;
        }

        public String getLogRotation() {
            return logRotation;
        }

        public void setLogRotation(String logRotation) {
            this.logRotation = logRotation;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public String getParticularYear() {
            return particularYear;
        }

        public void setParticularYear(String particularYear) {
            this.particularYear = particularYear;
        }

        public String getLogSeat2() {
            return logSeat2;
        }

        public void setLogSeat2(String logSeat2) {
            this.logSeat2 = logSeat2;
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

        public String getProduce() {
            return produce;
        }

        public void setProduce(String produce) {
            this.produce = produce;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getLogComment() {
            return logComment;
        }

        public void setLogComment(String logComment) {
            this.logComment = logComment;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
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

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getBook() {
            return book;
        }

        public void setBook(String book) {
            this.book = book;
        }

        public String getLogStatus2() {
            return logStatus2;
        }

        public void setLogStatus2(String logStatus2) {
            this.logStatus2 = logStatus2;
        }

        public String getCar() {
            return car;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public String getMusic() {
            return music;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public String getProducer() {
            return producer;
        }

        public void setProducer(String producer) {
            this.producer = producer;
        }

        public int getLogId() {
            return logId;
        }

        public void setLogId(int logId) {
            this.logId = logId;
        }

        public String getTimeLine() {
            return timeLine;
        }

        public void setTimeLine(String timeLine) {
            this.timeLine = timeLine;
        }

        public String getLogTag() {
            return logTag;
        }

        public void setLogTag(String logTag) {
            this.logTag = logTag;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }

        public String getLogStatus() {
            return logStatus;
        }

        public void setLogStatus(String logStatus) {
            this.logStatus = logStatus;
        }

        public String getLogVersion() {
            return logVersion;
        }

        public void setLogVersion(String logVersion) {
            this.logVersion = logVersion;
        }

        public String getAnotherTitle() {
            return anotherTitle;
        }

        public void setAnotherTitle(String anotherTitle) {
            this.anotherTitle = anotherTitle;
        }

        public String getOriginalTitle() {
            return originalTitle;
        }

        public void setOriginalTitle(String originalTitle) {
            this.originalTitle = originalTitle;
        }

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String entryId) {
            this.entryId = entryId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLogStartTime() {
            return logStartTime;
        }

        public void setLogStartTime(String logStartTime) {
            this.logStartTime = logStartTime;
        }

        public String getLogStartDate() {
            return logStartDate;
        }

        public void setLogStartDate(String logStartDate) {
            this.logStartDate = logStartDate;
        }

        public String getLogShape() {
            return logShape;
        }

        public void setLogShape(String logShape) {
            this.logShape = logShape;
        }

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

        public String getLogStar() {
            return logStar;
        }

        public void setLogStar(String logStar) {
            this.logStar = logStar;
        }

        public String getReleaseYear() {
            return releaseYear;
        }

        public void setReleaseYear(String releaseYear) {
            this.releaseYear = releaseYear;
        }

        public String getLogEndTime() {
            return logEndTime;
        }

        public void setLogEndTime(String logEndTime) {
            this.logEndTime = logEndTime;
        }

        public String getPremiereYear() {
            return premiereYear;
        }

        public void setPremiereYear(String premiereYear) {
            this.premiereYear = premiereYear;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public String getLogLocation() {
            return logLocation;
        }

        public void setLogLocation(String logLocation) {
            this.logLocation = logLocation;
        }

        public String getLogWith() {
            return logWith;
        }

        public void setLogWith(String logWith) {
            this.logWith = logWith;
        }

        public String getAnimal() {
            return animal;
        }

        public void setAnimal(String animal) {
            this.animal = animal;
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

        public String getLogShua() {
            return logShua;
        }

        public void setLogShua(String logShua) {
            this.logShua = logShua;
        }
    }
}
