package com.weltedor.imsdk.db.framework.sqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * The conditions of a WHERE clause, joined by AND. Each value is bound to a '?' mark, never
 * written into the SQL text.
 */
public class WhereBuilder {

    /**
     * Kept in the order added. toSql writes the conditions and adds the bind values in this same
     * order, so each '?' matches its argument.
     */
    private final List<Item> whereItems = new ArrayList<>();

    private WhereBuilder() {
    }

    /**
     * With no conditions, toSql returns an empty string.
     */
    static WhereBuilder build() {
        return new WhereBuilder();
    }

    /**
     * Operators as in SQL, e.g. "=", "<>", "<="; "!=" is taken as "<>". A null value with "=" or
     * "<>" tests IS NULL or IS NOT NULL.
     */
    public static WhereBuilder build(String columnName, String op, Object value) {
        return new WhereBuilder().and(columnName, op, value);
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        whereItems.add(new Item(columnName, op, value, null));
        return this;
    }

    /**
     * Adds a condition written as SQL, taken as it is.
     */
    public WhereBuilder expr(String expr) {
        whereItems.add(new Item(null, null, null, expr));
        return this;
    }

    public int getWhereItemSize() {
        return whereItems.size();
    }

    /**
     * The clause with '?' for each value, adding the values to sqlInfo in order.
     */
    String toSql(SqlInfo sqlInfo) {
        StringBuilder sb = new StringBuilder();
        for (Item item : whereItems) {
            // " AND " goes only between conditions, never before the first.
            if (sb.length() > 0) {
                sb.append(" AND ");
            }
            if (item.expr != null) {
                // The parentheses keep an OR inside the expression from spreading across the
                // surrounding ANDs.
                sb.append('(').append(item.expr).append(')');
            } else if (item.value == null) {
                // A null value adds no bind argument, because "column = ?" bound to null never
                // matches in SQL.
                sb.append(item.column).append(item.nullTest());
            } else {
                sb.append(item.column).append(' ').append(item.op()).append(" ?");
                sqlInfo.addBindArg(item.value);
            }
        }
        return sb.toString();
    }

    private static final class Item {
        final String column;
        final String op;
        final Object value;
        final String expr;

        Item(String column, String op, Object value, String expr) {
            this.column = column;
            this.op = op;
            this.value = value;
            this.expr = expr;
        }

        String op() {
            return "!=".equals(op) ? "<>" : op;
        }

        String nullTest() {
            if ("=".equals(op)) {
                return " IS NULL";
            }
            // This uses op(), so "!=" also gives IS NOT NULL.
            if ("<>".equals(op())) {
                return " IS NOT NULL";
            }
            return " " + op + " NULL";
        }
    }
}
