/*
 * Keeps one WCDB SQLite database per account and maps entity objects to tables through Table,
 * SqlInfoBuilder, Selector and CursorUtils. getInstance keys panels in a static map by an owner
 * string from DBUtils, and each panel owns an IMDBHelper whose schema callbacks come back to this
 * class. Insert-style writes create the entity's table on demand, build SQL with SqlInfoBuilder
 * and run it through execNonQuery, several inside a begin, setTransactionSuccessful,
 * endTransaction sequence. The delete, update, find and count paths instead return early when the
 * table is absent. Reads run on the readable database and turn cursor rows into entities or a
 * DBModel, closing the cursor in finally.
 */
package com.weltedor.imsdk.db;

import android.text.TextUtils;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.weltedor.imsdk.AppProvider;
import com.weltedor.imsdk.db.framework.IMDBHelper;
import com.weltedor.imsdk.db.framework.exception.DbException;
import com.weltedor.imsdk.db.framework.sqlite.CursorUtils;
import com.weltedor.imsdk.db.framework.sqlite.DBModelSelector;
import com.weltedor.imsdk.db.framework.sqlite.Selector;
import com.weltedor.imsdk.db.framework.sqlite.SqlInfo;
import com.weltedor.imsdk.db.framework.sqlite.SqlInfoBuilder;
import com.weltedor.imsdk.db.framework.sqlite.WhereBuilder;
import com.weltedor.imsdk.db.framework.table.DBModel;
import com.weltedor.imsdk.db.framework.table.Id;
import com.weltedor.imsdk.db.framework.table.PrimaryKey;
import com.weltedor.imsdk.db.framework.table.Table;
import com.weltedor.imsdk.db.framework.table.TableUtils;
import com.weltedor.imsdk.db.utils.DBUtils;
import com.weltedor.imsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DBPanel implements IMDBHelper.DataBaseLifeDelegate {
    /**
     * 默认查询数组缓存容量
     */
    private static final int LIST_CAPACITY_SIZE = 30;
    /**
     * 多账号管理，每个账号一个DBPanel
     */
    private static final Map<String, DBPanel> mDBPanelMap = new ConcurrentHashMap<>();

    /**
     * Helper bound to this panel's single database file; every read and write goes through its
     * readable or writable database.
     */
    private final IMDBHelper mHelper;

    private final String TAG = DBPanel.class.getSimpleName();

    /**
     * 获取当前DB的加密密码
     *
     * @return byte[], 当返回值为null时表示不使用加密
     */
    private byte[] getPassword() {
        //TODO 此处是是否加密
        return null;
    }


    /**
     * Builds the file name from the owner key, e.g. owner "abc" gives "abc_DB.db".
     */
    private String createDatabaseName(String omAccount) {
        return omAccount + "_DB.db";
    }


    /**
     * Private so that panels are only made through getInstance, which caches one per owner key.
     */
    private DBPanel(String omAccount) {
        String dbName = createDatabaseName(omAccount);
        byte[] password = getPassword();
        mHelper = new IMDBHelper(AppProvider.getApp(), dbName, password, DATABASE_VERSION);
        // Registers this panel for onCreate, onUpgrade and onDowngrade from the helper.
        mHelper.setDataBaseLifeDelegate(this);

    }

    /**
     * Left empty because tables are not created here; createTableIfNotExist builds each one the
     * first time an entity of that type is written.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Runs the full list of addColumn calls whatever oldVersion is, so a column for a later schema
     * is added by appending another call here; how a column that already exists is handled is up
     * to mHelper.addColumn.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.i(TAG, "[" + TAG + "]onUpgrade.called,oldVersion = " + oldVersion + ",newVersion =  " + newVersion);
        mHelper.addColumn(db, "tbMessage", "sessionType", mHelper.integer());
        mHelper.addColumn(db, "tbMessage", "uploadState", mHelper.integer());//上传状态

        mHelper.addColumn(db, "tbMessage", "downloadState", mHelper.integer());//下载状态
        mHelper.addColumn(db, "tbMessage", "imageLocalPath", mHelper.text());//图片下载本地路径
        mHelper.addColumn(db, "tbMessage", "serverMid", mHelper.text());//serverMid

        mHelper.addColumn(db, "tbGroup", "groupType", mHelper.text());//群类型
        mHelper.addColumn(db, "tbGroup", "groupScore", mHelper.text());//群抽查分子

        mHelper.addColumn(db, "tbGroup", "avgScore", mHelper.text());//客户群平均分

        mHelper.addColumn(db, "tbGroupMember", "groupUserRemark", mHelper.text());//群备注
        // Only column added with a default, passed as 0L, so existing session rows get a value
        // instead of being left empty.
        mHelper.addColumn(db, "tbSessions", "timestamp", mHelper.Long(0L));//Add: timestamp

    }

    /**
     * Only logs; no schema change is made when the stored version is higher than DATABASE_VERSION.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.e(TAG, "Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }


    /**
     * Rejects an empty uid or accountId with IllegalArgumentException, then returns the cached
     * panel for the owner key, creating it on first request. The check and the put are two
     * separate map calls.
     */
    public static DBPanel getInstance(String uid, String accountId) {

        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(accountId)) {
            throw new IllegalArgumentException("参数错误！pin =" + uid + ",appId = " + accountId);
        }
        String owner = DBUtils.databaseOwner("", uid, accountId);
        if (!mDBPanelMap.containsKey(owner)) {
            DBPanel db = new DBPanel(owner);
            mDBPanelMap.put(owner, db);
        }
        return mDBPanelMap.get(owner);
    }

    /**
     * Empties the static map shared by every account, not just this panel's entry, so the next
     * getInstance for any owner builds a new DBPanel and helper.
     */
    public void clearCache() {
        mDBPanelMap.clear();
    }

    /**
     * desc : get auto id
     */
    public int getAutoID(Class<?> entityType, String where) throws DbException {
        int id = -1;
        Cursor cursor = null;
        try {
            createTableIfNotExist(entityType);
            cursor = execQuery(String.format("SELECT id FROM %s WHERE %s", TableUtils.getTableName(entityType), where));
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToNext();
                id = cursor.getInt(0);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, e.toString());
        } finally {
            closeQuietly(cursor);
        }
        return id;
    }

    /**
     * desc : save or update entity
     */
    public void saveOrUpdate(Object entity) throws DbException {
        try {
            beginTransaction();
            createTableIfNotExist(entity.getClass());
            saveOrUpdateWithoutTransaction(entity);
            setTransactionSuccessful();
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            endTransaction();
        }
    }

    /**
     * Null or empty input is a no-op. The table is created from the first element's class only, so
     * all entities are expected to share that class; all writes commit together or not at all.
     */
    public void saveOrUpdateAll(List<?> entities) throws DbException {
        if (entities == null || entities.size() == 0) {
            return;
        }
        try {
            beginTransaction();
            createTableIfNotExist(entities.get(0).getClass());
            for (Object entity : entities) {
                saveOrUpdateWithoutTransaction(entity);
            }
            setTransactionSuccessful();
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            endTransaction();
        }
    }

    /**
     * Issues a single REPLACE built from the entity, outside any transaction, after making sure
     * the table exists.
     */
    public void replace(Object entity) throws DbException {
        try {
            createTableIfNotExist(entity.getClass());
            execNonQuery(SqlInfoBuilder.buildReplaceSqlInfo(mHelper.getDatabaseName(), entity));
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
        }
    }

    /**
     * Plain INSERT with no transaction, and unlike saveOrUpdate it does not write a generated id
     * back into the entity.
     */
    public void save(Object entity) throws DbException {
        try {
            createTableIfNotExist(entity.getClass());
            execNonQuery(SqlInfoBuilder.buildInsertSqlInfo(mHelper.getDatabaseName(), entity));
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
        }
    }

    /**
     * Inserts and, for an auto-increment single key, writes the new id into the entity; see
     * serPrimaryValue.
     */
    public boolean saveBindingId(Object entity) throws DbException {
        try {
            createTableIfNotExist(entity.getClass());
            return saveBindingIdWithoutTransaction(entity);
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
        }
    }

    /**
     * Does not create the table; if it is missing there is nothing to delete and the call returns
     * quietly.
     */
    public void delete(Object entity) throws DbException {
        if (!tableIsExist(entity.getClass())) {
            return;
        }
        try {
            beginTransaction();
            execNonQuery(SqlInfoBuilder.buildDeleteSqlInfo(mHelper.getDatabaseName(), entity));
            setTransactionSuccessful();
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            endTransaction();
        }
    }

    /**
     * Unlike the delete methods it does not check that the table exists, so clearing a type whose
     * table was never created fails with DbException.
     */
    public void clear(Class<?> entityType) throws DbException {
        try {
            beginTransaction();
            execNonQuery(SqlInfoBuilder.buildClearTableSqlInfo(mHelper.getDatabaseName(), entityType));
            setTransactionSuccessful();
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            endTransaction();
        }
    }

    /**
     * Runs outside a transaction; the deleteAll(Class) overload passes null for whereBuilder.
     */
    public void delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        if (!tableIsExist(entityType)) {
            return;
        }
        execNonQuery(SqlInfoBuilder.buildDeleteSqlInfo(mHelper.getDatabaseName(), entityType, whereBuilder));
    }

    /**
     * Null or empty lists and a missing table, checked by the first element's class, are no-ops.
     * Each entity gets its own DELETE, and all of them commit together.
     */
    public void deleteAll(List<?> entities) throws DbException {
        if (entities == null || entities.size() == 0) {
            return;
        }
        if (!tableIsExist(entities.get(0).getClass())) {
            return;
        }
        try {
            beginTransaction();
            for (Object entity : entities) {
                execNonQuery(SqlInfoBuilder.buildDeleteSqlInfo(mHelper.getDatabaseName(), entity));
            }
            setTransactionSuccessful();
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            endTransaction();
        }
    }

    public void deleteAll(Class<?> entityType) throws DbException {
        delete(entityType, null);
    }

    public void deleteAll(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        delete(entityType, whereBuilder);
    }

    /**
     * Update by the entity's key; updateColumnNames limits which columns are written and may be
     * empty. Skipped when the table does not exist.
     */
    public void update(Object entity, String... updateColumnNames) throws DbException {
        if (!tableIsExist(entity.getClass())) {
            return;
        }
        try {
            execNonQuery(SqlInfoBuilder.buildUpdateSqlInfo(mHelper.getDatabaseName(), entity, updateColumnNames));
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
        }
    }

    /**
     * Same as above but the rows are chosen by whereBuilder instead of only the entity.
     */
    public void update(Object entity, WhereBuilder whereBuilder, String... updateColumnNames) throws DbException {
        if (!tableIsExist(entity.getClass())) {
            return;
        }
        try {
            execNonQuery(SqlInfoBuilder.buildUpdateSqlInfo(mHelper.getDatabaseName(), entity, whereBuilder, updateColumnNames));
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
        }
    }

    /**
     * One UPDATE per entity in a single transaction; the existence check uses only the first
     * element's class.
     */
    public void updateAll(List<?> entities, String... updateColumnNames) throws DbException {
        if (entities == null || entities.size() == 0) {
            return;
        }
        if (!tableIsExist(entities.get(0).getClass())) {
            return;
        }
        try {
            beginTransaction();
            for (Object entity : entities) {
                execNonQuery(SqlInfoBuilder.buildUpdateSqlInfo(mHelper.getDatabaseName(), entity, updateColumnNames));
            }
            setTransactionSuccessful();
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            endTransaction();
        }
    }

    /**
     * Returns null both when the table does not exist and when no row matches. The cache sequence
     * number is taken before the query and passed with the cursor to CursorUtils when the row is
     * turned into an entity.
     */
    public <T> T findFirst(Selector selector) throws DbException {
        Class<T> entityType = (Class<T>) selector.getEntityType();
        if (!tableIsExist(entityType)) {
            return null;
        }
        SqlInfo sql = selector.limit(1).toSqlInfo();
        long seq = CursorUtils.FindCacheSequence.getSeq();
        Cursor cursor = execQuery(sql);
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    Class<?> classOfT = selector.getEntityType();
                    return (T) CursorUtils.getEntityNoCache(mHelper.getDatabaseName(), cursor, classOfT, seq);
                }
            } catch (Throwable e) {
                throw new DbException(e);
            } finally {
                closeQuietly(cursor);
            }
        }
        return null;
    }

    public <T> T findFirst(Class<T> entityType) throws DbException {
        return findFirst(Selector.from(entityType));
    }

    /**
     * Note the two empty results: null when the table does not exist, an empty list when it exists
     * but no row matches. Callers must handle both.
     */
    public <T> ArrayList<T> findAll(Selector selector) throws DbException {
        Class<T> entityType = (Class<T>) selector.getEntityType();
        if (!tableIsExist(entityType)) {
            return null;
        }
        SqlInfo sql = selector.toSqlInfo();
        long seq = CursorUtils.FindCacheSequence.getSeq();
        ArrayList<T> result = new ArrayList<T>(LIST_CAPACITY_SIZE);
        Cursor cursor = execQuery(sql);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Class<?> classOfT = selector.getEntityType();
                    T entity = (T) CursorUtils.getEntityNoCache(mHelper.getDatabaseName(), cursor, classOfT, seq);
                    result.add(entity);
                }
            } catch (Throwable e) {
                throw new DbException(e);
            } finally {
                closeQuietly(cursor);
            }
        }
        return result;
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    /**
     * Returns the first row as a generic DBModel of column values rather than an entity; null if
     * the table is missing or the query yields no row.
     */
    public DBModel findDbModelFirst(DBModelSelector selector) throws DbException {

        Class<?> entityType = selector.getEntityType();
        if (!tableIsExist(entityType)) {
            return null;
        }
        Cursor cursor = execQuery(selector.limit(1).toSqlInfo());
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    return CursorUtils.getDBModel(cursor);
                }
            } catch (Throwable e) {
                throw new DbException(e);
            } finally {
                closeQuietly(cursor);
            }
        }
        return null;
    }

    /**
     * Returns 0 without querying when the table is missing; otherwise it selects "count( 1 ) as
     * count" and reads that alias back as a long from the single result row.
     */
    public long count(Selector selector) throws DbException {
        Class<?> entityType = selector.getEntityType();
        if (!tableIsExist(entityType)) {
            return 0;
        }
        DBModel dbModel = findDbModelFirst(selector.select("count( 1 ) as count"));
        long count = dbModel.getLong("count");
        return count;
    }

    public long count(Class<?> entityType) throws DbException {
        return count(Selector.from(entityType));
    }

    /**
     * Picks the write from the key layout. A single auto-increment key with a null value is
     * inserted and gets its id back; with a value it is updated. A single key without
     * auto-increment uses REPLACE. For a composite key it inserts when hasUnionId is false and
     * replaces otherwise. Example: an entity with an auto-increment id of null goes to
     * saveBindingIdWithoutTransaction, while the same entity with id 7 becomes an UPDATE.
     */
    private void saveOrUpdateWithoutTransaction(Object entity) throws DbException {
        Class<?> entityType = entity.getClass();
        Table table = Table.get(mHelper.getDatabaseName(), entityType);
        Id id = table.id;
        if (id.isSingleKey()) {
            PrimaryKey primaryKey = id.getPrimaryKeyList().get(0);
            if (primaryKey.isAutoIncrement()) {
                Object idValue = primaryKey.getColumnValue(entity);
                if (idValue == null) {
                    saveBindingIdWithoutTransaction(entity);
                } else {
                    execNonQuery(SqlInfoBuilder.buildUpdateSqlInfo(mHelper.getDatabaseName(), entity));
                }
            } else {
                execNonQuery(SqlInfoBuilder.buildReplaceSqlInfo(mHelper.getDatabaseName(), entity));
            }
        } else {
            Boolean hasId = id.hasUnionId(entity);
            if (!hasId) {
                saveUnionBindingIdWithoutTransaction(entity);
            } else {
                execNonQuery(SqlInfoBuilder.buildReplaceSqlInfo(mHelper.getDatabaseName(), entity));
            }
        }
    }

    /**
     * Does the insert only for a single-key table, delegating to serPrimaryValue. The result is
     * always true, and failures surface as DbException.
     */
    private boolean saveBindingIdWithoutTransaction(Object entity) throws DbException {
        Class<?> entityType = entity.getClass();
        Table table = Table.get(mHelper.getDatabaseName(), entityType);
        Id id = table.id;
        if (id.isSingleKey()) {
            PrimaryKey primaryKey = id.getPrimaryKeyList().get(0);
            serPrimaryValue(entity, table, primaryKey);
        }
        return true;
    }

    /**
     * Counterpart for composite keys: issues a plain INSERT only when the table's id is not a
     * single key, and always returns true.
     */
    private boolean saveUnionBindingIdWithoutTransaction(Object entity) throws DbException {

        Class<?> entityType = entity.getClass();
        Table table = Table.get(mHelper.getDatabaseName(), entityType);
        Id id = table.id;
        if (!id.isSingleKey()) {
            execNonQuery(SqlInfoBuilder.buildInsertSqlInfo(mHelper.getDatabaseName(), entity));
        }
        return true;
    }


    /**
     * For an auto-increment key it inserts, then reads the table's counter and stores it in the
     * entity's key field. When getLastAutoIncrementId gives -1 the entity is left as it was.
     * Without auto-increment it is a plain insert.
     */
    private void serPrimaryValue(Object entity, Table table, PrimaryKey primaryKey) throws DbException {
        if (primaryKey.isAutoIncrement()) {
            execNonQuery(SqlInfoBuilder.buildInsertSqlInfo(mHelper.getDatabaseName(), entity));
            long id = getLastAutoIncrementId(table.tableName);
            if (id == -1) {
                return;
            }
            primaryKey.setAutoIncrementId(entity, id);
        } else {
            execNonQuery(SqlInfoBuilder.buildInsertSqlInfo(mHelper.getDatabaseName(), entity));
        }
    }

    /**
     * Reads the counter that SQLite keeps in sqlite_sequence for tables declared with
     * AUTOINCREMENT, the largest id handed out so far. It returns -1 when the table has no row
     * there. The table name is placed directly inside the quoted literal.
     */
    private long getLastAutoIncrementId(String tableName) throws DbException {
        long id = -1;
        Cursor cursor = execQuery("SELECT seq FROM sqlite_sequence WHERE name='" + tableName + "'");
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    id = cursor.getLong(0);
                }
            } catch (Throwable e) {
                throw new DbException(e);
            } finally {
                closeQuietly(cursor);
            }
        }
        return id;
    }

    /**
     * After CREATE TABLE, any extra statements from getExecAfterTableCreated are split on ";" and
     * run one by one because execSQL takes one statement. Example: "A;B;" yields two statements, A
     * and B, since String.split drops the trailing empty piece.
     */
    public void createTableIfNotExist(Class<?> entityType) throws DbException {
        if (!tableIsExist(entityType)) {
            SqlInfo sqlInfo = SqlInfoBuilder.buildCreateTableSqlInfo(mHelper.getDatabaseName(), entityType);
            execNonQuery(sqlInfo);
            String afterExec = TableUtils.getExecAfterTableCreated(entityType);
            if (!TextUtils.isEmpty(afterExec)) {
                for (String execSql : afterExec.split(";")) {
                    execNonQuery(execSql);
                }
            }
        }
    }

    /**
     * Only a positive answer is cached on the Table object, so after the first hit no query is
     * made. While the table is missing, every call queries sqlite_master again.
     */
    public boolean tableIsExist(Class<?> entityType) throws DbException {
        Table table = Table.get(mHelper.getDatabaseName(), entityType);
        if (table.isCheckedDatabase()) {
            return true;
        }
        Cursor cursor = execQuery("SELECT COUNT(*) AS c FROM sqlite_master WHERE type='table' AND name='" + table.tableName + "'");
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    if (count > 0) {
                        table.setCheckedDatabase(true);
                        return true;
                    }
                }
            } catch (Throwable e) {
                throw new DbException(e);
            } finally {
                closeQuietly(cursor);
            }
        }
        return false;
    }

    /**
     * Returns quietly without a helper or writable database and only logs exceptions, so callers
     * cannot tell whether a transaction actually began.
     */
    public void beginTransaction() {
        try {
            if (mHelper == null) {
                return;
            }
            if (mHelper.getWritableDatabase() == null) {
                return;
            }
            mHelper.getWritableDatabase().beginTransaction();
        } catch (Exception e) {
            LogUtils.e("DDCORE_CRASH", "ERROR: beginTransaction 异常");
        }
    }

    /**
     * Reports false on a missing helper or database or on any exception.
     */
    public boolean inTransaction() {
        try {
            if (mHelper == null) {
                return false;
            }
            if (mHelper.getWritableDatabase() == null) {
                return false;
            }

            return mHelper.getWritableDatabase().inTransaction();
        } catch (Exception e) {
            LogUtils.e("DDCORE_CRASH", "ERROR: beginTransaction 异常");
        }
        return false;
    }

    /**
     * Marks the current transaction to be committed on endTransaction; errors are logged, not
     * thrown.
     */
    public void setTransactionSuccessful() {
        try {
            if (mHelper == null) {
                return;
            }
            if (mHelper.getWritableDatabase() == null) {
                return;
            }
            mHelper.getWritableDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            LogUtils.e("DDCORE_CRASH", "ERROR: setTransactionSuccessful 异常", e);
        }
    }

    /**
     * Ends only when a transaction is open. Because beginTransaction can fail silently, calling
     * endTransaction with none open would otherwise raise an IllegalStateException on the
     * database.
     */
    public void endTransaction() {
        try {
            if (mHelper == null) {
                return;
            }
            if (mHelper.getWritableDatabase() == null) {
                return;
            }
            if (mHelper.getWritableDatabase().inTransaction()) {
                mHelper.getWritableDatabase().endTransaction();
            }
        } catch (Exception e) {
            LogUtils.e("DDCORE_CRASH", "ERROR: endTransaction 异常", e);
        }
    }

    /**
     * Uses the bound-argument form of execSQL only when bindArgs is non-null; any Throwable is
     * wrapped in DbException.
     */
    public void execNonQuery(SqlInfo sqlInfo) throws DbException {
        debugSql(sqlInfo.getSql());
        try {
            if (sqlInfo.getBindArgs() != null) {
                mHelper.getWritableDatabase().execSQL(sqlInfo.getSql(), sqlInfo.getBindArgsAsArray());
            } else {
                mHelper.getWritableDatabase().execSQL(sqlInfo.getSql());
            }
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    /**
     * Runs raw SQL on the writable database with no bound arguments.
     */
    public void execNonQuery(String sql) throws DbException {
        debugSql(sql);
        try {
            mHelper.getWritableDatabase().execSQL(sql);
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    public Cursor execQuery(String sql) throws DbException {
        return execQuery(sql, null);
    }

    /**
     * A query with its values bound to the '?' marks; the caller closes the cursor.
     */
    public Cursor execQuery(SqlInfo sqlInfo) throws DbException {
        return execQuery(sqlInfo.getSql(), sqlInfo.getBindArgsAsArray());
    }

    /**
     * All queries use the readable database; null bindArgs means the SQL carries no "?"
     * placeholders. The caller must close the returned cursor.
     */
    private Cursor execQuery(String sql, Object[] bindArgs) throws DbException {
        debugSql(sql);
        try {
            return mHelper.getReadableDatabase().rawQuery(sql, bindArgs);
        } catch (Throwable e) {
            throw new DbException(e);
        }
    }

    /**
     * Null is ignored, but a failure while closing is rethrown as DbException rather than
     * swallowed.
     */
    public static void closeQuietly(Cursor cursor) throws DbException {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable e) {
                throw new DbException(e);
            }
        }
    }

    /**
     * Called with the SQL before each statement runs; its body is empty, so nothing is logged.
     */
    private void debugSql(String sql) {
    }

    /**
     * Schema version passed to IMDBHelper in the constructor.
     */
    private static final int DATABASE_VERSION = 25;
}
