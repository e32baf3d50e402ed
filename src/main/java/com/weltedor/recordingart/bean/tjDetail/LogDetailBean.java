/*
 * Models a log detail response as a status code plus one Entry. The Entry carries the log's text,
 * images, ratings, tags, author and user fields, along with lists of comments, praises and
 * transfers. Entry is a static nested class of mutable fields reached through getter/setter pairs
 * that store and return references directly, with no validation or copying. Most fields are
 * Strings, so scores, stars and set numbers stay as text and absent ones stay null; only
 * articleSum and logSort in Entry are ints and default to 0. toString renders a fixed subset of
 * Entry's fields as one line of text.
 */
package com.weltedor.recordingart.bean.tjDetail;

import com.weltedor.recordingart.bean.PraiseBean;
import com.weltedor.recordingart.bean.Recomment;
import com.weltedor.recordingart.bean.TransferBean;
import com.weltedor.recordingart.bean.TuijieListBean;

import java.util.ArrayList;

public class LogDetailBean {
    /**
     * Primitive, so an absent value reads as 0, the same as an explicit 0.
     */
    private int code;
    /**
     * Null until setData runs, so callers must check it before reading any Entry field.
     */
    private Entry data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Entry getData() {
        return data;
    }

    public void setData(Entry data) {
        this.data = data;
    }

    /**
     * Fields are declared in scattered places, often after their accessors; Java resolves them
     * regardless of order, so their position has no effect on behaviour.
     */
    public static class Entry {

        /**
         * logPraise and logPraiseUser have getters in this class but no setters, so code using the
         * bean through its methods can only read them.
         */
        private TuijieListBean.TuiJieNum logPraise;
        private TuijieListBean.TuijieMine logPraiseUser;
        private String director;
        private String platform;
        private String logStatus2;
        private String logSetNumber;
        private String logSetNumber2;
        /**
         * Holds Recomment items; setM1 fills it and toString prints it through the list's own
         * toString, for example as [a, b].
         */
        private ArrayList<Recomment> m1;
        /**
         * logComment and the capitalised Comment field further down are two distinct fields with
         * separate accessors; writing one leaves the other unchanged.
         */
        private String logComment;
        private String articleUserName;
        /**
         * An int, so an unset count reads 0 rather than null.
         */
        private int articleSum;
        /**
         * logStatus and logStatus2 are separate fields; setting one leaves the other as it was.
         */
        private String logStatus;

        public String getLogStatus() {
            return logStatus;
        }

        public void setLogStatus(String logStatus) {
            this.logStatus = logStatus;
        }

        /**
         * Returns the live list, so changes made through the result change the bean itself.
         */
        public ArrayList<PraiseBean> getPraiseList() {
            return praiseList;
        }

        public void setPraiseList(ArrayList<PraiseBean> praiseList) {
            this.praiseList = praiseList;
        }

        private ArrayList<PraiseBean> praiseList;

        /**
         * Stored and returned by reference like praiseList; null until setTransferList runs.
         */
        public ArrayList<TransferBean> getTransferList() {
            return transferList;
        }

        public void setTransferList(ArrayList<TransferBean> transferList) {
            this.transferList = transferList;
        }

        private ArrayList<TransferBean> transferList;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * userName, nickName, articleUserName, withUserName and tbUserName are five separate
         * fields; each getter returns only its own value, never a fallback to another.
         */
        private String userName;

        public String getProduceName() {
            return produceName;
        }

        public void setProduceName(String produceName) {
            this.produceName = produceName;
        }

        /**
         * produceName and produce are separate fields with their own accessors.
         */
        private String produceName;

        public int getArticleSum() {
            return articleSum;
        }

        public void setArticleSum(int articleSum) {
            this.articleSum = articleSum;
        }

        public TuijieListBean.TuiJieNum getLogPraise() {
            return logPraise;
        }

        public TuijieListBean.TuijieMine getLogPraiseUser() {
            return logPraiseUser;
        }

        /**
         * Capitalised name: Java is case-sensitive, so this field and the parameter named comment
         * in setComment are different identifiers.
         */
        private String Comment;

        public String getComment() {
            return Comment;
        }

        /**
         * No this. prefix is needed because the parameter is lower case and the field upper case;
         * renaming the parameter to Comment would make the line assign the parameter to itself and
         * leave the field unchanged.
         */
        public void setComment(String comment) {
            Comment = comment;
        }


        public String getArticleUserName() {
            return articleUserName;
        }

        public void setArticleUserName(String articleUserName) {
            this.articleUserName = articleUserName;
        }

        private String nickName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getLogSetNumber() {
            return logSetNumber;
        }

        public void setLogSetNumber(String logSetNumber) {
            this.logSetNumber = logSetNumber;
        }


        /**
         * Independent of logSetNumber; neither setter copies into the other, so both must be set
         * when both are needed.
         */
        public String getLogSetNumber2() {
            return logSetNumber2;
        }

        public void setLogSetNumber2(String logSetNumber2) {
            this.logSetNumber2 = logSetNumber2;
        }


        /**
         * director and logDirector are separate fields; getDirector never reads logDirector, and
         * the reverse also holds.
         */
        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }


        public String getLogStatus2() {
            return logStatus2;
        }

        public void setLogStatus2(String logStatus2) {
            this.logStatus2 = logStatus2;
        }



        public String getLogScore2() {
            return logScore2;
        }

        public void setLogScore2(String logScore2) {
            this.logScore2 = logScore2;
        }


        /**
         * logLocation, location, logCity and city are four separate fields; each getter returns
         * only its own value.
         */
        public String getLogLocation() {
            return logLocation;
        }

        public void setLogLocation(String logLocation) {
            this.logLocation = logLocation;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        /**
         * Declared after their accessors; the accessors above still read and write these fields.
         */
        private String logScore2;
        private String logLocation;
        private String location;

        public String getLogVersion() {
            return logVersion;
        }

        public void setLogVersion(String logVersion) {
            this.logVersion = logVersion;
        }

        /**
         * logShape has a getter only in this class, so reading it through the bean gives whatever
         * was stored in the field, or null.
         */
        public String getLogShape() {
            return logShape;
        }

        public String getLogCity() {
            return logCity;
        }

        public void setLogCity(String logCity) {
            this.logCity = logCity;
        }

        public String getLogLineup() {
            return logLineup;
        }

        public void setLogLineup(String logLineup) {
            this.logLineup = logLineup;
        }

        public String getLogGuest() {
            return logGuest;
        }

        public void setLogGuest(String logGuest) {
            this.logGuest = logGuest;
        }

        public String getLogRotation() {
            return logRotation;
        }

        public void setLogRotation(String logRotation) {
            this.logRotation = logRotation;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getProduce() {
            return produce;
        }

        public void setProduce(String produce) {
            this.produce = produce;
        }

        public String getLogEntry() {
            return logEntry;
        }

        public void setLogEntry(String logEntry) {
            this.logEntry = logEntry;
        }

        public String getWithUserName() {
            return withUserName;
        }

        public void setWithUserName(String withUserName) {
            this.withUserName = withUserName;
        }

        private String logVersion;
        private String logShape;
        private String logCity;
        private String logLineup;
        private String logGuest;
        private String logRotation;
        private String author;
        /**
         * Distinct from produceName; toString prints both under their own labels.
         */
        private String produce;
        private String logEntry;


        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * Read back by getCity near the end of the class; no other accessor writes this field.
         */
        private String city;

        private String withUserName;
        private String areaName;

        public String getLogImager() {
            return logImager;
        }

        public void setLogImager(String logImager) {
            this.logImager = logImager;
        }

        private String logImager;

        /**
         * Text content is held as one String; any splitting or formatting is left to the caller.
         */
        public String getLogContent() {
            return logContent;
        }

        public void setLogContent(String logContent) {
            this.logContent = logContent;
        }

        public String getTagText() {
            return tagText;
        }

        public void setTagText(String tagText) {
            this.tagText = tagText;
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

        /**
         * logStar and logShua are text, so numeric use needs parsing and a null check first.
         */
        private String logContent;
        private String tagText;
        private String logStar;
        private String logShua;

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        /**
         * Kept as a String, so ids are compared with equals rather than ==.
         */
        private String logId;

        public String getTbUserPicture() {
            return tbUserPicture;
        }

        public void setTbUserPicture(String tbUserPicture) {
            this.tbUserPicture = tbUserPicture;
        }

        public String getTbUserName() {
            return tbUserName;
        }

        public void setTbUserName(String tbUserName) {
            this.tbUserName = tbUserName;
        }

        public String getTbUserId() {
            return tbUserId;
        }

        public void setTbUserId(String tbUserId) {
            this.tbUserId = tbUserId;
        }

        /**
         * Profile fields of the tb user: picture, name and id are stored separately, and setting
         * one does not fill the others.
         */
        private String tbUserPicture;
        private String tbUserName;
        private String tbUserId;
        private String logWith;
        private String sex;
        private String logCreationTime;
        /**
         * An int, so an unset value reads 0; sorting on it can't tell a real 0 from a missing one.
         */
        private int logSort;

        public String getLogWith() {
            return logWith;
        }

        public void setLogWith(String logWith) {
            this.logWith = logWith;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getLogCreationTime() {
            return logCreationTime;
        }

        public void setLogCreationTime(String logCreationTime) {
            this.logCreationTime = logCreationTime;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getLogSort() {
            return logSort;
        }

        public void setLogSort(int logSort) {
            this.logSort = logSort;
        }

        public String getLogComment() {
            return logComment;
        }

        public void setLogComment(String logComment) {
            this.logComment = logComment;
        }

        public String getLogCoverPicture() {
            return logCoverPicture;
        }

        public void setLogCoverPicture(String logCoverPicture) {
            this.logCoverPicture = logCoverPicture;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * logCoverPicture and logImager are separate fields; getLogCoverPicture never falls back
         * to the other image.
         */
        private String logCoverPicture;
        private String title;
        private String logDirector;
        private String logTag;


        public String getLogDirector() {
            return logDirector;
        }

        public void setLogDirector(String logDirector) {
            this.logDirector = logDirector;
        }

        public String getLogTag() {
            return logTag;
        }

        public void setLogTag(String logTag) {
            this.logTag = logTag;
        }

        /**
         * Returns the same list object setM1 stored, so edits through it are seen by later calls
         * and by toString.
         */
        public ArrayList<Recomment> getM1() {
            return m1;
        }

        /**
         * The parameter is named msgs but it is stored in m1; passing null clears the list.
         */
        public void setM1(ArrayList<Recomment> msgs) {
            this.m1 = msgs;
        }


        /**
         * Concatenates fields in the listed order, wrapping each String value in single quotes and
         * leaving ints, the m1 list and the two praise objects unquoted, so the objects print
         * through their own toString. praiseList, transferList, userName, logStatus and logShape
         * do not appear in the output.
         */
        @Override
        public String toString() {
            // A null String prints as the word null inside quotes, so title=null gives
            // title='null', the same text as a title whose value is literally null.
            return "Entry{" +
                    "tbUserPicture='" + tbUserPicture + '\'' +
                    ", tbUserName='" + tbUserName + '\'' +
                    ", tbUserId='" + tbUserId + '\'' +
                    ", logWith='" + logWith + '\'' +
                    ", sex='" + sex + '\'' +
                    ", logCreationTime='" + logCreationTime + '\'' +
                    ", city='" + city + '\'' +
                    ", logSort=" + logSort +
                    ", logComment='" + logComment + '\'' +
                    ", logCoverPicture='" + logCoverPicture + '\'' +
                    ", title='" + title + '\'' +
                    ", logDirector='" + logDirector + '\'' +
                    ", logTag='" + logTag + '\'' +
                    ", logId='" + logId + '\'' +
                    ", withUserName='" + withUserName + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", logImager='" + logImager + '\'' +
                    ", logContent='" + logContent + '\'' +
                    ", tagText='" + tagText + '\'' +
                    ", logStar='" + logStar + '\'' +
                    ", logShua='" + logShua + '\'' +
                    ", logScore2='" + logScore2 + '\'' +
                    ", logLocation='" + logLocation + '\'' +
                    ", location='" + location + '\'' +
                    ", logVersion='" + logVersion + '\'' +
                    ", logCity='" + logCity + '\'' +
                    ", logLineup='" + logLineup + '\'' +
                    ", logGuest='" + logGuest + '\'' +
                    ", logRotation='" + logRotation + '\'' +
                    ", author='" + author + '\'' +
                    ", produce='" + produce + '\'' +
                    ", produceName='" + produceName + '\'' +
                    ", logEntry='" + logEntry + '\'' +
                    ", director='" + director + '\'' +
                    ", platform='" + platform + '\'' +
                    ", logStatus2='" + logStatus2 + '\'' +
                    ", logSetNumber='" + logSetNumber + '\'' +
                    ", logSetNumber2='" + logSetNumber2 + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", m1=" + m1 +
                    ", Comment='" + Comment + '\'' +
                    ", articleUserName='" + articleUserName + '\'' +
                    ", logPraise=" + logPraise +
                    ", logPraiseUser=" + logPraiseUser +
                    ", articleSum=" + articleSum +
                    '}';
        }
    }
}
