package com.weltedor.imsdk.db.framework.sqlite;

import android.database.Cursor;

import com.weltedor.imsdk.db.framework.exception.DbException;
import com.weltedor.imsdk.db.framework.table.DBModel;
import com.weltedor.imsdk.db.framework.table.PrimaryKey;
import com.weltedor.imsdk.db.framework.table.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Turns the current row of a cursor into an entity or a DBModel.
 */
public class CursorUtils {

    /**
     * Builds a new entity from the current row: each column sets the field mapped to it, and
     * columns no field maps are skipped.
     */
    public static <T> T getEntityNoCache(String databaseName, Cursor cursor, Class<T> entityType, long findCacheSequence)
            throws DbException {
        // Entities are built fresh on every call. The findCacheSequence argument is not read here.
        Table table = Table.get(databaseName, entityType);
        try {
            // The entity type needs a no-argument constructor, which may be private because of
            // setAccessible. Any reflective failure comes out as a DbException.
            Constructor<T> constructor = entityType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                Field field = findField(table, cursor.getColumnName(i));
                if (field != null) {
                    field.set(entity, readValue(cursor, i, field.getType()));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new DbException(e);
        }
    }

    /**
     * Every column is copied as a String under its column name, whether or not an entity maps it.
     */
    public static DBModel getDBModel(Cursor cursor) {
        DBModel model = new DBModel();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            model.add(cursor.getColumnName(i), cursor.getString(i));
        }
        return model;
    }

    /**
     * A column missing from the column map is matched against the primary keys, and the first key
     * with that column name wins.
     */
    private static Field findField(Table table, String columnName) {
        Field field = table.getColumnMap().get(columnName);
        if (field == null) {
            for (PrimaryKey primaryKey : table.id.getPrimaryKeyList()) {
                if (primaryKey.getColumnName().equals(columnName)) {
                    return primaryKey.getField();
                }
            }
        }
        return field;
    }

    /**
     * A NULL column gives null for object fields and leaves primitives at zero or false.
     */
    private static Object readValue(Cursor cursor, int index, Class<?> type) {
        boolean isNull = cursor.isNull(index);
        if (type == long.class || type == Long.class) {
            return isNull ? (type.isPrimitive() ? 0L : null) : (Object) cursor.getLong(index);
        }
        if (type == int.class || type == Integer.class) {
            return isNull ? (type.isPrimitive() ? 0 : null) : (Object) cursor.getInt(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            // Only a stored 1 reads as true. Any other number, such as 2 or -1, reads as false.
            return isNull ? (type.isPrimitive() ? false : null) : (Object) (cursor.getInt(index) == 1);
        }
        if (type == float.class || type == Float.class) {
            return isNull ? (type.isPrimitive() ? 0f : null) : (Object) cursor.getFloat(index);
        }
        if (type == double.class || type == Double.class) {
            return isNull ? (type.isPrimitive() ? 0d : null) : (Object) cursor.getDouble(index);
        }
        if (type == byte[].class) {
            return isNull ? null : cursor.getBlob(index);
        }
        // Any field type not listed above receives the column's String value.
        return isNull ? null : cursor.getString(index);
    }

    /**
     * Numbers each find, so the rows of one query can be told from those of another.
     */
    public static class FindCacheSequence {
        private static final AtomicLong seq = new AtomicLong();

        public static long getSeq() {
            // The first value is 1, and the numbers only grow. incrementAndGet keeps them distinct
            // across threads.
            return seq.incrementAndGet();
        }
    }
}
