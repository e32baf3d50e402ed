/*
 * Reads and writes contact user rows in a user's chat database. Each DbException is turned into
 * null, an empty list or false.
 */
package com.weltedor.imsdk.db.biz;

import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.db.framework.exception.DbException;
import com.weltedor.imsdk.db.framework.sqlite.Selector;
import com.weltedor.imsdk.db.framework.sqlite.WhereBuilder;

import java.util.ArrayList;
import java.util.List;

public class UserDao extends BaseDao {

    /**
     * Matches a contact by owner and by the contact's pin in the userPin column.
     * ChatListDao.doChatListReq uses this to choose between insert and update.
     */
    public static TbUser find(String userPin, String chatUserPin) {
        try {
            WhereBuilder builder = WhereBuilder.build("myPin", "=", userPin)
                    .and("userPin", "=", chatUserPin);
            return db(userPin).findFirst(Selector.from(TbUser.class).where(builder));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns every TbUser row in this database, with no myPin filter.
     */
    public static List<TbUser> findAll(String userPin) {
        try {
            return db(userPin).findAll(Selector.from(TbUser.class));
        } catch (DbException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Saves in its own transaction and returns saveBindingId's result, or false on a DbException.
     * endTransaction in finally runs on every path.
     */
    public static boolean insert(String userPin, TbUser tbUser) {

        try {
            db(userPin).beginTransaction();
            boolean result = db(userPin).saveBindingId(tbUser);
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
    public static void insertOrUpdate(String userPin, final TbUser tbuser) {
        try {
            db(userPin).saveOrUpdate(tbuser);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
