package com.weltedor.imsdk.db.framework.table;

import java.util.HashMap;

/**
 * One result row that is not an entity, as text by column name.
 */
public class DBModel {

    private final HashMap<String, String> dataMap = new HashMap<>();

    public void add(String columnName, String value) {
        dataMap.put(columnName, value);
    }

    public long getLong(String columnName) {
        // A missing column or text that is not a number throws NumberFormatException.
        return Long.valueOf(dataMap.get(columnName));
    }
}
