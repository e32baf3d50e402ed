/*
 * Stores and queries chat messages in one user's database, and keeps session rows pointing at
 * their latest message. Simple finders and counters catch errors and return null, an empty list, 0
 * or false. Most writes wrap themselves in a transaction. The bulk import methods
 * doPullUnreadMessages and doPullGroupHistory call exist to skip message ids that are already
 * stored, then insert filled TbMessage rows. Several methods build SQL text with String.format and
 * pass string values through escapeSql first.
 */
package com.weltedor.imsdk.db.biz;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.packets.down.WsChatMessageDown;
import com.weltedor.imsdk.data.pojos.PullUnreadPojo;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.db.framework.exception.DbException;
import com.weltedor.imsdk.db.framework.sqlite.Selector;
import com.weltedor.imsdk.db.framework.sqlite.WhereBuilder;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.CollectionUtils;
import com.weltedor.imsdk.utils.LogUtils;
import com.weltedor.imsdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatMessageDao extends BaseDao {

    // 转义 SQL 字符串字面量中的单引号
    private static String escapeSql(String value) {
        // Doubling each quote keeps the value inside its quoted literal; for example, o'k becomes
        // o''k. A null value passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Checks by messageId alone, without a myPin condition.
     */
    public static boolean exist(String userPin, String msgId) {
        boolean result = false;
        int autoId = -1;
        try {
            String where = String.format("messageId ='%s'", escapeSql(msgId));
            // A result of -1 is read as absent. Any exception also leaves autoId at -1, so a
            // failed lookup reports false.
            autoId = db(userPin).getAutoID(TbMessage.class, where);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (autoId != -1) {
            result = true;
        }
        return result;
    }

    /**
     * Returns the first row for this owner and messageId, or null when nothing matches or a
     * DbException is thrown.
     */
    public static TbMessage find(String userPin, String messageId) {
        try {
            WhereBuilder builder = WhereBuilder.build("myPin", "=", userPin)
                    .and("messageId", "=", messageId);
            return db(userPin).findFirst(Selector.from(TbMessage.class).where(builder));
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns saveBindingId's result from inside its own transaction, or false when a DbException
     * is thrown. endTransaction in finally runs on both paths.
     */
    public static boolean insert(String userPin, TbMessage chatMessage) {

        try {
            db(userPin).beginTransaction();
            boolean result = db(userPin).saveBindingId(chatMessage);
            db(userPin).setTransactionSuccessful();
            return result;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        } finally {
            db(userPin).endTransaction();
        }

    }

    /**
     * Catches every Exception, not only DbException, so failures never reach the caller.
     */
    public static void update(String userPin, TbMessage chatMessage) {

        try {
            db(userPin).beginTransaction();
            db(userPin).update(chatMessage);
            db(userPin).setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db(userPin).endTransaction();
        }

    }

    public static void saveOrUpdate(String userPin, TbMessage message) {
        try {
            db(userPin).beginTransaction();
            // The lookup runs inside the same transaction as the write, so the existence check and
            // the insert or update are grouped together.
            TbMessage existMessage = find(userPin, message.messageId);
            if (null == existMessage) {
                db(userPin).saveBindingId(message);
            } else {
                // Copying the stored row's id lets update address the row already stored for this
                // messageId.
                message.id = existMessage.id;
                db(userPin).update(message);
            }
            db(userPin).setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db(userPin).endTransaction();
        }
    }

    public static int countUnread(String userPin, String sessionId) {
        int unread = 0;

        try {
            // Counts messages in one session that have readState 0 and were not sent by userPin.
            // Both strings are escaped before they are placed inside quotes.
            String exp = String.format("readState = %1$d AND sessionId = '%2$s' AND senderId <> '%3$s'",
                    0, escapeSql(sessionId), escapeSql(userPin));
            long count = db(userPin).count(Selector.from(TbMessage.class).expr(exp));
            // The long count is narrowed to int. On any exception the method returns 0.
            unread = (int) count;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return unread;
    }

    public static int countUnreadAll(String userPin) {
        int unread = 0;

        try {
            // Counts unread messages from others across all sessions, with no sessionId or myPin
            // condition.
            String exp = String.format("readState = %1$d AND senderId <> '%2$s'",
                    0, escapeSql(userPin));
            long count = db(userPin).count(Selector.from(TbMessage.class).expr(exp));
            unread = (int) count;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return unread;
    }
    public static int countUnreadAllByType(String userPin,int sessionType) {
        int unread = 0;

        try {
            // Adds a sessionType filter to the countUnreadAll condition; the type number is
            // written inside quotes in the expression.
            String exp = String.format("readState = %1$d AND senderId <> '%2$s' AND  sessionType = '%3$d'",
                    0, escapeSql(userPin),sessionType);
            long count = db(userPin).count(Selector.from(TbMessage.class).expr(exp));
            unread = (int) count;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return unread;
    }

    /**
     * Loads one page of a session's messages, up to pageSize rows ordered by timestamp with the
     * flag true. A null message loads the first page. Otherwise it keeps rows whose timestamp is
     * at or before the anchor's and excludes only the anchor itself, by id. For example, with
     * anchor A at timestamp 100, a message B that also has timestamp 100 is still returned.
     */
    public static List<TbMessage> loadHistory(String userPin, String sessionId,
                                              ChatMessageEntity message, int pageSize) {
        try {
            WhereBuilder builder = WhereBuilder.build("myPin", "=", userPin)
                    .and("sessionId", "=", sessionId);
            if (null != message) {
                builder.and("timestamp", "<=", message.getTimestamp())
                        .and("messageId", "<>", message.getMessageId());
            }
            return db(userPin).findAll(Selector.from(TbMessage.class).where(builder).limit(pageSize)
                    .orderBy("timestamp", true));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static void updateSendState(String userPin, String messageId, int sendState) {
        // The table name is fixed as tbMessage in the format call. sendState is an int formatted
        // through %s, and the two string values are escaped.
        String sqlString = "UPDATE %s SET sendState ='%s' WHERE myPin = '%s' AND messageId = '%s' ";

        try {
            db(userPin).beginTransaction();
            String sql = String.format(sqlString,
                    "tbMessage", sendState,
                    escapeSql(userPin), escapeSql(messageId));
            db(userPin).execNonQuery(sql);
            db(userPin).setTransactionSuccessful();
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            db(userPin).endTransaction();
        }
    }

    /**
     * Marks as read every unread message in the session that someone else sent. It writes only the
     * readState column, taken from a blank TbMessage template whose readState is 1.
     */
    public static void readBySession(String userPin, String sessionId) {
        try {
            db(userPin).beginTransaction();
            WhereBuilder builder = WhereBuilder.build("myPin", "=", userPin)
                    .and("sessionId", "=", sessionId)
                    .and("senderId", "<>", userPin)
                    .and("readState", "=", 0);
            TbMessage message = new TbMessage();
            message.readState = 1;
            db(userPin).update(message, builder, "readState");
            db(userPin).setTransactionSuccessful();
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            db(userPin).endTransaction();
        }
    }

    /**
     * Unlike readBySession, this sets readState to 1 whatever the sender or current state, for
     * this owner's rows with the given messageId.
     */
    public static void readByMessageId(String userPin, String messageId) {
        try {
            db(userPin).beginTransaction();
            WhereBuilder builder = WhereBuilder.build("myPin", "=", userPin)
                    .and("messageId", "=", messageId);
            TbMessage message = new TbMessage();
            message.readState = 1;
            db(userPin).update(message, builder, "readState");
            db(userPin).setTransactionSuccessful();
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            db(userPin).endTransaction();
        }
    }

    /**
     * Returns the first row of this owner's session, ordered by timestamp with the flag true.
     * Returns null when the session has no messages or the query fails. The chat-list merges and
     * doPullUnreadMessages use this to set a session's messageId.
     */
    public static TbMessage findLastMessage(String userPin, String sessionId) {
        try {
            WhereBuilder builder = WhereBuilder.build("myPin", "=", userPin)
                    .and("sessionId", "=", sessionId);
            return db(userPin).findFirst(Selector.from(TbMessage.class)
                    .where(builder).orderBy("timestamp", true));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 处理 离线消息 接口 数据
     */
    public static void doPullUnreadMessages(String userPin, Map<String, List<PullUnreadPojo.DataBean>> rawMap) {
        // rawMap is keyed by session id, and each value holds that session's pulled messages. A
        // null or empty map returns at once.
        if (CollectionUtils.isMapEmpty(rawMap)) return;

        // 存数据库
        try {
            // The first transaction only inserts messages. A DbException here skips its commit,
            // but the session pass below still runs.
            db(userPin).beginTransaction();

            Set<Map.Entry<String, List<PullUnreadPojo.DataBean>>> rawSet = rawMap.entrySet();
            Iterator<Map.Entry<String, List<PullUnreadPojo.DataBean>>> iterator = rawSet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<PullUnreadPojo.DataBean>> rawEntry = iterator.next();
                List<PullUnreadPojo.DataBean> unreadMessages = rawEntry.getValue();

                for (PullUnreadPojo.DataBean serverMsg : unreadMessages) {
                    String serverMsgId = serverMsg.getId();// 每一条消息 id

                    // Message ids that exist already reports as stored are skipped, so repeated
                    // pulls do not duplicate rows.
                    if (!exist(userPin, serverMsgId)) {
                        TbMessage msg = new TbMessage();
                        msg.fillByPullUnread(userPin, serverMsg);
                        db(userPin).saveBindingId(msg);
                    }

                }

            }

            db(userPin).setTransactionSuccessful();
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            db(userPin).endTransaction();
        }

        // 更新会话
        try {
            // The second transaction points each session in the map at its latest stored message,
            // creating the session row when none exists.
            db(userPin).beginTransaction();

            Set<Map.Entry<String, List<PullUnreadPojo.DataBean>>> rawSet = rawMap.entrySet();
            for (Map.Entry<String, List<PullUnreadPojo.DataBean>> rawEntry : rawSet) {
                String sessionId = rawEntry.getKey();

                TbMessage lastMessage = findLastMessage(userPin, sessionId);
                // Keys with no stored message are skipped, so no session row is made for them.
                if (null == lastMessage) {
                    continue;
                }

                // ChatUtils parses the session pin back out of the session id.
                String sesionPin = ChatUtils.getSessionPinFromId(sessionId);

                TbSession session = ChatListDao.find(userPin, sessionId);
                boolean isNewSession = session == null;

                if (isNewSession) {
                    session = new TbSession();
                }
                // Only these five fields are set, so an existing session keeps its other columns,
                // and a new row keeps whatever a new TbSession holds for the rest.
                session.myPin = userPin;
                session.sessionId = sessionId;
                session.sessionPin = sesionPin;
                session.messageId = lastMessage.messageId;
                session.sessionType = lastMessage.sessionType;

                if (isNewSession) {
                    db(userPin).saveBindingId(session);
                } else {
                    db(userPin).update(session);
                }

            }

            db(userPin).setTransactionSuccessful();
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            db(userPin).endTransaction();
        }

    }

    /**
     * 处理 群历史消息 接口 数据
     *
     * @param userPin my id
     * @param dataList   当前群历史消息列表
     */
    public static void doPullGroupHistory(String userPin, List<WsChatMessageDown.Body> dataList) {
        // 存数据库
        try {
            // One transaction covers the whole list, and an empty list commits with no writes.
            // Session rows are not updated here.
            db(userPin).beginTransaction();

            for (WsChatMessageDown.Body body : dataList) {
                String mid = body.msgId;
                // Bodies missing a message id, group id, message type or sender id, as judged by
                // StringUtils.hasEmpty, are logged and skipped instead of stored.
                if (StringUtils.hasEmpty(mid, body.groupId, body.msgType, body.senderId)) {
                    LogUtils.e("imui", "---> Skip save message , id: " + mid);
                    continue;
                }

                // 过滤掉重复 id 消息
                if (!exist(userPin, mid)) {
                    TbMessage msg = new TbMessage();
                    msg.fillByGroupHistory(userPin, body);
                    db(userPin).saveBindingId(msg);
                }

            }

            db(userPin).setTransactionSuccessful();
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            db(userPin).endTransaction();
        }

    }

}
