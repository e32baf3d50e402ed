/*
 * Wraps a read-only list of entries, each holding a name and a data string.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Categories offered in the publish dialog: name and picture (data).
 */
public class PublishPicBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String name;
        /**
         * Holds the picture as a string.
         */
        private String data;

        public String getName() {
            return name;
        }

        public String getData() {
            return data;
        }
    }
}
