// Stand-in for WCDB's SQLiteOpenHelper (the WCDB library is not served here): opens the named
// database through the platform's android.database.sqlite.SQLiteOpenHelper and hands its
// create/upgrade/downgrade callbacks on with the database wrapped. Encryption is not served: a
// password is refused.
package com.tencent.wcdb.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper mHelper;
    private volatile SQLiteDatabase mWrapped;

    public SQLiteOpenHelper(Context context, String name, byte[] password, int version) {
        if (password != null) {
            throw new UnsupportedOperationException("encrypted databases are not served by this stand-in");
        }
        mHelper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onDowngrade(wrap(db), oldVersion, newVersion);
            }
        };
    }

    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (mWrapped == null || mWrapped.platform() != db) {
            mWrapped = new SQLiteDatabase(db);
        }
        return mWrapped;
    }

    public String getDatabaseName() {
        return mHelper.getDatabaseName();
    }

    public SQLiteDatabase getWritableDatabase() {
        return wrap(mHelper.getWritableDatabase());
    }

    public SQLiteDatabase getReadableDatabase() {
        return wrap(mHelper.getReadableDatabase());
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * Refuses to go down a version unless a subclass overrides it.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new android.database.sqlite.SQLiteException(
                "Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }
}
