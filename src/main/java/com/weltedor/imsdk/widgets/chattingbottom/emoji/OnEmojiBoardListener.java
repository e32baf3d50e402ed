/*
 * Callbacks from the emoji board: emoji taps, send, and delete.
 */
package com.weltedor.imsdk.widgets.chattingbottom.emoji;

/**
 * 控制表情板上要实现的接口
 *
 */

public interface OnEmojiBoardListener {

    void onItemClick(int type, int position, Object object);
    void onSend();
    void onDelete();//删除小表情

}
