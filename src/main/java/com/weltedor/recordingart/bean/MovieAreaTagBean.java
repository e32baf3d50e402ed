/*
 * Holds two lists of the same tag type, list and result; each entry has a tag name, an int id and
 * a count.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Area tags of movies with their counts.
 */
public class MovieAreaTagBean implements Serializable {

    private List<ListBean> list;
    /**
     * Has the same element type as list. Either list may be null when it was not filled.
     */
    private List<ListBean> result;

    public List<ListBean> getList() {
        return list;
    }

    public List<ListBean> getResult() {
        return result;
    }

    public static class ListBean implements Serializable {

        private String tagName;
        private int tagId;
        private int number;

        public String getTagName() {
            return tagName;
        }

        public int getTagId() {
            return tagId;
        }

        public int getNumber() {
            return number;
        }
    }
}
