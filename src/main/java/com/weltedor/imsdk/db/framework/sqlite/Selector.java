package com.weltedor.imsdk.db.framework.sqlite;

import com.weltedor.imsdk.db.framework.table.TableUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A query for rows of one entity's table. The clauses are written in SQL order (WHERE, ORDER BY,
 * LIMIT) whatever order they were given in.
 */
public class Selector {

    private final Class<?> entityType;
    private final String tableName;

    /**
     * Null until where() or expr() sets it. A later where() replaces the whole builder, including
     * conditions already added through expr().
     */
    private WhereBuilder whereBuilder;
    private final List<String> orderByList = new ArrayList<>();
    private int limit = 0;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
        this.tableName = TableUtils.getTableName(entityType);
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(WhereBuilder whereBuilder) {
        this.whereBuilder = whereBuilder;
        return this;
    }

    /**
     * Adds a condition written as SQL; it joins the where conditions with AND, or stands alone.
     */
    public Selector expr(String expr) {
        if (whereBuilder == null) {
            // Created on the first expr(), so expr() works without an earlier where().
            whereBuilder = WhereBuilder.build();
        }
        whereBuilder.expr(expr);
        return this;
    }

    public Selector orderBy(String columnName, boolean desc) {
        // Keys apply in the order they were added; the first one sorts first.
        orderByList.add(columnName + (desc ? " DESC" : " ASC"));
        return this;
    }

    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Selects the given column expressions instead of whole rows, keeping this query's
     * conditions.
     */
    public DBModelSelector select(String... columnExpressions) {
        return new DBModelSelector(this, columnExpressions);
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /**
     * "FROM" and what follows it, adding the where values to sqlInfo; a limit above 0 replaces
     * this query's own.
     */
    String fromClause(int limitOverride, SqlInfo sqlInfo) {
        StringBuilder sb = new StringBuilder("FROM ").append(tableName);
        // An empty builder writes no WHERE, so the query matches every row.
        if (whereBuilder != null && whereBuilder.getWhereItemSize() > 0) {
            sb.append(" WHERE ").append(whereBuilder.toSql(sqlInfo));
        }
        if (!orderByList.isEmpty()) {
            sb.append(" ORDER BY ");
            for (int i = 0; i < orderByList.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(orderByList.get(i));
            }
        }
        // For example, an own limit of 10 with an override of 1 gives LIMIT 1. When both are 0
        // there is no LIMIT. Negative values act like 0.
        int rows = limitOverride > 0 ? limitOverride : limit;
        if (rows > 0) {
            sb.append(" LIMIT ").append(rows);
        }
        return sb.toString();
    }

    /**
     * The query with '?' for each where value, and the values to bind.
     */
    public SqlInfo toSqlInfo() {
        SqlInfo sqlInfo = new SqlInfo();
        // Passes 0 so that this query's own limit applies.
        sqlInfo.setSql("SELECT * " + fromClause(0, sqlInfo));
        return sqlInfo;
    }
}
