/*
 * Holds one schedule or version row as strings plus an int id. Every field is public and also
 * reachable through a getter and setter. Because both routes touch the same state, code may read
 * or write either way, and neither checks or converts the value. toString prints only part of the
 * row.
 */
package com.weltedor.recordingart.bean.tjDetail;

//电影的版本
public class ScheduleBean {
    /**
     * Public fields let code write directly and skip the setters. The setters hold no logic now,
     * so both routes give the same result, but logic placed in a setter would not run for direct
     * field writes.
     */
    public String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getGameTime() {
        return gameTime;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String gameTime;
    public String gameTitle;

    public String getBookTime() {
        return bookTime;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public String bookTime;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String location;

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String showTime;

    public String getMerge() {
        return merge;
    }

    public void setMerge(String merge) {
        this.merge = merge;
    }

    public String merge;

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String scheduleName;
    public String versionName;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String date;

    /**
     * number and number2 are Strings, so sorting or comparing by them is text-based: "10" sorts
     * before "9" unless the caller parses them.
     */
    public String number;
    public String number2;
    public String recommend;
    public String tag;
    public String seriesTime;
    public String scheduleId;
    public String seriesPicture;
    public String seriesTitle;
    public String seriesPlatform;
    public String seriesLocation;
    /**
     * isLike is text, not a boolean, so checks on it must compare strings and also allow for null.
     */
    public String isLike;
    public String  tagName;
    public String  distinguishedGuest;


    /**
     * Prints only id, seriesId and the fields from number through distinguishedGuest. cityName,
     * gameTime, gameTitle, bookTime, location, showTime, merge, scheduleName, versionName and date
     * are left out of the text. It reads id and seriesId, which are declared further down; Java
     * allows that.
     */
    @Override
    public String toString() {
        return "ScheduleBean{" +
                "id=" + id +
                ", seriesId='" + seriesId + '\'' +
                ", number='" + number + '\'' +
                ", number2='" + number2 + '\'' +
                ", recommend='" + recommend + '\'' +
                ", tag='" + tag + '\'' +
                ", seriesTime='" + seriesTime + '\'' +
                ", scheduleId='" + scheduleId + '\'' +
                ", seriesPicture='" + seriesPicture + '\'' +
                ", seriesTitle='" + seriesTitle + '\'' +
                ", seriesPlatform='" + seriesPlatform + '\'' +
                ", seriesLocation='" + seriesLocation + '\'' +
                ", isLike='" + isLike + '\'' +
                ", tagName='" + tagName + '\'' +
                ", distinguishedGuest='" + distinguishedGuest + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The only non-String field. It reads 0 when never set, so an unset id cannot be told apart
     * from a real id of zero.
     */
    public int id;

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * seriesId is a String while id is an int, so the two cannot be compared without a conversion.
     */
    public String seriesId;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber2() {
        return number2;
    }

    public void setNumber2(String number2) {
        this.number2 = number2;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSeriesTime() {
        return seriesTime;
    }

    public void setSeriesTime(String seriesTime) {
        this.seriesTime = seriesTime;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getSeriesPicture() {
        return seriesPicture;
    }

    public void setSeriesPicture(String seriesPicture) {
        this.seriesPicture = seriesPicture;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public String getSeriesPlatform() {
        return seriesPlatform;
    }

    public void setSeriesPlatform(String seriesPlatform) {
        this.seriesPlatform = seriesPlatform;
    }

    public String getSeriesLocation() {
        return seriesLocation;
    }

    public void setSeriesLocation(String seriesLocation) {
        this.seriesLocation = seriesLocation;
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

    public String getDistinguishedGuest() {
        return distinguishedGuest;
    }

    public void setDistinguishedGuest(String distinguishedGuest) {
        this.distinguishedGuest = distinguishedGuest;
    }


}
