/*
 * Reads and writes group member rows in a user's chat database. Each DbException is printed and
 * turned into null, an empty list or false.
 */
package com.weltedor.imsdk.db.biz;

import com.weltedor.imsdk.data.tables.TbGroupMember;
import com.weltedor.imsdk.db.framework.exception.DbException;
import com.weltedor.imsdk.db.framework.sqlite.Selector;
import com.weltedor.imsdk.db.framework.sqlite.WhereBuilder;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberDao extends BaseDao {

    /**
     * Matches one member by owner, by group and by the member's pin in the userPin column, so a
     * member is looked up within a single group.
     */
    public static TbGroupMember find(String userPin, String groupId, String memberPin) {
        try {
            WhereBuilder builder = WhereBuilder.build("myPin", "=", userPin)
                    .and("groupId", "=", groupId)
                    .and("userPin","=",memberPin);
            return db(userPin).findFirst(Selector.from(TbGroupMember.class).where(builder));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns all member rows in this database, with no owner or group filter.
     */
    public static List<TbGroupMember> findAll(String userPin) {
        try {
            return db(userPin).findAll(Selector.from(TbGroupMember.class));
        } catch (DbException e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Runs the save in its own transaction and returns saveBindingId's result, or false on a
     * DbException. endTransaction runs in finally on every path.
     */
    public static boolean insert(String userPin, TbGroupMember tbGroupMember) {

        try {
            db(userPin).beginTransaction();
            boolean result = db(userPin).saveBindingId(tbGroupMember);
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
     * Delegates to DBPanel.saveOrUpdate without a transaction; errors are only printed.
     */
    public static void insertOrUpdate(String userPin, final TbGroupMember tbGroupMember) {
        try {
            db(userPin).saveOrUpdate(tbGroupMember);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
