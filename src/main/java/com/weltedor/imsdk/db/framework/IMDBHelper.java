/*
 * Passes the database create, upgrade and downgrade callbacks of the WCDB-backed base helper on to
 * one delegate that the caller plugs in. While no delegate is set, each callback returns without
 * touching the database. The delegate can be swapped at any time through the setter.
 */
package com.weltedor.imsdk.db.framework;

import android.content.Context;

import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.List;

public class IMDBHelper extends AbstractSQLiteHelper {

    /**
     * Optional and null until setDataBaseLifeDelegate is called; every lifecycle callback checks
     * it before use.
     */
    private DataBaseLifeDelegate mDataBaseLifeDelegate;

    public IMDBHelper(Context context, String encryptKey, byte[] isKeyEncrypt, int schemaVersion) {
        super(context, encryptKey, isKeyEncrypt, schemaVersion);
    }

    /**
     * Replaces any earlier delegate; passing null turns every callback back into a no-op.
     */
    public void setDataBaseLifeDelegate(DataBaseLifeDelegate delegate) {
        this.mDataBaseLifeDelegate = delegate;
    }

    @Override
    protected void onCreateEx(SQLiteDatabase db) {
        if (mDataBaseLifeDelegate != null) {
            mDataBaseLifeDelegate.onCreate(db);
        }
    }

    /**
     * Only the two version numbers reach the delegate; schemaSQL is not passed on.
     */
    @Override
    protected void onUpgradeEx(SQLiteDatabase db, int oldVersion, int
            newVersion, List<String> schemaSQL) {
        if (mDataBaseLifeDelegate != null) {
            mDataBaseLifeDelegate.onUpgrade(db, oldVersion, newVersion);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (mDataBaseLifeDelegate != null) {
            mDataBaseLifeDelegate.onDowngrade(db, oldVersion, newVersion);
        }
    }

    /**
     * Forwards to the base implementation with the same arguments.
     */
    @Override
    public void addColumn(SQLiteDatabase database, String tableName, String columnName, String columnType) {
        super.addColumn(database, tableName, columnName, columnType);
    }

    @Override
    public void addColumn(SQLiteDatabase database, String tableName, String columnName, String columnType, String defaultValue) {
        super.addColumn(database, tableName, columnName, columnType, defaultValue);
    }

    /**
     * Implemented by the code that owns the schema; each method receives the open database.
     */
    public interface DataBaseLifeDelegate {
        void onCreate(SQLiteDatabase db);

        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

        void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
