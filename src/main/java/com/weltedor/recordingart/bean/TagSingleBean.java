/*
 * Wraps one tag inside result; only the tag name can be changed after loading.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of a single-tag request: one tag with its id, name and count.
 */
public class TagSingleBean implements Serializable {

    /**
     * Null when nothing set it, so check it before reading the tag.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private String tagName;
        /**
         * An int here, while TagBean keeps its id as text, so moving a tag between the two needs a
         * conversion.
         */
        private int tagId;
        private int number;
        private String team;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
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
