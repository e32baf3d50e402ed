package com.weltedor.recordingart.pro.activity.chat.groupinfo;

//出群成功事件
public class OutGroupEvent {
}
