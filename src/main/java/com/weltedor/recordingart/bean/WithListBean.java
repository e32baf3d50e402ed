/*
 * Holds a coded list of user entries and converts between that list and two delimited strings.
 * getListByVaule builds DataBean objects from a comma-separated id string and a matching
 * 、-separated name string, pairing them by position. getValueByName and getValueById turn a list
 * back into text with those same two separators, so a list can be passed as two strings and
 * rebuilt. DataBean is Serializable so it can go through Java serialization.
 */
package com.weltedor.recordingart.bean;

import android.text.TextUtils;

import com.radish.baselibrary.utils.LogUtils;
import com.weltedor.recordingart.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WithListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        private String userId;
        private int withNumber;
        private String yearNumber;
        private String userName;
        private String userPicture;
        private String userStatus;

        private String withStatus;

        public String getWithStatus() {
            return withStatus;
        }

        public void setWithStatus(String withStatus) {
            this.withStatus = withStatus;
        }

        public DataBean() {
        }

        /**
         * Splits ids on commas and names on 、, then creates one bean per non-blank trimmed id,
         * giving it the name at the same raw index when there is one. Blank ids are skipped but
         * still use up their name position. Example: ids "3, 5,,7" with names "A、B" give 3/A, 5/B
         * and 7 with no name. names must be non-null whenever ids is non-empty.
         */
        public static List<DataBean> getListByVaule(String ids, String names) {
            List<DataBean> typeList = new ArrayList<>();
            String sd = ids;
            if (TextUtils.isEmpty(sd)) return typeList;
            String[] splits = sd.split(",");
            // split drops trailing empty pieces, so an input such as "," yields an empty array and
            // an empty list is returned.
            if (splits == null || splits.length <= 0) return typeList;

            String[] split1 = names.split("、");
            for (int i = 0; i < splits.length; i++) {
                if (TextUtils.isEmpty(splits[i].trim())) continue;
                try {
                    DataBean me_filmType = new DataBean();
                    me_filmType.setUserId(splits[i].trim());
                    if (split1.length > i)
                        me_filmType.setUserName(CommonUtils.getStr(split1[i]));
                    typeList.add(me_filmType);
                } catch (NumberFormatException e) {
                    LogUtils.e("number解析异常");
                    e.printStackTrace();
                }
            }
            return typeList;
        }

        /**
         * Appends 、 after every name, then cuts off the last character to drop the trailing
         * separator: for names A and B the builder holds "A、B、" and "A、B" is returned. Null or
         * empty input gives an empty string.
         */
        public static String getValueByName(List<DataBean> dataBeans) {
            if (dataBeans == null || dataBeans.size() == 0) return "";
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < dataBeans.size(); i++) {
                sb.append(dataBeans.get(i).getUserName() + "、");
            }
            return sb.substring(0, sb.length() - 1).toString();
        }

        public String getValue() {
            return CommonUtils.getStr(userId, userName) ;
        }

        /**
         * Builds the same per-entry text as getValue for each bean and joins them with commas,
         * cutting off the final comma, so a single bean gives no comma at all.
         */
        public static String getValueById(List<DataBean> dataBeans) {
            if (dataBeans == null || dataBeans.size() == 0) return "";
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < dataBeans.size(); i++) {
                sb.append(CommonUtils.getStr(dataBeans.get(i).getUserId(), dataBeans.get(i).getUserName()) + ",");
            }
            return sb.substring(0, sb.length() - 1).toString();
        }

        public DataBean(String userId, String userName) {
            this.userId = userId;
            this.userName = userName;
        }

        public DataBean(String userName) {

            this.userName = userName;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getYearNumber() {
            return yearNumber;
        }

        public void setYearNumber(String yearNumber) {
            this.yearNumber = yearNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getWithNumber() {
            return withNumber;
        }

        public void setWithNumber(int withNumber) {
            this.withNumber = withNumber;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
