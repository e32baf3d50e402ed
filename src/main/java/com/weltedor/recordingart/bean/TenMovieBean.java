/*
 * Mutable holder for a status code and a list of PageBean entries, each entry a flat record of
 * mostly String fields such as title, picture, area and director. Accessors store and return
 * values as given, with no copying, parsing or checks, so the list order and contents that callers
 * see are exactly what was set.
 */
package com.weltedor.recordingart.bean;

import java.util.List;

//十大电影
public class TenMovieBean {
    /**
     * Stays 0 until setCode is called, since int fields default to zero.
     */
    private int code;
    /**
     * getPage returns the same List object that setPage received, so adding or removing through it
     * changes this bean; it is null until set, so loops over it need a null check.
     */
    private List<PageBean> page;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<PageBean> getPage() {
        return page;
    }

    public void setPage(List<PageBean> page) {
        this.page = page;
    }

    /**
     * Static nested type for one list element; without equals or hashCode, two entries with equal
     * logId values are still separate objects and the list may hold both.
     */
    public static class PageBean {

        private String logArea;
        private String logDirector;
        /**
         * A String here, whereas TuijieDetailBean.TuijieDetail.logId is an int; matching them
         * needs parsing, e.g. Integer.parseInt("7") equals 7, and non-numeric text throws
         * NumberFormatException.
         */
        private String logId;
        private String entryId;
        private String picture;
        private String title;
        private String creationTime;
        private String type;
        private String version;
        /**
         * logStar and logShua are stored as text, so any numeric use must parse them first.
         */
        private String logStar;
        private String logShua;
        /**
         * These Object fields keep whatever runtime type the setter received, so readers need an
         * instanceof check or a cast.
         */
        private Object logStatus2;
        private Object logStatus;
        private String logAddress;
        private Object logPlatform;
        private Object logProduce;
        private Object logCity;

        public String getLogArea() {
            return logArea;
        }

        public void setLogArea(String logArea) {
            this.logArea = logArea;
        }

        public String getLogDirector() {
            return logDirector;
        }

        public void setLogDirector(String logDirector) {
            this.logDirector = logDirector;
        }

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String entryId) {
            this.entryId = entryId;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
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

        public Object getLogStatus2() {
            return logStatus2;
        }

        public void setLogStatus2(Object logStatus2) {
            this.logStatus2 = logStatus2;
        }

        public Object getLogStatus() {
            return logStatus;
        }

        public void setLogStatus(Object logStatus) {
            this.logStatus = logStatus;
        }

        public String getLogAddress() {
            return logAddress;
        }

        public void setLogAddress(String logAddress) {
            this.logAddress = logAddress;
        }

        public Object getLogPlatform() {
            return logPlatform;
        }

        public void setLogPlatform(Object logPlatform) {
            this.logPlatform = logPlatform;
        }

        public Object getLogProduce() {
            return logProduce;
        }

        public void setLogProduce(Object logProduce) {
            this.logProduce = logProduce;
        }

        public Object getLogCity() {
            return logCity;
        }

        public void setLogCity(Object logCity) {
            this.logCity = logCity;
        }
    }
}
