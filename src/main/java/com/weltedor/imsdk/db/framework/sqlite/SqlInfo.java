package com.weltedor.imsdk.db.framework.sqlite;

import java.util.LinkedList;

/**
 * One SQL statement with the values bound to its '?' marks, in order.
 */
public class SqlInfo {

    private String sql;
    private LinkedList<Object> bindArgs;

    public SqlInfo() {
    }

    public SqlInfo(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    /**
     * Null while no value has been added, so the statement runs as plain text.
     */
    public LinkedList<Object> getBindArgs() {
        return bindArgs;
    }

    public Object[] getBindArgsAsArray() {
        // Like getBindArgs, this gives null rather than an empty array when nothing was bound.
        return bindArgs == null ? null : bindArgs.toArray();
    }

    /**
     * SQLite has no boolean, so true and false are bound as 1 and 0.
     */
    public void addBindArg(Object arg) {
        // Created on the first value, which keeps getBindArgs null until then.
        if (bindArgs == null) {
            bindArgs = new LinkedList<>();
        }
        if (arg instanceof Boolean) {
            arg = (Boolean) arg ? 1 : 0;
        }
        bindArgs.add(arg);
    }
}
