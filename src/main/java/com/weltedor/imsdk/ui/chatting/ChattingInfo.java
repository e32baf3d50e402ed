package com.weltedor.imsdk.ui.chatting;

import com.weltedor.imsdk.data.tables.TbUser;

import java.io.Serializable;

/**
 * 会话信息
 */
public class ChattingInfo implements Serializable {

    /**
     * 本机用户
     */
    public String pin;

    /**
     * 会话对象 pin
     */
    public String sessionPin;

    /**
     * 会话Id
     */
    public String sessionId;

    /**
     * 会话模式（单聊/群聊）
     */
    public int mode;

    /**
     * 本机用户信息
     */
    public TbUser myInfo;

}
