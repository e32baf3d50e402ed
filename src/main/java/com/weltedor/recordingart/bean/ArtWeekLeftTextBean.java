package com.weltedor.recordingart.bean;

/**
 * A cell of the week grid's header/left column: the text shown (weekday or day of month), the
 * date (time, yyyy-MM-dd) and the number of entries of that day (column).
 */
public class ArtWeekLeftTextBean {

    private String text;
    private String time;
    /**
     * All three fields start as null or 0 until set. A column of 0 means the day has no entries.
     */
    private int column;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }
}
