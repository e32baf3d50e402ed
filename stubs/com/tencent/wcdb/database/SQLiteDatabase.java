// Stand-in for WCDB's SQLiteDatabase (the WCDB library is not served here): hands each call on to
// the platform's android.database.sqlite.SQLiteDatabase (no encryption).
package com.tencent.wcdb.database;

import android.database.CursorWrapper;

import com.tencent.wcdb.Cursor;

public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase mDb;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        mDb = db;
    }

    android.database.sqlite.SQLiteDatabase platform() {
        return mDb;
    }

    public void beginTransaction() {
        mDb.beginTransaction();
    }

    public boolean inTransaction() {
        return mDb.inTransaction();
    }

    public void setTransactionSuccessful() {
        mDb.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDb.endTransaction();
    }

    public void execSQL(String sql) {
        mDb.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        mDb.execSQL(sql, bindArgs);
    }

    /**
     * The platform binds query arguments as text, so each one is passed on as its string form.
     */
    public Cursor rawQuery(String sql, Object[] selectionArgs) {
        String[] args = null;
        if (selectionArgs != null) {
            args = new String[selectionArgs.length];
            for (int i = 0; i < selectionArgs.length; i++) {
                args[i] = selectionArgs[i] == null ? null : String.valueOf(selectionArgs[i]);
            }
        }
        return new RowsCursor(mDb.rawQuery(sql, args));
    }

    private static final class RowsCursor extends CursorWrapper implements Cursor {
        RowsCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
