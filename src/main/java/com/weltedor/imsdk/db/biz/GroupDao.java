/*
 * Reads and writes group rows in a user's chat database. Each DbException is printed and turned
 * into null, an empty list or false.
 */
package com.weltedor.imsdk.db.biz;

import com.weltedor.imsdk.data.tables.TbGroup;
import com.weltedor.imsdk.db.framework.exception.DbException;
import com.weltedor.imsdk.db.framework.sqlite.Selector;
import com.weltedor.imsdk.db.framework.sqlite.WhereBuilder;

import java.util.ArrayList;
import java.util.List;

public class GroupDao extends BaseDao {

    /**
     * Matches a group by owner and groupId. ChatListDao.doGroupChatListReq uses this to choose
     * between insert and update.
     */
    public static TbGroup find(String userPin, String groupId) {
        try {
            WhereBuilder builder = WhereBuilder.build("myPin", "=", userPin)
                    .and("groupId", "=", groupId);
            return db(userPin).findFirst(Selector.from(TbGroup.class).where(builder));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns every TbGroup row in this database, with no myPin filter.
     */
    public static List<TbGroup> findAll(String userPin) {
        try {
            return db(userPin).findAll(Selector.from(TbGroup.class));
        } catch (DbException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Saves inside its own transaction and returns saveBindingId's result. endTransaction in
     * finally runs on every path.
     */
    public static boolean insert(String userPin, TbGroup tbGroup) {

        try {
            db(userPin).beginTransaction();
            boolean result = db(userPin).saveBindingId(tbGroup);
            db(userPin).setTransactionSuccessful();
            return result;
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            db(userPin).endTransaction();
        }
        return false;
    }

    /**
     * Delegates to DBPanel.saveOrUpdate without opening a transaction.
     */
    public static void insertOrUpdate(String userPin, final TbGroup tbGroup) {
        try {
            db(userPin).saveOrUpdate(tbGroup);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
