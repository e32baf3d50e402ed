package com.weltedor.imsdk.mock;

import java.util.Random;

/**
 * Sample chat texts for the chat robot and the socket test panel.
 */
public class Mock {

    private static final String[] CONTENTS = {
            "你好呀 👋",
            "在吗？",
            "今天的作品拍得真不错！",
            "晚上一起去看展览吗？",
            "收到，稍后回复你。",
            "哈哈哈哈 😄",
            "这张照片的光线很漂亮。",
            "周末有空吗？",
            "好的，没问题 👍",
            "我刚到家。"
    };

    private static final Random RANDOM = new Random();

    private Mock() {
    }

    public static String getContent() {
        // The bound is exclusive, so the index runs from 0 to length - 1. One Random is shared by
        // all calls.
        return CONTENTS[RANDOM.nextInt(CONTENTS.length)];
    }
}
