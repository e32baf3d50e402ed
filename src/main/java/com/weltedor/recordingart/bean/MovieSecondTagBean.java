/*
 * Holds three separate lists, result, result2 and result3, each with its own entry type: a name, a
 * city or a year name, each paired with a count.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Second-level movie tags, in three groups (type, city, year).
 */
public class MovieSecondTagBean implements Serializable {

    private List<ResultBean> result;
    private List<Result2Bean> result2;
    private List<Result3Bean> result3;

    public List<ResultBean> getResult() {
        return result;
    }

    public List<Result2Bean> getResult2() {
        return result2;
    }

    public List<Result3Bean> getResult3() {
        return result3;
    }

    public static class ResultBean implements Serializable {

        private String name;
        /**
         * The count is a string here and in Result2Bean but an int in Result3Bean. A missing value
         * therefore reads null in the first two and 0 in the third.
         */
        private String number;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }

    public static class Result2Bean implements Serializable {

        private String city;
        private String number;

        public String getCity() {
            return city;
        }

        public String getNumber() {
            return number;
        }
    }

    public static class Result3Bean implements Serializable {

        private String yearName;
        private int number;

        public String getYearName() {
            return yearName;
        }

        public int getNumber() {
            return number;
        }
    }
}
