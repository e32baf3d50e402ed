/*
 * Holds a comment as Recomment1, built only by copying fields from a Recomment, with its own
 * nested list m3 of further Recomment1 nodes and a second user name. The constructor is the only
 * way to create one, so every instance starts from an existing Recomment. Later changes to that
 * source object are not reflected, because each field is read once at construction. Apart from the
 * constructor, every method is a plain getter or setter.
 */
package com.weltedor.recordingart.bean;

import java.util.ArrayList;

/**
 * 二度类，也是评论类，但是由于其包含一个子集而分离出来的
 */
public class Recomment1 {

    private int messageId;
    private String messageContent;
    private String userName;
    private String messageDegree;
    private int messageUserId;
    private String messageCreationTime;
    private String messagePraiseNumber;
    private int messageParentId;
    private int serialVersionUID;
    private String userPhotos;
    private int messageLogId;
    /**
     * Null after construction, not an empty list, so callers must create and set a list before
     * adding children to it.
     */
    private ArrayList<Recomment1> m3; //三度嵌套的类
    private String userName2; //评论的评论的人


    /**
     * Copies messageId, userPhotos, serialVersionUID, messageParentId, messagePraiseNumber,
     * messageCreationTime, messageDegree, userName and messageContent. messageUserId and
     * messageLogId stay 0, and m3 and userName2 stay null until their setters run. A null argument
     * throws NullPointerException at the first getter call, before any field is assigned.
     */
    public Recomment1(Recomment secondDegree){
       this.messageId = secondDegree.getMessageId();
       this.userPhotos = secondDegree.getUserPhotos();
       this.serialVersionUID = secondDegree.getSerialVersionUID();
       this.messageParentId = secondDegree.getMessageParentId();
       this.messagePraiseNumber = secondDegree.getMessagePraiseNumber();
       this.messageCreationTime = secondDegree.getMessageCreationTime();
       this.messageId = secondDegree.getMessageId();
       this.messageDegree = secondDegree.getMessageDegree();
       this.userName = secondDegree.getUserName();
       this.messageContent = secondDegree.getMessageContent();
    }

    public ArrayList<Recomment1> getM3() {
        return m3;
    }

    public void setM3(ArrayList<Recomment1> m3) {
        this.m3 = m3;
    }

    public String getUserName2() {
        return userName2;
    }

    public void setUserName2(String userName2) {
        this.userName2 = userName2;
    }

    /**
     * Not filled by the constructor, so it reads 0 unless setMessageLogId is called afterwards.
     */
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

    /**
     * Also left at 0 by the constructor even when the source Recomment has a user id; set it
     * explicitly if needed.
     */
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
