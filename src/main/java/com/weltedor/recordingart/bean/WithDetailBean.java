/*
 * Wraps a single user-detail response: a numeric code beside one UserDetailBean that holds the
 * user's identity text, picture, remark, a set of int counters and two string lists. Every member
 * is a plain field with a getter and setter. Nothing here validates fields, derives values or
 * checks that fields agree, so callers must read code and null-check userDetail themselves.
 */
package com.weltedor.recordingart.bean;

import java.util.List;

public class WithDetailBean {

    /**
     * Status code of the response; it is 0 when never set, and no meaning is given to its values
     * here.
     */
    private int code;
    private UserDetailBean userDetail;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserDetailBean getUserDetail() {
        return userDetail;
    }

    public void setUserDetail(UserDetailBean userDetail) {
        this.userDetail = userDetail;
    }

    /**
     * Holds the per-user fields. The int counters default to 0 when unset, so a zero cannot be
     * told apart from a missing value, while the String fields stay null.
     */
    public static class UserDetailBean {

        private String userId;
        private int withNumber;
        /**
         * yearNumber is kept as text, unlike the int counters, so the caller must parse it before
         * doing any arithmetic.
         */
        private String yearNumber;
        private String userName;
        private String userRemark;
        /**
         * The numbered withNumber fields are independent values; no code here orders, sums or
         * relates them.
         */
        private int withNumber3;
        private int withNumber4;
        /**
         * number1 and number2 are separate from the withNumber series and have their own
         * accessors.
         */
        private int number1;
        private int number2;
        private int withNumber1;
        private int withNumber2;
        /**
         * myName sits beside userName as a separate field; the two are never compared or kept in
         * step here.
         */
        private String myName;
        private int withNumber5;
        private int withNumber6;
        private String userPicture;
        /**
         * Both lists are null until set, and their getters hand back the stored list itself, so
         * changing the returned list changes this bean.
         */
        private List<String> cityList;
        private List<String> addressList;

        public String getMyName() {
            return myName;
        }

        public void setMyName(String myName) {
            this.myName = myName;
        }

        public int getNumber1() {
            return number1;
        }

        public void setNumber1(int number1) {
            this.number1 = number1;
        }

        public int getNumber2() {
            return number2;
        }

        public void setNumber2(int number2) {
            this.number2 = number2;
        }

        public List<String> getCityList() {
            return cityList;
        }

        public void setCityList(List<String> cityList) {
            this.cityList = cityList;
        }

        public List<String> getAddressList() {
            return addressList;
        }

        public void setAddressList(List<String> addressList) {
            this.addressList = addressList;
        }

        public int getWithNumber5() {
            return withNumber5;
        }

        public void setWithNumber5(int withNumber5) {
            this.withNumber5 = withNumber5;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }

        public int getWithNumber6() {
            return withNumber6;
        }

        public void setWithNumber6(int withNumber6) {
            this.withNumber6 = withNumber6;
        }

        public int getWithNumber3() {
            return withNumber3;
        }

        public void setWithNumber3(int withNumber3) {
            this.withNumber3 = withNumber3;
        }

        public int getWithNumber4() {
            return withNumber4;
        }

        public void setWithNumber4(int withNumber4) {
            this.withNumber4 = withNumber4;
        }

        public int getWithNumber1() {
            return withNumber1;
        }

        public void setWithNumber1(int withNumber1) {
            this.withNumber1 = withNumber1;
        }

        public int getWithNumber2() {
            return withNumber2;
        }

        public void setWithNumber2(int withNumber2) {
            this.withNumber2 = withNumber2;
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
