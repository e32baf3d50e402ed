package com.weltedor.imsdk.db.framework.sqlite;

/**
 * A query for chosen column expressions (e.g. "count( 1 ) as count") under the conditions of a
 * Selector.
 */
public class DBModelSelector {

    private final Selector selector;
    private final String[] columnExpressions;
    /**
     * 0 means no override, so the Selector's own limit applies.
     */
    private int limit = 0;

    DBModelSelector(Selector selector, String[] columnExpressions) {
        this.selector = selector;
        this.columnExpressions = columnExpressions;
    }

    public DBModelSelector limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Class<?> getEntityType() {
        return selector.getEntityType();
    }

    /**
     * The query with '?' for each where value, and the values to bind.
     */
    public SqlInfo toSqlInfo() {
        SqlInfo sqlInfo = new SqlInfo();
        StringBuilder sb = new StringBuilder("SELECT ");
        for (int i = 0; i < columnExpressions.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(columnExpressions[i]);
        }
        // Selector adds its where values to sqlInfo in the order it writes them, so they line up
        // with the '?' marks. The column expressions are written as given and bind nothing.
        sqlInfo.setSql(sb.append(' ').append(selector.fromClause(limit, sqlInfo)).toString());
        return sqlInfo;
    }
}
