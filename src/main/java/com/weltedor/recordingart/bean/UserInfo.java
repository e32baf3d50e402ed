/*
 * Holds one user's account and profile data as a mutable bean whose every method simply stores or
 * returns a single field. There is no validation, conversion or derived value: the id and sex are
 * ints, the flags are primitive booleans, and everything else, including times, is a String. Unset
 * Strings stay null, ints read 0 and booleans read false, and none of these can be told apart from
 * explicit zero or false values.
 */
package com.weltedor.recordingart.bean;

public class UserInfo {
    /**
     * An int here, whereas TuiJieList stores tbUserId as a String, so comparing the two needs a
     * conversion; an unset id reads 0.
     */
    private int tbUserId;
    private String tbMobile;
    private String tbName;
    /**
     * Stored and returned as a plain String exactly as set; the class does not hash, combine or
     * check it against tbSalt.
     */
    private String tbPassword;
    /**
     * Kept as a separate String; nothing in this class uses it together with tbPassword.
     */
    private String tbSalt;
    private String nickname;
    /**
     * An int here, while TuiJieList holds sex as a String, so values coming from the two beans
     * cannot be compared directly.
     */
    private int sex;
    private String city;
    private String doubanCode;
    private String openId;
    private String headPic;
    /**
     * Eight separate groupHead fields instead of a collection, so code that needs them in order
     * must call each numbered getter in turn; any of them can be null on its own.
     */
    private String groupHead1;
    private String groupHead2;
    private String groupHead3;
    private String groupHead4;
    private String groupHead5;
    private String groupHead6;
    private String groupHead7;
    private String groupHead8;
    private String groupNickname;
    private String headNumber;
    /**
     * Creation and forbidden start/end times are plain Strings; the class does not parse them or
     * check that the end comes after the start.
     */
    private String userCreationTime;
    private String userForbiddenStartTime;
    private String userForbiddenEndTime;
    /**
     * Primitive booleans, so both flags read false until set; their getters use the is-prefix
     * form, giving isUserIsFreezed and isOpenIdIsLogin.
     */
    private boolean userIsFreezed;
    private boolean openIdIsLogin;

    /**
     * Primitive int defaulting to 0 when never set.
     */
    private int randomHead;

    /**
     * Primitive int defaulting to 0; nothing here limits its range.
     */
    private int fictitious;

    /**
     * Held as an opaque String and returned unchanged; null until set.
     */
    private String rongToken;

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

    public String getTbName() {
        return tbName;
    }

    public void setTbName(String tbName) {
        this.tbName = tbName;
    }

    public String getTbPassword() {
        return tbPassword;
    }

    public void setTbPassword(String tbPassword) {
        this.tbPassword = tbPassword;
    }

    public String getTbSalt() {
        return tbSalt;
    }

    public void setTbSalt(String tbSalt) {
        this.tbSalt = tbSalt;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDoubanCode() {
        return doubanCode;
    }

    public void setDoubanCode(String doubanCode) {
        this.doubanCode = doubanCode;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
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

    public String getGroupNickname() {
        return groupNickname;
    }

    public void setGroupNickname(String groupNickname) {
        this.groupNickname = groupNickname;
    }

    public String getHeadNumber() {
        return headNumber;
    }

    public void setHeadNumber(String headNumber) {
        this.headNumber = headNumber;
    }

    public String getUserCreationTime() {
        return userCreationTime;
    }

    public void setUserCreationTime(String userCreationTime) {
        this.userCreationTime = userCreationTime;
    }

    public String getUserForbiddenStartTime() {
        return userForbiddenStartTime;
    }

    public void setUserForbiddenStartTime(String userForbiddenStartTime) {
        this.userForbiddenStartTime = userForbiddenStartTime;
    }

    public String getUserForbiddenEndTime() {
        return userForbiddenEndTime;
    }

    public void setUserForbiddenEndTime(String userForbiddenEndTime) {
        this.userForbiddenEndTime = userForbiddenEndTime;
    }

    /**
     * The getter name repeats the word "is" because the field itself already starts with userIs.
     */
    public boolean isUserIsFreezed() {
        return userIsFreezed;
    }

    public void setUserIsFreezed(boolean userIsFreezed) {
        this.userIsFreezed = userIsFreezed;
    }

    public boolean isOpenIdIsLogin() {
        return openIdIsLogin;
    }

    public void setOpenIdIsLogin(boolean openIdIsLogin) {
        this.openIdIsLogin = openIdIsLogin;
    }

    public int getRandomHead() {
        return randomHead;
    }

    public void setRandomHead(int randomHead) {
        this.randomHead = randomHead;
    }

    public int getFictitious() {
        return fictitious;
    }

    public void setFictitious(int fictitious) {
        this.fictitious = fictitious;
    }

    public String getRongToken() {
        return rongToken;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }
}
