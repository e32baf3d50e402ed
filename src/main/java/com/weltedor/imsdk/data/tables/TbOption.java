package com.weltedor.imsdk.data.tables;

import com.weltedor.imsdk.db.framework.TbBase;
import com.weltedor.imsdk.db.framework.annotation.Column;
import com.weltedor.imsdk.db.framework.annotation.Table;

/**
 * @desc 配置表，针对聊天会话的消息免打扰
 *
 */
@Table(name = "tbOption")
public class TbOption extends TbBase {
    // 登录用户ID
    @Column(column = "myPin")
    public String myPin;
    // 会话ID 方便按照会话查找消息，提高查询效率，查找规则：（ myPin , userPin ）排序后的拼接字符串
    @Column(column = "sessionId")
    public String sessionId;
    // 是否免疫 0：不免疫（关闭消息免打扰）、1：免疫（开启消息免打扰）
    @Column(column = "isMute")
    public boolean isMute;
}
