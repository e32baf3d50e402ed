package com.weltedor.imsdk.db.framework.table;

import android.text.TextUtils;

import com.weltedor.imsdk.db.framework.annotation.Column;
import com.weltedor.imsdk.db.framework.annotation.Finder;
import com.weltedor.imsdk.db.framework.annotation.Transient;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the table layout of an entity class from its fields and annotations.
 */
public class TableUtils {

    /**
     * The name given by @Table, else the class name with each '.' turned into '_'.
     */
    public static String getTableName(Class<?> entityType) {
        com.weltedor.imsdk.db.framework.annotation.Table table =
                entityType.getAnnotation(com.weltedor.imsdk.db.framework.annotation.Table.class);
        if (table == null || TextUtils.isEmpty(table.name())) {
            // For example, "a.b.Msg" gives "a_b_Msg". A dot in an unquoted SQL name would read as
            // a qualifier.
            return entityType.getName().replace('.', '_');
        }
        return table.name();
    }

    /**
     * The statements @Table asks to run once the table is made, or "" when there are none.
     */
    public static String getExecAfterTableCreated(Class<?> entityType) {
        com.weltedor.imsdk.db.framework.annotation.Table table =
                entityType.getAnnotation(com.weltedor.imsdk.db.framework.annotation.Table.class);
        return table == null ? "" : table.execAfterTableCreated();
    }

    /**
     * Every stored field by column name, superclass fields first. Static and transient fields,
     * and fields marked @Transient or @Finder, are not stored.
     */
    static LinkedHashMap<String, Field> getColumnMap(Class<?> entityType) {
        List<Class<?>> hierarchy = new ArrayList<>();
        // Inserting at index 0 puts the root class first. Object's own fields are never included.
        for (Class<?> c = entityType; c != null && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        LinkedHashMap<String, Field> columnMap = new LinkedHashMap<>();
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Synthetic fields, such as an inner class's reference to its enclosing instance,
                // are not stored.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Transient.class) || field.isAnnotationPresent(Finder.class)) {
                    continue;
                }
                // Making the field accessible here lets getFieldValue and PrimaryKey read and
                // write private fields later.
                field.setAccessible(true);
                // A subclass field with the same column name replaces the superclass field but
                // keeps its earlier position in the map.
                columnMap.put(getColumnName(field), field);
            }
        }
        return columnMap;
    }

    /**
     * The name given by @Id or @Column, else the field name.
     */
    public static String getColumnName(Field field) {
        com.weltedor.imsdk.db.framework.annotation.Id id =
                field.getAnnotation(com.weltedor.imsdk.db.framework.annotation.Id.class);
        // @Id is checked before @Column, so on a field with both, the @Id name is used.
        if (id != null && !TextUtils.isEmpty(id.column())) {
            return id.column();
        }
        Column column = field.getAnnotation(Column.class);
        if (column != null && !TextUtils.isEmpty(column.column())) {
            return column.column();
        }
        return field.getName();
    }

    /**
     * The SQLite storage type of a field: whole numbers and booleans are INTEGER.
     */
    public static String getColumnType(Field field) {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            // SQLite has no boolean type. Every type not listed here, including short, byte, char
            // and String, falls through to TEXT.
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return "TEXT";
    }

    public static Object getFieldValue(Object entity, Field field) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            // The error is rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
