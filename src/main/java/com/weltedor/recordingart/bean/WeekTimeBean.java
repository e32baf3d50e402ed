/*
 * Models a three-level year, month and week choice list for a cascading picker: each year holds
 * its months and each month holds its weeks. Every level gives the picker its own label through
 * getPickerViewText. The levels are linked only by the nested lists, so the second and third
 * picker columns come from walking monthList and then weekList of the selected parents.
 */
package com.weltedor.recordingart.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class WeekTimeBean implements IPickerViewData {
    private String yearTime;
    private List<WeekMonthBean> monthList;

    public String getYearTime() {
        return yearTime;
    }

    public void setYearTime(String yearTime) {
        this.yearTime = yearTime;
    }

    public List<WeekMonthBean> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<WeekMonthBean> monthList) {
        this.monthList = monthList;
    }

    /**
     * The year row's label is the raw yearTime string, with no formatting applied.
     */
    @Override
    public String getPickerViewText() {
        return yearTime;
    }

    public static class WeekMonthBean implements IPickerViewData{
        private String monthTime;
        private List<weekData> weekList;

        public String getMonthTime() {
            return monthTime;
        }

        public void setMonthTime(String monthTime) {
            this.monthTime = monthTime;
        }

        public List<weekData> getWeekList() {
            return weekList;
        }

        public void setWeekList(List<weekData> weekList) {
            this.weekList = weekList;
        }

        @Override
        public String getPickerViewText() {
            return monthTime;
        }

        /**
         * Leaf level: a week row has a label and no children.
         */
        public static class weekData implements IPickerViewData{
            private String weekTime;

            public String getWeekTime() {
                return weekTime;
            }

            public void setWeekTime(String weekTime) {
                this.weekTime = weekTime;
            }

            @Override
            public String getPickerViewText() {
                return weekTime;
            }
        }
    }
}
