/*
 * Reads and writes chat session rows in one user's database, and merges server chat-list responses
 * into session, user and group rows. Query helpers filter rows by myPin and catch DbException,
 * returning an empty list, null or false instead. Each of the two merge methods runs in a single
 * transaction. For each item it looks up existing rows with find, UserDao.find, GroupDao.find and
 * ChatMessageDao.findLastMessage, then inserts or updates them and mirrors the result into
 * IMCache.
 */
package com.weltedor.imsdk.db.biz;

import com.weltedor.imsdk.cache.IMCache;
import com.weltedor.imsdk.data.pojos.ChatListPojo;
import com.weltedor.imsdk.data.pojos.GroupChatListPojo;
import com.weltedor.imsdk.data.tables.TbGroup;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.db.framework.exception.DbException;
import com.weltedor.imsdk.db.framework.sqlite.Selector;
import com.weltedor.imsdk.db.framework.sqlite.WhereBuilder;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.CollectionUtils;
import com.weltedor.imsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatListDao extends BaseDao {

    /**
     * Returns sessions owned by userPin whose disable column is 0. On a DbException it returns a
     * new empty list, never null.
     */
    public static List<TbSession> findAll(String userPin) {
        try {
            WhereBuilder whereBuilder = WhereBuilder.build("myPin", "=", userPin)
                    .and("disable", "=", 0);
            return db(userPin).findAll(Selector.from(TbSession .class).where(whereBuilder));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
    /**
     * Same filter as findAll, plus an exact match on sessionType.
     */
    public static List<TbSession> findAllByType(String userPin,int type) {
        try {
            WhereBuilder whereBuilder = WhereBuilder.build("myPin", "=", userPin)
                    .and("sessionType", "=", type)
                    .and("disable", "=", 0);
            return db(userPin).findAll(Selector.from(TbSession .class).where(whereBuilder));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Looks up one session by owner and sessionId. It returns null both when no row matches and
     * when the query fails, so callers cannot tell the two cases apart.
     */
    public static TbSession find(String userPin, String sessionId) {
        try {
            WhereBuilder whereBuilder = WhereBuilder.build("myPin", "=", userPin)
                    .and("sessionId", "=", sessionId);
            return db(userPin).findFirst(Selector.from(TbSession.class).where(whereBuilder));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The save runs in its own transaction, which is marked successful only after saveBindingId
     * returns. endTransaction in finally runs on every path, including the early return. Returns
     * false when a DbException is thrown.
     */
    public static boolean insert(String userPin, final TbSession tbSession) {
        try {
            db(userPin).beginTransaction();
            boolean result = db(userPin).saveBindingId(tbSession);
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
     * Delegates to DBPanel.saveOrUpdate without opening a transaction; failures are only printed.
     */
    public static void saveOrUpdate(String userPin, final TbSession tbSession){
        try {
            db(userPin).saveOrUpdate(tbSession);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the whole TbSession table of this user's database, with no column filter.
     */
    public static void deleteAll(String userPin) {
        try {
            db(userPin).deleteAll(TbSession.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches on sessionId alone, without the myPin condition that the finders use.
     */
    public static void delete(String userPin, String sessionId) {
        try {
            WhereBuilder whereBuilder = WhereBuilder.build("sessionId", "=", sessionId);
            db(userPin).delete(TbSession.class, whereBuilder);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理 回话列表 接口 数据
     */
    public static void doChatListReq(final String userPin, final List<ChatListPojo.DataBean> rawList) {
        // Null or empty input returns before any transaction is opened.
        if (CollectionUtils.isListEmpty(rawList)) return;

        // Keeps only items whose receiver ChatUtils.isSameUser matches to userPin. The set also
        // drops items that DataBean's equals and hashCode treat as equal.
        Set<ChatListPojo.DataBean> set = new HashSet<>();
        for (ChatListPojo.DataBean dataItem : rawList) {
            String toPin = String.valueOf(dataItem.getToUser());// 消息接收者
            if (!ChatUtils.isSameUser(userPin, toPin)) continue;
            set.add(dataItem);
        }

        LogUtils.i("imui", "pull chat list  整合 set.size() = " + set.size());

        try {
            // One transaction covers every session and user write below. A DbException on any item
            // skips the success mark, and endTransaction still runs in finally.
            db(userPin).beginTransaction();

            for (ChatListPojo.DataBean dataItem : set) {
                String fromPin = String.valueOf(dataItem.getFromUser());// 聊天对象
                String toPin = String.valueOf(dataItem.getToUser());// 我自己
                // The session id puts my pin first and the peer second, the same order
                // doGroupChatListReq uses with the group id.
                String sessionId = ChatUtils.getSessionId(toPin, fromPin);

                // find catches its own errors, so a failed lookup is handled as a new session and
                // leads to an insert.
                TbSession session = find(userPin, sessionId);
                boolean isNewSession = session == null;

                if (isNewSession) {
                    session = new TbSession();
                }
                session.fillByPojo(userPin, dataItem);

                // 取当前会话的最新一条消息 id
                TbMessage lastMessage = ChatMessageDao.findLastMessage(userPin, sessionId);
                // When a local message exists, its id replaces whatever messageId fillByPojo left
                // on the session.
                if (null != lastMessage) {
                    session.messageId = lastMessage.messageId;
                }

                // New rows go through saveBindingId and existing ones through update, based on the
                // lookup made earlier in this iteration.
                if (isNewSession) {
                    db(userPin).saveBindingId(session);
                } else {
                    db(userPin).update(session);
                }

                // The peer is each item's fromUser, so its TbUser row is keyed by fromPin under
                // this owner.
                TbUser user = UserDao.find(userPin, fromPin);
                boolean isNewUser = (user == null);

                if (isNewUser) {
                    user = new TbUser();
                }
                user.fillByChatListPojo(userPin, dataItem);

                if (isNewUser) {
                    db(userPin).saveBindingId(user);
                } else {
                    db(userPin).update(user);
                }

                // The cache is written per item inside the loop, before setTransactionSuccessful
                // runs.
                IMCache.getInst().putSessionInfo(userPin, session);
                IMCache.getInst().putUserInfo(userPin, user);

            }

            db(userPin).setTransactionSuccessful();
        } catch (DbException e) {
            e.printStackTrace();

        } finally {
            db(userPin).endTransaction();
        }

    }

    /**
     * 处理 群组聊天列表 接口 数据
     */
    public static void doGroupChatListReq(String userPin, final List<GroupChatListPojo.PageBean> rawList) {
        // Null or empty input returns without touching the database.
        if (CollectionUtils.isListEmpty(rawList)) return;

        try {
            db(userPin).beginTransaction();

            for (GroupChatListPojo.PageBean dataItem : rawList) {
                String groupId = String.valueOf(dataItem.getId());// 群ID
                // Group sessions put the group id in the peer position of the session id.
                String sessionId = ChatUtils.getSessionId(userPin, groupId);

                TbSession session = find(userPin, sessionId);
                LogUtils.e("linsr","find "+userPin+" -- " + sessionId + ",result " +session);
                boolean isNewSession = session == null;

                if (isNewSession) {
                    session = new TbSession();
                }
                // The session is filled from the group page item, and the last-message override
                // below then applies the same way as in doChatListReq.
                session.fillByGroupPojo(userPin, dataItem);

                // 取当前会话的最新一条消息 id
                TbMessage lastMessage = ChatMessageDao.findLastMessage(userPin, sessionId);
                if (null != lastMessage) {
                    session.messageId = lastMessage.messageId;
                }

                if (isNewSession) {
                    db(userPin).saveBindingId(session);
                } else {
                    db(userPin).update(session);
                }

                IMCache.getInst().putSessionInfo(userPin, session);

                // The group row is matched by owner and by the id taken from dataItem.getId().
                TbGroup group = GroupDao.find(userPin, groupId);
                boolean isNewGroup = (group == null);

                if (isNewGroup) {
                    group = new TbGroup();
                }
                group.fillByChatListPojo(userPin, dataItem);

                if (isNewGroup) {
                    db(userPin).saveBindingId(group);
                } else {
                    db(userPin).update(group);
                }

                IMCache.getInst().putSessionInfo(userPin, session);
                IMCache.getInst().putGroupInfo(userPin, group);

            }

            // Reached only if every item in rawList was written without a DbException.
            db(userPin).setTransactionSuccessful();
        } catch (DbException e) {
            e.printStackTrace();
        } finally {
            db(userPin).endTransaction();
        }

    }

}
