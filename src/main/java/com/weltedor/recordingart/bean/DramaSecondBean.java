/*
 * The tags arrive under one of two keys of the same ListBean type, list or result. A reader picks
 * the field that matches the category, and the field the reply leaves out is null.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Second-level tags of a category with their counts (under list, or result for sport).
 */
public class DramaSecondBean implements Serializable {

    private List<ListBean> list;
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
        /**
         * team is a String and is null wherever the reply gives no team.
         */
        private String team;

        public String getTagName() {
            return tagName;
        }

        public int getTagId() {
            return tagId;
        }

        public int getNumber() {
            return number;
        }

        public String getTeam() {
            return team;
        }
    }
}
