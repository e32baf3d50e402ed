/*
 * Turns an entity class and its Table description into INSERT, REPLACE, UPDATE, DELETE and CREATE
 * TABLE statements held in SqlInfo. Each builder looks up the Table for the database and class,
 * then appends SQL text. In the same order it adds the value for each '?' to the SqlInfo, so the
 * nth mark binds the nth value. Key-based update and delete go through keyCondition, which throws
 * for an entity missing a key value. Where-based ones take their conditions and values from
 * WhereBuilder.
 */
package com.weltedor.imsdk.db.framework.sqlite;

import android.text.TextUtils;

import com.weltedor.imsdk.db.framework.annotation.Check;
import com.weltedor.imsdk.db.framework.annotation.Column;
import com.weltedor.imsdk.db.framework.annotation.NotNull;
import com.weltedor.imsdk.db.framework.annotation.Unique;
import com.weltedor.imsdk.db.framework.exception.DbException;
import com.weltedor.imsdk.db.framework.table.PrimaryKey;
import com.weltedor.imsdk.db.framework.table.Table;
import com.weltedor.imsdk.db.framework.table.TableUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the statements that write an entity's table. Entity and where values are bound to '?'
 * marks, never written into the SQL text.
 */
public class SqlInfoBuilder {

    public static SqlInfo buildInsertSqlInfo(String databaseName, Object entity) throws DbException {
        return buildInsertOrReplace("INSERT INTO ", databaseName, entity);
    }

    public static SqlInfo buildReplaceSqlInfo(String databaseName, Object entity) throws DbException {
        return buildInsertOrReplace("REPLACE INTO ", databaseName, entity);
    }

    /**
     * A key without a value (an auto-increment key of 0 included) is left out, so SQLite issues
     * it.
     */
    private static SqlInfo buildInsertOrReplace(String verb, String databaseName, Object entity) throws DbException {
        Table table = Table.get(databaseName, entity.getClass());
        SqlInfo sqlInfo = new SqlInfo();
        List<String> columns = new ArrayList<>();
        // Keys come first, then the mapped columns. A name and its value are always added
        // together, so the column list and the bind values stay aligned.
        for (PrimaryKey primaryKey : table.id.getPrimaryKeyList()) {
            Object value = primaryKey.getColumnValue(entity);
            if (value != null) {
                columns.add(primaryKey.getColumnName());
                sqlInfo.addBindArg(value);
            }
        }
        // Every mapped column is written, null fields included. An explicit NULL is stored as NULL
        // rather than taking the column's DEFAULT, and it fails on a NOT NULL column.
        for (Map.Entry<String, Field> column : table.getColumnMap().entrySet()) {
            columns.add(column.getKey());
            sqlInfo.addBindArg(TableUtils.getFieldValue(entity, column.getValue()));
        }
        StringBuilder sql = new StringBuilder(verb).append(table.tableName).append(" (");
        StringBuilder marks = new StringBuilder();
        // A key with no value and columns name and age, in that order, give "INSERT INTO t (name,
        // age) VALUES (?, ?)", with the bind values in the same order.
        for (int i = 0; i < columns.size(); i++) {
            if (i > 0) {
                sql.append(", ");
                marks.append(", ");
            }
            sql.append(columns.get(i));
            marks.append('?');
        }
        sql.append(") VALUES (").append(marks).append(')');
        sqlInfo.setSql(sql.toString());
        return sqlInfo;
    }

    /**
     * Updates the entity's own row, found by its key, which must have a value. With column names
     * only those columns are written, otherwise all of them.
     */
    public static SqlInfo buildUpdateSqlInfo(String databaseName, Object entity, String... updateColumnNames) throws DbException {
        Table table = Table.get(databaseName, entity.getClass());
        SqlInfo sqlInfo = new SqlInfo();
        StringBuilder sql = new StringBuilder("UPDATE ").append(table.tableName).append(" SET ");
        // SET is built before the WHERE, so its values are bound ahead of the key values, matching
        // the order of the marks in the text.
        appendSet(sql, sqlInfo, table, entity, updateColumnNames);
        sql.append(" WHERE ").append(keyCondition(sqlInfo, table, entity));
        sqlInfo.setSql(sql.toString());
        return sqlInfo;
    }

    /**
     * Updates every row the where builder matches (all rows when it is null or empty) with the
     * entity's values.
     */
    public static SqlInfo buildUpdateSqlInfo(String databaseName, Object entity, WhereBuilder whereBuilder,
                                             String... updateColumnNames) throws DbException {
        Table table = Table.get(databaseName, entity.getClass());
        SqlInfo sqlInfo = new SqlInfo();
        StringBuilder sql = new StringBuilder("UPDATE ").append(table.tableName).append(" SET ");
        appendSet(sql, sqlInfo, table, entity, updateColumnNames);
        // Called after appendSet for the same reason as in the key-based update: the SET values
        // must bind first.
        appendWhere(sql, sqlInfo, whereBuilder);
        sqlInfo.setSql(sql.toString());
        return sqlInfo;
    }

    public static SqlInfo buildDeleteSqlInfo(String databaseName, Object entity) throws DbException {
        Table table = Table.get(databaseName, entity.getClass());
        SqlInfo sqlInfo = new SqlInfo();
        // keyCondition throws on a null key value, so no statement is returned for an entity
        // without its key.
        String where = keyCondition(sqlInfo, table, entity);
        sqlInfo.setSql("DELETE FROM " + table.tableName + " WHERE " + where);
        return sqlInfo;
    }

    /**
     * A null or empty where builder deletes every row.
     */
    public static SqlInfo buildDeleteSqlInfo(String databaseName, Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        Table table = Table.get(databaseName, entityType);
        SqlInfo sqlInfo = new SqlInfo();
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(table.tableName);
        appendWhere(sql, sqlInfo, whereBuilder);
        sqlInfo.setSql(sql.toString());
        return sqlInfo;
    }

    public static SqlInfo buildClearTableSqlInfo(String databaseName, Class<?> entityType) throws DbException {
        // There is nothing to bind, so getBindArgsAsArray gives null for this statement.
        return new SqlInfo("DELETE FROM " + Table.get(databaseName, entityType).tableName);
    }

    /**
     * A single int or long key is INTEGER PRIMARY KEY AUTOINCREMENT, so issued ids are never
     * reused and show in sqlite_sequence; several keys make a union PRIMARY KEY.
     */
    public static SqlInfo buildCreateTableSqlInfo(String databaseName, Class<?> entityType) throws DbException {
        Table table = Table.get(databaseName, entityType);
        List<PrimaryKey> keys = table.id.getPrimaryKeyList();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table.tableName).append(" ( ");
        for (int i = 0; i < keys.size(); i++) {
            PrimaryKey primaryKey = keys.get(i);
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(primaryKey.getColumnName());
            // AUTOINCREMENT is used only when the table has exactly one key and that key is marked
            // auto-increment. A single other key gets its field's type plus PRIMARY KEY, and each
            // key of a composite key gets just its type here.
            if (keys.size() == 1 && primaryKey.isAutoIncrement()) {
                sql.append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            } else {
                sql.append(' ').append(TableUtils.getColumnType(primaryKey.getField()));
                if (keys.size() == 1) {
                    sql.append(" PRIMARY KEY");
                }
            }
        }
        // Constraints follow the type in a fixed order: NOT NULL, UNIQUE, DEFAULT, COLLATE NOCASE,
        // CHECK. A Check value goes into the text as written.
        for (Map.Entry<String, Field> column : table.getColumnMap().entrySet()) {
            Field field = column.getValue();
            sql.append(", ").append(column.getKey()).append(' ').append(TableUtils.getColumnType(field));
            if (field.isAnnotationPresent(NotNull.class)) {
                sql.append(" NOT NULL");
            }
            if (field.isAnnotationPresent(Unique.class)) {
                sql.append(" UNIQUE");
            }
            Column annotation = field.getAnnotation(Column.class);
            // An empty defaultValue means the column has no DEFAULT.
            if (annotation != null && !TextUtils.isEmpty(annotation.defaultValue())) {
                sql.append(" DEFAULT ").append(literal(annotation.defaultValue()));
            }
            if (annotation != null && annotation.noCase()) {
                sql.append(" COLLATE NOCASE");
            }
            Check check = field.getAnnotation(Check.class);
            if (check != null) {
                sql.append(" CHECK(").append(check.value()).append(')');
            }
        }
        // A composite key is a table constraint, so it comes after all column definitions. Keys
        // groupId and userPin end the statement with ", PRIMARY KEY (groupId, userPin) )".
        if (keys.size() > 1) {
            sql.append(", PRIMARY KEY (");
            for (int i = 0; i < keys.size(); i++) {
                sql.append(i > 0 ? ", " : "").append(keys.get(i).getColumnName());
            }
            sql.append(')');
        }
        sql.append(" )");
        return new SqlInfo(sql.toString());
    }

    private static void appendSet(StringBuilder sql, SqlInfo sqlInfo, Table table, Object entity,
                                  String[] updateColumnNames) throws DbException {
        Map<String, Field> columnMap = table.getColumnMap();
        List<String> names = new ArrayList<>();
        // No names means every mapped column is written. A name outside the column map throws,
        // naming the column and the table, rather than being skipped.
        if (updateColumnNames == null || updateColumnNames.length == 0) {
            names.addAll(columnMap.keySet());
        } else {
            for (String name : updateColumnNames) {
                if (!columnMap.containsKey(name)) {
                    throw new DbException("no column " + name + " to update in " + table.tableName);
                }
                names.add(name);
            }
        }
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(names.get(i)).append(" = ?");
            sqlInfo.addBindArg(TableUtils.getFieldValue(entity, columnMap.get(names.get(i))));
        }
    }

    private static void appendWhere(StringBuilder sql, SqlInfo sqlInfo, WhereBuilder whereBuilder) {
        // toSql adds the where values to sqlInfo, so it has to run after the SET values have been
        // added for the marks to line up.
        if (whereBuilder != null && whereBuilder.getWhereItemSize() > 0) {
            sql.append(" WHERE ").append(whereBuilder.toSql(sqlInfo));
        }
    }

    private static String keyCondition(SqlInfo sqlInfo, Table table, Object entity) throws DbException {
        StringBuilder where = new StringBuilder();
        for (PrimaryKey primaryKey : table.id.getPrimaryKeyList()) {
            Object value = primaryKey.getColumnValue(entity);
            // Every key needs a value. Keys a and b give "a = ? AND b = ?", with their two values
            // bound in that order.
            if (value == null) {
                throw new DbException("this entity[" + entity.getClass() + "]'s id value is null");
            }
            if (where.length() > 0) {
                where.append(" AND ");
            }
            where.append(primaryKey.getColumnName()).append(" = ?");
            sqlInfo.addBindArg(value);
        }
        return where.toString();
    }

    /**
     * A column default (in a CREATE TABLE or an ALTER TABLE) cannot be bound: null is written as
     * NULL, a number as it is, anything else as a quoted text with its quotes doubled.
     */
    public static String literal(String value) {
        if (value == null) {
            return "NULL";
        }
        // Only an optional minus, digits and an optional fraction count as a number: "-12" and
        // "3.5" stay bare, while "1e3", ".5" and "+1" are quoted. The text "NULL" becomes the
        // string 'NULL', and "it's" becomes 'it''s'.
        if (value.matches("-?\\d+(\\.\\d+)?")) {
            return value;
        }
        return "'" + value.replace("'", "''") + "'";
    }
}
