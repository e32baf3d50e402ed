package com.weltedor.recordingart.bean;

/**
 * 事件消息类
 */
public class PublishEvent {

}
