/*
 * Declares the server requests the IM code makes: group members, group info, user info, chat
 * lists, group history, unread messages and image upload. Each returns void and reports through a
 * ReqCallback.
 */
package com.weltedor.imsdk.providers;

public interface NetReqProvider {
    void reqGroupMembers(String groupId, int page, int count, ReqCallback reqCallback);

    void reqGroupInfo(String groupId, ReqCallback reqCallback);

    void reqUserInfo(String pin, ReqCallback reqCallback);

    void reqChatList(int page, int count, ReqCallback reqCallback);

    void reqGroupChatList(int page, int count, ReqCallback reqCallback);

    void reqGroupChatHistory(String groupId, ReqCallback reqCallback);

    void pullUnreadMessages(String lastMsgId, ReqCallback reqCallback);

    void uploadImage(String imagePath, ReqCallback reqCallback);
}
