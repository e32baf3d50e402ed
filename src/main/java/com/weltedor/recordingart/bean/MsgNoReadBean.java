/*
 * Wraps an integer code and a nested MsgNoRead object that holds three counts. getData() returns
 * null until setData is called, so callers must check it before reading any count.
 */
package com.weltedor.recordingart.bean;

public class MsgNoReadBean {

    private int code;
    private MsgNoRead data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MsgNoRead getData() {
        return data;
    }

    public void setData(MsgNoRead data) {
        this.data = data;
    }

    /**
     * All three counts are kept as strings, so any arithmetic needs an explicit parse first.
     * Integer.parseInt, for example, throws NumberFormatException on null or on non-digit text.
     */
    public static class MsgNoRead {

        private String notReadCount;
        private String totalCount;
        private String readCount;

        public String getNotReadCount() {
            return notReadCount;
        }

        public void setNotReadCount(String notReadCount) {
            this.notReadCount = notReadCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }
    }
}
