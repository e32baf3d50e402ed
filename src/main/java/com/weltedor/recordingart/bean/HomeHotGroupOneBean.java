/*
 * Wraps a read-only list of groups for display, each with an id, title, picture, type label,
 * member number and average score. The getter hands out the stored list itself, not a copy.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Hot groups on the home screen.
 */
public class HomeHotGroupOneBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private int id;
        private String title;
        private String picture;
        private String type;
        /**
         * An int, so it reads 0 when absent, while avgScore is a string and reads null instead.
         */
        private int number;
        private String avgScore;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getType() {
            return type;
        }

        public int getNumber() {
            return number;
        }

        public String getAvgScore() {
            return avgScore;
        }
    }
}
