/*
 * Two levels: result lists the provinces, each a ResultBean with a name and its cityList, and each
 * city carries only a name.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Provinces with their cities, for the city picker.
 */
public class CityBean implements Serializable {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private String name;
        private List<CityListBean> cityList;

        public String getName() {
            return name;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        /**
         * A city of the province.
         */
        public static class CityListBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                // This is the only setter here, so a city's name can be set outside the reply.
                this.name = name;
            }
        }
    }
}
