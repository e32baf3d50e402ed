/*
 * Mutable holder that groups a numeric status code, a message text, a token, a user id string and
 * one nested UserBean record. Each accessor reads or writes its field directly, with no
 * validation, conversion or copying, so whatever a setter receives, null included, is what the
 * matching getter returns. The nested UserBean is shared by reference between this bean and anyone
 * who called getUser. Fields that are never set keep the Java defaults: null for references, 0 for
 * int and false for boolean.
 */
package com.weltedor.recordingart.bean;

public class RegisterBean {
    /**
     * A primitive int, so a bean whose setCode was never called reports 0, which cannot be told
     * apart from a status that really was 0.
     */
    private int code;
    private String msg;
    /**
     * Held by reference: getUser returns the very instance passed to setUser, so edits made
     * through it change what this bean holds, and null means no user was set.
     */
    private UserBean user;
    private String token;
    /**
     * Kept as a String while UserBean.tbUserId is an int, so comparing them needs a conversion; a
     * tbUserId of 42 must become "42" via String.valueOf before equals can match.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Static nested type, so it can be created and filled without any RegisterBean instance; it
     * has no equals or hashCode, so two users with the same tbUserId are still distinct objects.
     */
    public static class UserBean {
        private int tbUserId;
        private String tbMobile;
        /**
         * From here on most fields are typed Object, so they take a value of any type and the
         * getter hands back that same value; callers must check with instanceof or cast before
         * use. Only tbUserId, tbMobile and userIsFreezed in this class have concrete types.
         */
        private Object tbName;
        private Object tbPassword;
        private Object tbSalt;
        private Object nickname;
        private Object sex;
        private Object city;
        private Object openId;
        private Object headPic;
        /**
         * Eight separate slots, each with its own getter and setter, not an array; code that needs
         * all of them must call getGroupHead1 through getGroupHead8 one by one.
         */
        private Object groupHead1;
        private Object groupHead2;
        private Object groupHead3;
        private Object groupHead4;
        private Object groupHead5;
        private Object groupHead6;
        private Object groupHead7;
        private Object groupHead8;
        private Object groupNickname;
        /**
         * The three time fields are Object too, so no date parsing happens here and nothing checks
         * that the forbidden start comes before its end.
         */
        private Object userCreationTime;
        private Object userForbiddenStartTime;
        private Object userForbiddenEndTime;
        /**
         * Primitive boolean, so it reads false until setUserIsFreezed(true) is called.
         */
        private boolean userIsFreezed;
        private Object randomHead;
        private Object fictitious;
        private Object rongToken;

        public int getTbUserId() {
            return tbUserId;
        }

        public void setTbUserId(int tbUserId) {
            this.tbUserId = tbUserId;
        }

        public String getTbMobile() {
            return tbMobile;
        }

        public void setTbMobile(String tbMobile) {
            this.tbMobile = tbMobile;
        }

        public Object getTbName() {
            return tbName;
        }

        public void setTbName(Object tbName) {
            this.tbName = tbName;
        }

        public Object getTbPassword() {
            return tbPassword;
        }

        public void setTbPassword(Object tbPassword) {
            this.tbPassword = tbPassword;
        }

        public Object getTbSalt() {
            return tbSalt;
        }

        public void setTbSalt(Object tbSalt) {
            this.tbSalt = tbSalt;
        }

        public Object getNickname() {
            return nickname;
        }

        public void setNickname(Object nickname) {
            this.nickname = nickname;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public Object getHeadPic() {
            return headPic;
        }

        public void setHeadPic(Object headPic) {
            this.headPic = headPic;
        }

        public Object getGroupHead1() {
            return groupHead1;
        }

        public void setGroupHead1(Object groupHead1) {
            this.groupHead1 = groupHead1;
        }

        public Object getGroupHead2() {
            return groupHead2;
        }

        public void setGroupHead2(Object groupHead2) {
            this.groupHead2 = groupHead2;
        }

        public Object getGroupHead3() {
            return groupHead3;
        }

        public void setGroupHead3(Object groupHead3) {
            this.groupHead3 = groupHead3;
        }

        public Object getGroupHead4() {
            return groupHead4;
        }

        public void setGroupHead4(Object groupHead4) {
            this.groupHead4 = groupHead4;
        }

        public Object getGroupHead5() {
            return groupHead5;
        }

        public void setGroupHead5(Object groupHead5) {
            this.groupHead5 = groupHead5;
        }

        public Object getGroupHead6() {
            return groupHead6;
        }

        public void setGroupHead6(Object groupHead6) {
            this.groupHead6 = groupHead6;
        }

        public Object getGroupHead7() {
            return groupHead7;
        }

        public void setGroupHead7(Object groupHead7) {
            this.groupHead7 = groupHead7;
        }

        public Object getGroupHead8() {
            return groupHead8;
        }

        public void setGroupHead8(Object groupHead8) {
            this.groupHead8 = groupHead8;
        }

        public Object getGroupNickname() {
            return groupNickname;
        }

        public void setGroupNickname(Object groupNickname) {
            this.groupNickname = groupNickname;
        }

        public Object getUserCreationTime() {
            return userCreationTime;
        }

        public void setUserCreationTime(Object userCreationTime) {
            this.userCreationTime = userCreationTime;
        }

        public Object getUserForbiddenStartTime() {
            return userForbiddenStartTime;
        }

        public void setUserForbiddenStartTime(Object userForbiddenStartTime) {
            this.userForbiddenStartTime = userForbiddenStartTime;
        }

        public Object getUserForbiddenEndTime() {
            return userForbiddenEndTime;
        }

        public void setUserForbiddenEndTime(Object userForbiddenEndTime) {
            this.userForbiddenEndTime = userForbiddenEndTime;
        }

        /**
         * Follows the JavaBeans is-prefix for booleans, which is why the name reads
         * isUserIsFreezed; the property itself is userIsFreezed.
         */
        public boolean isUserIsFreezed() {
            return userIsFreezed;
        }

        public void setUserIsFreezed(boolean userIsFreezed) {
            this.userIsFreezed = userIsFreezed;
        }

        public Object getRandomHead() {
            return randomHead;
        }

        public void setRandomHead(Object randomHead) {
            this.randomHead = randomHead;
        }

        public Object getFictitious() {
            return fictitious;
        }

        public void setFictitious(Object fictitious) {
            this.fictitious = fictitious;
        }

        public Object getRongToken() {
            return rongToken;
        }

        public void setRongToken(Object rongToken) {
            this.rongToken = rongToken;
        }
    }
}
