package com.weltedor.imsdk.db.framework.table;

import com.weltedor.imsdk.db.framework.exception.DbException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The layout of one entity's table in one database file. Each file keeps its own copy, so whether
 * the table was found to exist is known per file.
 */
public class Table {

    /**
     * Keyed as "dbName#className", so the same entity in two database files gets two Table
     * objects.
     */
    private static final Map<String, Table> tableMap = new ConcurrentHashMap<>();

    public final String tableName;

    public final Id id;

    /**
     * The columns other than the key, by name.
     */
    private final LinkedHashMap<String, Field> columnMap;

    /**
     * This is volatile so a check recorded on one thread is seen by the others.
     */
    private volatile boolean checkedDatabase;

    private Table(Class<?> entityType) throws DbException {
        tableName = TableUtils.getTableName(entityType);
        columnMap = TableUtils.getColumnMap(entityType);

        // Fields marked @Id are the key; without any, a field named id or _id is.
        List<PrimaryKey> keys = new ArrayList<>();
        // Removing through the iterator avoids ConcurrentModificationException. Key fields are
        // taken out so columnMap keeps only the other columns.
        Iterator<Field> fields = columnMap.values().iterator();
        while (fields.hasNext()) {
            Field field = fields.next();
            if (field.isAnnotationPresent(com.weltedor.imsdk.db.framework.annotation.Id.class)) {
                keys.add(new PrimaryKey(field));
                fields.remove();
            }
        }
        if (keys.isEmpty()) {
            // "id" is tried before "_id". Only the first one found becomes the key; the other
            // stays an ordinary column.
            for (String name : new String[]{"id", "_id"}) {
                Field field = columnMap.remove(name);
                if (field != null) {
                    keys.add(new PrimaryKey(field));
                    break;
                }
            }
        }
        if (keys.isEmpty()) {
            throw new DbException(entityType.getName() + " has no id field");
        }
        id = new Id(keys);
    }

    public static Table get(String dbName, Class<?> entityType) throws DbException {
        String key = dbName + "#" + entityType.getName();
        Table table = tableMap.get(key);
        if (table == null) {
            // When the constructor throws DbException nothing is cached, so the next call tries
            // again.
            table = new Table(entityType);
            tableMap.put(key, table);
        }
        return table;
    }

    public LinkedHashMap<String, Field> getColumnMap() {
        return columnMap;
    }

    public boolean isCheckedDatabase() {
        return checkedDatabase;
    }

    public void setCheckedDatabase(boolean checkedDatabase) {
        this.checkedDatabase = checkedDatabase;
    }
}
