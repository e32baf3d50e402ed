/*
 * Wraps a list of places, each with an int id, a name and a city name, plus a select flag that is
 * the only writable field.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Places to choose from when publishing.
 */
public class PublishAreaBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private int id;
        private String name;
        private String cityName;
        /**
         * Starts false as the boolean default, so no place is selected until setSelect is called.
         * Nothing here stops several entries from being selected at once.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCityName() {
            return cityName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
