/*
 * Wraps a reply code and a list of schedule entries, each with an int id, a title and a picture;
 * all values are read-only.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of a schedule (plan) request: the plan entries with their pictures.
 */
public class PlanPicBean implements Serializable {

    /**
     * An int, so a reply without a code reads 0.
     */
    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private int scheduleId;
        private String scheduleTitle;
        private String schedulePicture;

        public int getScheduleId() {
            return scheduleId;
        }

        public String getScheduleTitle() {
            return scheduleTitle;
        }

        public String getSchedulePicture() {
            return schedulePicture;
        }
    }
}
