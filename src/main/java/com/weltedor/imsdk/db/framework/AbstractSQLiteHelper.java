package com.weltedor.imsdk.db.framework;

import android.content.Context;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;
import com.weltedor.imsdk.db.framework.sqlite.SqlInfoBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens one database file and hands its create and upgrade callbacks to subclasses, with helpers
 * for growing a table's columns in an upgrade. A null password opens the file unencrypted.
 */
public abstract class AbstractSQLiteHelper extends SQLiteOpenHelper {

    public AbstractSQLiteHelper(Context context, String dbName, byte[] password, int version) {
        super(context, dbName, password, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        onCreateEx(db);
    }

    /**
     * The subclass also gets the CREATE statements of the tables the file holds before the upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        List<String> schemaSQL = new ArrayList<>();
        // Read before onUpgradeEx changes anything, so the list shows the schema from before the
        // upgrade.
        Cursor cursor = db.rawQuery("SELECT sql FROM sqlite_master WHERE type = 'table' AND sql IS NOT NULL", null);
        try {
            while (cursor.moveToNext()) {
                schemaSQL.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally, so a failed read does not leave the cursor open.
            cursor.close();
        }
        onUpgradeEx(db, oldVersion, newVersion, schemaSQL);
    }

    protected abstract void onCreateEx(SQLiteDatabase db);

    protected abstract void onUpgradeEx(SQLiteDatabase db, int oldVersion, int newVersion, List<String> schemaSQL);

    /**
     * Tables are created on first use, so an upgrade may meet a table that does not exist yet or
     * already has the column; both are left as they are.
     */
    public void addColumn(SQLiteDatabase database, String tableName, String columnName, String columnType) {
        boolean tableExists = false;
        Cursor cursor = database.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        try {
            while (cursor.moveToNext()) {
                tableExists = true;
                // Compared ignoring case, as SQLite does with column names.
                if (columnName.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("name")))) {
                    return;
                }
            }
        } finally {
            cursor.close();
        }
        // Reached only when the loop ran to the end without finding the column.
        if (tableExists) {
            database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType);
        }
    }

    /**
     * A numeric default is written as a number, anything else as a quoted text literal.
     */
    public void addColumn(SQLiteDatabase database, String tableName, String columnName, String columnType, String defaultValue) {
        // For example, default "0" gives "INTEGER DEFAULT 0", and default "it's" gives "TEXT
        // DEFAULT 'it''s'".
        addColumn(database, tableName, columnName, columnType + " DEFAULT " + SqlInfoBuilder.literal(defaultValue));
    }

    public String integer() {
        return "INTEGER";
    }

    public String text() {
        return "TEXT";
    }

    /**
     * For example, Long(5) gives "INTEGER DEFAULT 5", ready to pass as columnType to addColumn.
     */
    public String Long(long defaultValue) {
        return "INTEGER DEFAULT " + defaultValue;
    }
}
