/*
 * Holds the place filter as cities, each with its place tags, and keeps the user's picks in the
 * select flags on both levels. The flags start false and are set by callers; the bean does not
 * link them, so selecting a city neither selects nor clears its tags, and the caller must keep the
 * two in step. Every level is Serializable, so a filter with its picks can be written out whole.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Place filter: cities with their place tags.
 */
public class ThirdAddressFilterBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String cityName;
        private List<TagListBean> tagList;
        /**
         * Selection of the whole city, independent of the select flags of its tags.
         */
        private boolean select;

        public String getCityName() {
            return cityName;
        }

        public List<TagListBean> getTagList() {
            return tagList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class TagListBean implements Serializable {

            private String tagId;
            private String tagName;
            /**
             * A count kept as text, like TagBean.num; parse it before doing arithmetic.
             */
            private String number;
            private String firstName;
            private boolean select;

            public String getTagId() {
                return tagId;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getFirstName() {
                return firstName;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
