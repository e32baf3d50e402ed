package com.weltedor.imsdk.db.framework.table;

import com.weltedor.imsdk.db.framework.annotation.NoAutoIncrement;

import java.lang.reflect.Field;

/**
 * One key column of a table, backed by a field of the entity.
 */
public class PrimaryKey {

    private final Field field;
    private final String columnName;

    PrimaryKey(Field field) {
        this.field = field;
        // This uses the same naming rules as other columns, so a name on @Id wins over one on
        // @Column.
        this.columnName = TableUtils.getColumnName(field);
    }

    public String getColumnName() {
        return columnName;
    }

    public Field getField() {
        return field;
    }

    /**
     * An int or long key grows by itself unless marked @NoAutoIncrement.
     */
    public boolean isAutoIncrement() {
        Class<?> type = field.getType();
        return (type == int.class || type == Integer.class || type == long.class || type == Long.class)
                && !field.isAnnotationPresent(NoAutoIncrement.class);
    }

    /**
     * An auto-increment key of 0 has not been issued yet and reads as null, as a missing key does.
     */
    public Object getColumnValue(Object entity) {
        Object value = TableUtils.getFieldValue(entity, field);
        // The null check comes first because a boxed Integer or Long key may be unset.
        if (value != null && isAutoIncrement() && ((Number) value).longValue() == 0) {
            return null;
        }
        return value;
    }

    public void setAutoIncrementId(Object entity, long id) {
        try {
            Class<?> type = field.getType();
            if (type == int.class || type == Integer.class) {
                // The cast keeps only the low 32 bits, so for an int key an id above
                // Integer.MAX_VALUE wraps.
                field.set(entity, (int) id);
            } else {
                field.set(entity, id);
            }
        } catch (IllegalAccessException e) {
            // The field was made accessible when the column map was read; the error is rethrown
            // unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
