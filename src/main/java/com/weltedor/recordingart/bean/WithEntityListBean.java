/*
 * Holds the rows of the timeline with a companion in result, each row a kind given by tpye plus
 * the log, date, title and picture it shows. Only select can change after loading, so a screen can
 * mark a row without touching the rest.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The timeline of logs with a companion; tpye picks the kind of row (1 the first log, 2 the last,
 * 3 the busiest year, ...).
 */
public class WithEntityListBean implements Serializable {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Spelled tpye and read through getTpye; any code switching on the row kind must use these
         * names as they stand.
         */
        private int tpye;
        private int logId;
        private String logStartDate;
        private String title;
        private String picture;
        private String maxYear;
        private String maxYearNum;
        /**
         * Starts false and is set only by callers.
         */
        private boolean select;

        public int getTpye() {
            return tpye;
        }

        public int getLogId() {
            return logId;
        }

        public String getLogStartDate() {
            return logStartDate;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getMaxYear() {
            return maxYear;
        }

        public String getMaxYearNum() {
            return maxYearNum;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
