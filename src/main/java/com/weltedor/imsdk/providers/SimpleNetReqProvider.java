/*
 * No-op NetReqProvider that ProviderFactory falls back to when none is set. Every method returns
 * at once without a request and never calls its ReqCallback, so code waiting on onSucceed or
 * onFailed gets neither. A host must call ProviderFactory.setNetReqProvider for data to load.
 */
package com.weltedor.imsdk.providers;

public class SimpleNetReqProvider implements NetReqProvider {
    @Override
    public void reqGroupMembers(String groupId, int page, int count, ReqCallback reqCallback) {

    }

    @Override
    public void reqGroupInfo(String groupId, ReqCallback reqCallback) {

    }

    @Override
    public void reqUserInfo(String pin, ReqCallback reqCallback) {

    }

    @Override
    public void reqChatList(int page, int count, ReqCallback reqCallback) {

    }

    @Override
    public void reqGroupChatList(int page, int count, ReqCallback reqCallback) {

    }

    @Override
    public void reqGroupChatHistory(String groupId, ReqCallback reqCallback) {

    }

    @Override
    public void pullUnreadMessages(String lastMsgId, ReqCallback reqCallback) {

    }

    @Override
    public void uploadImage(String imagePath, ReqCallback reqCallback) {

    }
}
