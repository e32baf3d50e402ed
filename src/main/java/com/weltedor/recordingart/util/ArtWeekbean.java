package com.weltedor.recordingart.util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A cell of the week poster grid. A day cell holds its entries in fiveData (4 or more entries)
 * or otherData (1 to 3); column is the number of entries of the day (-1 for a filler cell), index
 * the position of an empty day. An entry cell carries the log it shows (logId, logSort, title,
 * picture in content, date in time).
 */
public class ArtWeekbean implements Serializable {

    private String id;
    /**
     * logId and logSort are ints and read 0 until set. An id of 0 therefore cannot be told apart
     * from a cell that has no log.
     */
    private int logId;
    private int logSort;
    private String entityId;
    private String title;
    private String englishName;
    private String content;
    private String time;
    private String logSetNumber;
    /**
     * A filler cell is marked with -1, so this must be set explicitly; an unset cell reads 0
     * entries.
     */
    private int column;
    private int index;
    /**
     * These are declared as ArrayList rather than List so the field type itself is Serializable.
     * Both read null until set.
     */
    private ArrayList<ArtWeekbean> fiveData;
    private ArrayList<ArtWeekbean> otherData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLogId() {
        return logId;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public int getLogSort() {
        return logSort;
    }

    public void setLogSort(int logSort) {
        this.logSort = logSort;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLogSetNumber() {
        return logSetNumber;
    }

    public void setLogSetNumber(String logSetNumber) {
        this.logSetNumber = logSetNumber;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ArrayList<ArtWeekbean> getFiveData() {
        return fiveData;
    }

    public void setFiveData(ArrayList<ArtWeekbean> fiveData) {
        this.fiveData = fiveData;
    }

    public ArrayList<ArtWeekbean> getOtherData() {
        return otherData;
    }

    public void setOtherData(ArrayList<ArtWeekbean> otherData) {
        this.otherData = otherData;
    }
}
