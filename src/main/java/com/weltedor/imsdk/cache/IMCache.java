/*
 * Caches the signed-in user's view of users, groups, group members and sessions, keyed by myPin
 * plus the entity's ids, so the same id under two accounts gets two entries. Each getter checks
 * its map first. With loadFromDb it falls back to the matching Dao's find and keeps a row it
 * finds. Each put stores what the caller already holds. One instance is shared through getInst.
 */
package com.weltedor.imsdk.cache;

import android.text.TextUtils;

import com.weltedor.imsdk.data.tables.TbGroup;
import com.weltedor.imsdk.data.tables.TbGroupMember;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.db.biz.GroupDao;
import com.weltedor.imsdk.db.biz.GroupMemberDao;
import com.weltedor.imsdk.db.biz.UserDao;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory cache of users, groups, group members and sessions, per signed-in user (myPin).
 * Read from worker threads and the main thread alike, so the maps are concurrent. A getter
 * returns null for "not known"; with loadFromDb set, a miss is looked up in the database first
 * and a row found there is cached.
 */
public class IMCache {

    /**
     * volatile, so a thread that sees a non-null value also sees the object fully built under the
     * lock.
     */
    private static volatile IMCache mInst;

    private final Map<String, TbUser> mUsers = new ConcurrentHashMap<>();
    private final Map<String, TbGroup> mGroups = new ConcurrentHashMap<>();
    private final Map<String, TbGroupMember> mGroupMembers = new ConcurrentHashMap<>();
    private final Map<String, TbSession> mSessions = new ConcurrentHashMap<>();

    private IMCache() {
    }

    /**
     * The lock is taken only while no instance exists, and the second check stops two threads that
     * both saw null from building two instances.
     */
    public static IMCache getInst() {
        if (mInst == null) {
            synchronized (IMCache.class) {
                if (mInst == null) {
                    mInst = new IMCache();
                }
            }
        }
        return mInst;
    }

    public TbUser getUserInfo(String myPin, String userPin, boolean loadFromDb) {
        // An empty or null id returns null at once, without a database lookup.
        if (TextUtils.isEmpty(myPin) || TextUtils.isEmpty(userPin)) {
            return null;
        }
        String key = key(myPin, userPin);
        TbUser user = mUsers.get(key);
        // A database miss is not cached, so each later call with loadFromDb queries again. Two
        // threads that miss together both query, and the later put wins. Without loadFromDb a miss
        // returns null even when the row is in the database.
        if (user == null && loadFromDb) {
            user = UserDao.find(myPin, userPin);
            if (user != null) {
                mUsers.put(key, user);
            }
        }
        return user;
    }

    public void putUserInfo(String myPin, TbUser user) {
        // Incomplete input is ignored silently. The check also keeps null out of the map, which
        // ConcurrentHashMap would reject. A second put for the same user replaces the first.
        if (TextUtils.isEmpty(myPin) || user == null || TextUtils.isEmpty(user.userPin)) {
            return;
        }
        mUsers.put(key(myPin, user.userPin), user);
    }

    public TbGroup getGroupInfo(String myPin, String groupId, boolean loadFromDb) {
        if (TextUtils.isEmpty(myPin) || TextUtils.isEmpty(groupId)) {
            return null;
        }
        String key = key(myPin, groupId);
        TbGroup group = mGroups.get(key);
        if (group == null && loadFromDb) {
            group = GroupDao.find(myPin, groupId);
            if (group != null) {
                mGroups.put(key, group);
            }
        }
        return group;
    }

    public void putGroupInfo(String myPin, TbGroup group) {
        if (TextUtils.isEmpty(myPin) || group == null || TextUtils.isEmpty(group.groupId)) {
            return;
        }
        mGroups.put(key(myPin, group.groupId), group);
    }

    public TbGroupMember getGroupMember(String myPin, String groupId, String memberPin, boolean loadFromDb) {
        if (TextUtils.isEmpty(myPin) || TextUtils.isEmpty(groupId) || TextUtils.isEmpty(memberPin)) {
            return null;
        }
        // The key has three parts: myPin u1, group g7 and member m3 give "u1|g7|m3".
        // putGroupMember builds the same key from member.groupId and member.userPin.
        String key = key(myPin, groupId, memberPin);
        TbGroupMember member = mGroupMembers.get(key);
        if (member == null && loadFromDb) {
            member = GroupMemberDao.find(myPin, groupId, memberPin);
            if (member != null) {
                mGroupMembers.put(key, member);
            }
        }
        return member;
    }

    public void putGroupMember(String myPin, TbGroupMember member) {
        if (TextUtils.isEmpty(myPin) || member == null
                || TextUtils.isEmpty(member.groupId) || TextUtils.isEmpty(member.userPin)) {
            return;
        }
        mGroupMembers.put(key(myPin, member.groupId, member.userPin), member);
    }

    public TbSession getSessionInfo(String myPin, String sessionId, boolean loadFromDb) {
        if (TextUtils.isEmpty(myPin) || TextUtils.isEmpty(sessionId)) {
            return null;
        }
        String key = key(myPin, sessionId);
        TbSession session = mSessions.get(key);
        if (session == null && loadFromDb) {
            session = ChatListDao.find(myPin, sessionId);
            if (session != null) {
                mSessions.put(key, session);
            }
        }
        return session;
    }

    public void putSessionInfo(String myPin, TbSession session) {
        if (TextUtils.isEmpty(myPin) || session == null || TextUtils.isEmpty(session.sessionId)) {
            return;
        }
        mSessions.put(key(myPin, session.sessionId), session);
    }

    /**
     * Joins the parts with "|", so key("u1", "g7") gives "u1|g7".
     */
    private static String key(String... parts) {
        return TextUtils.join("|", parts);
    }
}
