/*
 * Holds the week poster's reply as read-only fields with no setters, so callers only read the
 * counts and entry details. ResultBean has no fields of its own and only scopes Result7Bean, the
 * type of one day's entry.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * The week poster's reply: counts per category (1 movie, 2 series, 3 show, 4 sport, 5 book,
 * 6 game), the post count (articleNumber) and the total, and the entries of each day.
 */
public class ArtWeekDataBean implements Serializable {

    /**
     * number1 to number6 follow the category order given in the class comment; a count missing
     * from the reply stays 0.
     */
    private int number1;
    private int number2;
    private int number3;
    private int number4;
    private int number5;
    private int number6;
    private int articleNumber;
    /**
     * totalNumber is read as given; nothing here adds up number1 to number6 or articleNumber to
     * derive it.
     */
    private int totalNumber;

    public int getNumber1() {
        return number1;
    }

    public int getNumber2() {
        return number2;
    }

    public int getNumber3() {
        return number3;
    }

    public int getNumber4() {
        return number4;
    }

    public int getNumber5() {
        return number5;
    }

    public int getNumber6() {
        return number6;
    }

    public int getArticleNumber() {
        return articleNumber;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public static class ResultBean implements Serializable {

        /**
         * One log entry of a day.
         */
        public static class Result7Bean implements Serializable {

            private int logId;
            private int logSort;
            private String entryId;
            private String title;
            private String englishName;
            private String picture;
            /**
             * Dates and set numbers stay strings as the reply sends them, so this bean does no
             * parsing or formatting.
             */
            private String logStartDate;
            private String logSetNumber;

            public int getLogId() {
                return logId;
            }

            public int getLogSort() {
                return logSort;
            }

            public String getEntryId() {
                return entryId;
            }

            public String getTitle() {
                return title;
            }

            public String getEnglishName() {
                return englishName;
            }

            public String getPicture() {
                return picture;
            }

            public String getLogStartDate() {
                return logStartDate;
            }

            public String getLogSetNumber() {
                return logSetNumber;
            }
        }
    }
}
