/*
 * Carries an integer code plus a nested UserDetailBean of profile values, with the outer object
 * holding only the reference. The detail record is flat: every field has a getter and setter that
 * store and return the value unchanged, with no checks. getUserDetail returns null until
 * setUserDetail runs, so callers reading any profile field must test it first.
 */
package com.weltedor.recordingart.bean;

public class PersonInfoBean {

    /**
     * Primitive int, so it is 0 when never set, and the class gives no meaning to any value.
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
     * Static nested, so a UserDetailBean can be built and passed around without an outer instance.
     * It has only the implicit no-argument constructor, and every field starts at its default.
     */
    public static class UserDetailBean {

        /**
         * groupHead1 through groupHead8 are eight independent string fields rather than an array.
         * Code that walks them must call each of the eight getters by name, and any one that was
         * never set returns null.
         */
        private String groupHead5;
        private String groupHead6;
        private String groupName;
        private String groupHead3;
        private String groupHead4;
        private String groupHead1;
        private String groupHead2;
        /**
         * Kept as a string, so any leading zeros or symbols in the value survive unchanged.
         */
        private String userMobile;
        private String randomHead;
        private String groupHead7;
        private String groupHead8;
        private String userCity;
        /**
         * The only numeric field in this record: it defaults to 0 rather than null when unset.
         * This class alone therefore cannot tell an id of 0 apart from a missing id.
         */
        private int userId;
        private String userName;
        private String userSex;
        private String userPicture;
        /**
         * withNumber and headNumber are strings, so treating them as numbers needs a parse.
         * Integer.parseInt throws NumberFormatException when either is null or non-numeric.
         */
        private String withNumber;
        private String headNumber;

        public String getHeadNumber() {
            return headNumber;
        }

        public void setHeadNumber(String headNumber) {
            this.headNumber = headNumber;
        }

        public String getWithNumber() {
            return withNumber;
        }

        public void setWithNumber(String withNumber) {
            this.withNumber = withNumber;
        }

        public String getUserCity() {
            return userCity;
        }

        public void setUserCity(String userCity) {
            this.userCity = userCity;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public void setUserPicture(String userPicture) {
            this.userPicture = userPicture;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getGroupHead5() {
            return groupHead5;
        }

        public void setGroupHead5(String groupHead5) {
            this.groupHead5 = groupHead5;
        }

        public String getGroupHead6() {
            return groupHead6;
        }

        public void setGroupHead6(String groupHead6) {
            this.groupHead6 = groupHead6;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupHead3() {
            return groupHead3;
        }

        public void setGroupHead3(String groupHead3) {
            this.groupHead3 = groupHead3;
        }

        public String getGroupHead4() {
            return groupHead4;
        }

        public void setGroupHead4(String groupHead4) {
            this.groupHead4 = groupHead4;
        }

        public String getGroupHead1() {
            return groupHead1;
        }

        public void setGroupHead1(String groupHead1) {
            this.groupHead1 = groupHead1;
        }

        public String getGroupHead2() {
            return groupHead2;
        }

        public void setGroupHead2(String groupHead2) {
            this.groupHead2 = groupHead2;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getRandomHead() {
            return randomHead;
        }

        public void setRandomHead(String randomHead) {
            this.randomHead = randomHead;
        }

        public String getGroupHead7() {
            return groupHead7;
        }

        public void setGroupHead7(String groupHead7) {
            this.groupHead7 = groupHead7;
        }

        public String getGroupHead8() {
            return groupHead8;
        }

        public void setGroupHead8(String groupHead8) {
            this.groupHead8 = groupHead8;
        }
    }
}
