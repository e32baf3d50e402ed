/*
 * Gives DAO subclasses a per-user DBPanel handle, using the "_chat" database suffix unless a
 * suffix is passed.
 */
package com.weltedor.imsdk.db.biz;

import com.weltedor.imsdk.db.DBPanel;

public abstract class BaseDao {

    protected static DBPanel db(String userPin) {
        return DBPanel.getInstance(userPin, "_chat");
    }

    protected static DBPanel db(String userPin, String dbSuffix) {
        return DBPanel.getInstance(userPin, dbSuffix);
    }

}
