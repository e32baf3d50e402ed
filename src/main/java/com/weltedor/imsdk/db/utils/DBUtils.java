package com.weltedor.imsdk.db.utils;

public class DBUtils {

    /**
     * Names the owner of a database file from its parts, joined as given: ("", "u1", "_chat")
     * gives "u1_chat".
     */
    public static String databaseOwner(String prefix, String uid, String accountId) {
        // A null part is written as the text "null" by string concatenation.
        return prefix + uid + accountId;
    }
}
