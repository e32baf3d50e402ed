package com.weltedor.recordingart.bean.tjDetail;

import java.io.Serializable;

/**
 * The part every entry-detail reply shares: type is the category as a number in text
 * ("1" movie, "2" series, "3" show, "4" sport, "5" book, "6" game, "8" post), read first to pick
 * the bean the reply is parsed into.
 */
public class TJBaseBean implements Serializable {

    private String type;

    public String getType() {
        return type;
    }
}
