/*
 * Represents one comment node that can hold child comments of its own type in two separate lists,
 * m2 and expand, forming a tree. Besides content, author and praise fields, it carries extra
 * state: isExpand and expandCount, needShowRelayUser, a logStar string, and displayType.
 * displayType is compared against the two constants to tell an item row from a load-more row.
 * Every member is a plain getter or setter, so keeping the child lists, flags and counts
 * consistent is left to the callers.
 */
package com.weltedor.recordingart.bean;

import java.util.ArrayList;

/**
 * 评论里面的model类类型
 */
public class Recomment {

    /**
     * Primitive int, so an unset id reads 0. Recomment1's constructor copies it from here.
     */
    private int messageId;
    private String messageContent;
    private String userName;
    private String messageDegree;
    private int messageUserId;
    private String messageCreationTime;
    private String messagePraiseNumber;
    private int firstDegreeMessageId; //如果是二度评论就需要关联上一度的评论id
    private String messagePraiseNumUser; //用于点赞人头像的集合
    private String messagePraiseNum;  //二度总点赞数目
    private ArrayList<Recomment> m2; //二度的嵌套子类
    private int messageParentId;
    /**
     * An ordinary instance int with accessors, not the static constant Java serialization reads.
     * Recomment1's constructor copies it across like any other field.
     */
    private int serialVersionUID;
    private String userPhotos; //用户画像url
    private int messageLogId;

    /**
     * Holds whatever UserInfo reference is set and stays null until setMessageUserInfo runs.
     */
    private UserInfo messageUserInfo;

    //用于设置评星
    private String logStar = "2.5";

    /**
     * Returns "2.5" for a new object until setLogStar replaces it. The value is text, so numeric
     * use needs a parse; for example, Float.parseFloat yields 2.5f.
     */
    public String getLogStar() {
        return logStar;
    }

    public void setLogStar(String logStar) {
        this.logStar = logStar;
    }

    public UserInfo getMessageUserInfo() {
        return messageUserInfo;
    }

    public void setMessageUserInfo(UserInfo messageUserInfo) {
        this.messageUserInfo = messageUserInfo;
    }

    //当前类的扩展数据总数
    private int expandCount;
    /**
     * Primitive flag defaulting to false. It is read through isExpand() and written through
     * setExpand(boolean), which shares its name with the list setter below.
     */
    private boolean isExpand;

    public int getExpandCount() {
        return expandCount;
    }

    public void setExpandCount(int expandCount) {
        this.expandCount = expandCount;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Overloads setExpand(ArrayList). Java chooses by argument type, so setExpand(true) lands
     * here, while setExpand(null) can only match the list overload because null cannot become a
     * boolean.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isNeedShowRelayUser() {
        return needShowRelayUser;
    }

    public void setNeedShowRelayUser(boolean needShowRelayUser) {
        this.needShowRelayUser = needShowRelayUser;
    }

    private boolean needShowRelayUser=true;   //是否需要展示转发人,默认是true

    /**
     * Returns the child list, not the flag; the flag is read through isExpand().
     */
    public ArrayList<Recomment> getExpand() {
        return expand;
    }

    public void setExpand(ArrayList<Recomment> expand) {
        this.expand = expand;
    }

    private ArrayList<Recomment> expand; //用于展开里面的二度评论

    public String getTargetUserName() {
        return targetUserName;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    private String targetUserName;
    /**
     * The initializer may use DISPLAY_TYPE_ITEM even though it is declared below, because static
     * constants are set when the class loads, before any instance field initializer runs. Each new
     * comment therefore starts with displayType 0.
     */
    private int  displayType = DISPLAY_TYPE_ITEM ;
    public static final int  DISPLAY_TYPE_ITEM = 0 ;
    /**
     * Only these two values are defined, but setDisplayType accepts any int and does not check it
     * against them.
     */
    public static final int  DISPLAY_TYPE_LOAD_MORE = 1 ;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    private String headPic;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String city;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private String nickName;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    private String sex;

    public int getFirstDegreeMessageId() {
        return firstDegreeMessageId;
    }

    public void setFirstDegreeMessageId(int firstDegreeMessageId) {
        this.firstDegreeMessageId = firstDegreeMessageId;
    }

    public String getMessagePraiseNumUser() {
        return messagePraiseNumUser;
    }

    public void setMessagePraiseNumUser(String messagePraiseNumUser) {
        this.messagePraiseNumUser = messagePraiseNumUser;
    }

    public String getMessagePraiseNum() {
        return messagePraiseNum;
    }

    public void setMessagePraiseNum(String messagePraiseNum) {
        this.messagePraiseNum = messagePraiseNum;
    }

    /**
     * m2 and expand are two separate child lists of the same type. Setting one never updates the
     * other, and both stay null until set.
     */
    public ArrayList<Recomment> getM2() {
        return m2;
    }

    public void setM2(ArrayList<Recomment> m2) {
        this.m2 = m2;
    }

    public int getMessageLogId() {
        return messageLogId;
    }

    public void setMessageLogId(int messageLogId) {
        this.messageLogId = messageLogId;
    }

    public String getUserPhotos() {
        return userPhotos;
    }

    public void setUserPhotos(String userPhotos) {
        this.userPhotos = userPhotos;
    }

    public int getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setSerialVersionUID(int serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public int getMessageParentId() {
        return messageParentId;
    }

    public void setMessageParentId(int messageParentId) {
        this.messageParentId = messageParentId;
    }

    public String getMessagePraiseNumber() {
        return messagePraiseNumber;
    }

    public void setMessagePraiseNumber(String messagePraiseNumber) {
        this.messagePraiseNumber = messagePraiseNumber;
    }

    public String getMessageCreationTime() {
        return messageCreationTime;
    }

    public void setMessageCreationTime(String messageCreationTime) {
        this.messageCreationTime = messageCreationTime;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageUserId() {
        return messageUserId;
    }

    public void setMessageUserId(int messageUserId) {
        this.messageUserId = messageUserId;
    }

    public String getMessageDegree() {
        return messageDegree;
    }

    public void setMessageDegree(String messageDegree) {
        this.messageDegree = messageDegree;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
