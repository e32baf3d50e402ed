/*
 * Keeps per-session option rows, such as the mute flag, in a user's chat database.
 */
package com.weltedor.imsdk.db.biz;

import com.weltedor.imsdk.data.tables.TbOption;
import com.weltedor.imsdk.db.framework.exception.DbException;
import com.weltedor.imsdk.db.framework.sqlite.Selector;
import com.weltedor.imsdk.db.framework.sqlite.WhereBuilder;

public class OptionDao extends BaseDao {

    /**
     * Returns the option row for this owner and session, or null when nothing matches or the query
     * fails.
     */
    public static TbOption find(String userPin, String sessionId) {
        try {
            WhereBuilder builder = WhereBuilder.build("myPin", "=", userPin)
                    .and("sessionId", "=", sessionId);
            return db(userPin).findFirst(Selector.from(TbOption.class).where(builder));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * When no row exists, it creates one with owner and session filled in. It then sets isMute and
     * lets saveOrUpdate insert or update the row, so callers need not check first.
     */
    public static void safeUpdateMute(String userPin, String sessionId, boolean isMute) {
        try {
            TbOption option = find(userPin, sessionId);
            if (null == option) {
                option = new TbOption();
                option.myPin = userPin;
                option.sessionId = sessionId;
            }
            option.isMute = isMute;
            db(userPin).saveOrUpdate(option);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates only the isMute column of the given row object. Unlike safeUpdateMute, it does no
     * lookup and creates nothing.
     */
    public static void updateMute(String userPin, TbOption tbOption) {
        try {
            db(userPin).update(tbOption, "isMute");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
