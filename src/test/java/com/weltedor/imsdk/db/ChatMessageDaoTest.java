/*
 * Each test stores the rows of a fresh account name, so rows saved by earlier tests in the same
 * app storage do not show up in its counts. setUp saves five text messages in one session with a
 * peer. The tests then check, in turn, updating by message id and history paging, marking a
 * session read, and deleting one session row while another stays.
 */
package com.weltedor.imsdk.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.weltedor.imsdk.AppProvider;
import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.ui.utils.ChatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Messages and sessions of one account, stored through the DAOs the chat screen uses.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageDaoTest {

    /**
     * Static, so it keeps counting across the tests of the class: reader1, reader2, and so on.
     */
    private static int sAccount;
    private String me;
    private String session;

    @Before
    public void setUp() {
        AppProvider.init(RuntimeEnvironment.getApplication());
        // Incremented before use, so the first account is reader1.
        me = "reader" + (++sAccount);
        session = ChatUtils.getSessionId(me, "peer");
        // m1..m5, one second apart; the peer sent the odd ones, this user the even ones.
        for (int i = 1; i <= 5; i++) {
            // Odd i is the peer: m1, m3 and m5 are incoming and m2 and m4 are own, with timestamps
            // 1000 to 5000.
            ChatMessageDao.saveOrUpdate(me, message("m" + i, i % 2 == 1 ? "peer" : me, 1000L * i, "c" + i));
        }
    }

    /**
     * Builds a text message in this test's session; the read state is left unset.
     */
    private TbMessage message(String messageId, String senderId, long timestamp, String content) {
        TbMessage message = new TbMessage();
        message.myPin = me;
        message.userPin = "peer";
        message.sessionId = session;
        message.messageId = messageId;
        message.senderId = senderId;
        message.timestamp = timestamp;
        message.content = content;
        message.type = TbMessage.Type.TEXT;
        return message;
    }

    private static List<String> ids(List<TbMessage> messages) {
        List<String> ids = new ArrayList<>();
        for (TbMessage message : messages) {
            ids.add(message.messageId);
        }
        return ids;
    }

    @Test
    public void historyPagesNewestFirstAndASavedMessageIdIsUpdatedNotAdded() {
        // Saving m2 again with new content must replace the stored row; the paging below still
        // counts five messages, not six.
        ChatMessageDao.saveOrUpdate(me, message("m2", me, 2000L, "edited"));
        assertEquals("edited", ChatMessageDao.find(me, "m2").content);

        // A null anchor starts from the newest message; a limit of 3 gives m5, m4, m3.
        List<TbMessage> page = ChatMessageDao.loadHistory(me, session, null, 3);
        assertEquals(Arrays.asList("m5", "m4", "m3"), ids(page));

        // Anchored at m3, the oldest row of the first page, the next page holds only older
        // messages: m2 and m1, two because only two are left.
        ChatMessageEntity anchor = new ChatMessageEntity();
        anchor.setTbMessage(page.get(2));
        assertEquals(Arrays.asList("m2", "m1"), ids(ChatMessageDao.loadHistory(me, session, anchor, 3)));
    }

    @Test
    public void readingASessionMarksOnlyIncomingMessagesAndKeepsTheirContent() {
        // Only the three incoming messages m1, m3 and m5 count as unread.
        assertEquals(3, ChatMessageDao.countUnread(me, session));

        ChatMessageDao.readBySession(me, session);

        assertEquals(0, ChatMessageDao.countUnread(me, session));
        // Marking read changes the read state but keeps the content and timestamp of each incoming
        // message.
        TbMessage incoming = ChatMessageDao.find(me, "m3");
        assertEquals(TbMessage.ReadState.READ, incoming.readState);
        assertEquals("c3", incoming.content);
        assertEquals(3000L, incoming.timestamp);
        TbMessage own = ChatMessageDao.find(me, "m4");
        // Own messages keep UNREAD; readBySession changes only the peer's messages.
        assertEquals(TbMessage.ReadState.UNREAD, own.readState);
        assertEquals("c4", own.content);
    }

    @Test
    public void deletingASessionRemovesOnlyThatSession() {
        // The session row takes its fields from the newest message, m5.
        TbSession chat = new TbSession().fillByChatMessage(ChatMessageDao.findLastMessage(me, session));
        ChatListDao.saveOrUpdate(me, chat);
        // A second session with a group peer, sessionType 1, checks that the delete below is
        // scoped to one session id.
        TbSession group = new TbSession();
        group.myPin = me;
        group.sessionId = ChatUtils.getSessionId(me, "group9");
        group.sessionType = 1;
        ChatListDao.saveOrUpdate(me, group);
        assertEquals("m5", ChatListDao.find(me, session).messageId);

        ChatListDao.delete(me, session);

        assertNull(ChatListDao.find(me, session));
        assertNotNull(ChatListDao.find(me, group.sessionId));
        // Only the group session is left.
        assertEquals(1, ChatListDao.findAll(me).size());
    }
}
