/*
 * Holds four string values (doubanSort, entryId, recId and recType) as a plain mutable bean. Each
 * field starts null and changes only through its own setter, and no method checks or converts a
 * value.
 */
package com.weltedor.recordingart.bean;

public class MsgInfoBean {

    private String doubanSort;
    private String entryId;
    private String recId;
    private String recType;

    public String getDoubanSort() {
        return doubanSort;
    }

    public void setDoubanSort(String doubanSort) {
        this.doubanSort = doubanSort;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }


    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getRecType() {
        return recType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }
}
