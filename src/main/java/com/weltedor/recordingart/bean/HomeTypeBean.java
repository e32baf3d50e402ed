package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Per-category summary on the home screen: a picture (data) and the count.
 */
public class HomeTypeBean implements Serializable {

    /**
     * Null until filled. The getter returns this same list, not a copy.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private String data;
        private int count;

        public String getData() {
            return data;
        }

        public int getCount() {
            return count;
        }
    }
}
