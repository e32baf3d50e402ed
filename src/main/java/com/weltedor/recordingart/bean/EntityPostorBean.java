/*
 * Holds a list of result entries, each carrying one picture string. The outer list can only be
 * read, but each entry's picture can be replaced through its setter.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Posters to choose from for a log entry.
 */
public class EntityPostorBean implements Serializable {

    /**
     * Null until filled, so callers must check it before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private String picture;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
