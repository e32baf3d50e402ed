/*
 * The article types under list, each with a display name and an int typeId; the class has only
 * getters.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A category's article types, one tab of article pages each.
 */
public class ArticleTypeBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String typeName;
        /**
         * An int, so a missing typeId reads as 0.
         */
        private int typeId;

        public String getTypeName() {
            return typeName;
        }

        public int getTypeId() {
            return typeId;
        }
    }
}
