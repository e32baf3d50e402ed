/*
 * Checks the group-info screen's two effects against the SDK started for USER: a mute switch
 * stored through OptionDao, and a conversation removed through ChatListDao. Each background step
 * runs as a WorkTask on DDThreadFactory's worker thread, and its onSuccess result goes into an
 * AtomicReference. The test thread polls that reference with ImTestSupport.await before it asserts
 * anything. The mute test then asks IMNotifyRule whether a message from another user would notify.
 * The leave test saves two group sessions, deletes one, and checks that only the other remains.
 */
package com.weltedor.imsdk.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.weltedor.imsdk.ImTestSupport;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbOption;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.db.biz.OptionDao;
import com.weltedor.imsdk.notifier.INotifier;
import com.weltedor.imsdk.notifier.IMNotifyRule;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.thread.DDThreadFactory;
import com.weltedor.imsdk.utils.thread.WorkTask;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: the group-info screen mutes a group chat and, on leaving the group, deletes its conversation. */
@RunWith(RobolectricTestRunner.class)
public class ConversationOptionsTest {

    /**
     * USER is the myPin of every option and session row here; OTHER_GROUP is a second group whose
     * rows must not change when GROUP is muted or deleted.
     */
    private static final String USER = "3001";
    private static final String GROUP = "9001";
    private static final String OTHER_GROUP = "9002";

    @Before
    public void setUp() {
        // Runs before each test, so each test starts with the SDK started as USER before any DAO
        // call or WorkTask.
        ImTestSupport.startSdk(USER);
    }

    /** The screen's two WorkTasks: save the switch's state, then read it back on opening. */
    private Boolean muteThenReadBack(boolean mute) {
        // Stays null until onSuccess sets it, and the await below polls for exactly that, so the
        // returned value is the one the background task read.
        AtomicReference<Boolean> read = new AtomicReference<>();
        DDThreadFactory.runInWorkThread(new WorkTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                // The write and the read-back run in the same doInBackground call, so the find
                // sees the row that safeUpdateMute has just created or changed.
                OptionDao.safeUpdateMute(USER, GROUP, mute);
                TbOption option = OptionDao.find(USER, GROUP);
                // A missing option row counts as not muted, so "never muted" and "unmuted" read
                // back the same way.
                return option == null ? false : option.isMute;
            }

            @Override
            public void onSuccess(Boolean result) {
                read.set(result);
            }
        });
        // Polls for up to 5000 ms until onSuccess has delivered a result.
        ImTestSupport.await("mute saved", 5000, () -> read.get() != null);
        return read.get();
    }

    /**
     * Builds the smallest message isRule is given: a fresh message id and a sender, in a Bundle
     * under INotifier.OBJ_CHAT_MESSAGE.
     */
    private Bundle messageFrom(String sender) {
        TbMessage message = new TbMessage();
        message.messageId = ChatUtils.createMsgId();
        message.senderId = sender;
        Bundle args = new Bundle();
        args.putSerializable(INotifier.OBJ_CHAT_MESSAGE, message);
        return args;
    }

    @Test
    public void mutingAGroupSilencesItsNotificationsUntilUnmuted() throws Exception {
        // Muting GROUP must create no option for OTHER_GROUP, which shows the flag is stored for
        // each session pin and not for the whole account.
        assertTrue(muteThenReadBack(true));
        assertNull("other groups keep no option", OptionDao.find(USER, OTHER_GROUP));
        assertFalse("muted group", new IMNotifyRule().isRule(USER, GROUP, messageFrom("4001")));

        // Unmuting writes false into the same option row that muting created.
        assertFalse(muteThenReadBack(false));
        Thread.sleep(1100); // notifications are throttled to one a second
        // This second isRule call comes after the pause, so a true result shows that the cleared
        // mute flag, not the throttle, decides the outcome.
        assertTrue("unmuted group", new IMNotifyRule().isRule(USER, GROUP, messageFrom("4001")));
    }

    @Test
    public void leavingAGroupDeletesOnlyThatConversation() {
        // Both sessions are group chats (sessionType 1) of USER, and each id comes from
        // getSessionId(USER, group).
        for (String group : new String[]{GROUP, OTHER_GROUP}) {
            TbSession session = new TbSession();
            session.myPin = USER;
            session.sessionPin = group;
            session.sessionType = 1;
            session.sessionId = ChatUtils.getSessionId(USER, group);
            ChatListDao.saveOrUpdate(USER, session);
        }
        // Set by onSuccess, as in muteThenReadBack, so the await below knows that the delete has
        // finished on the worker thread.
        AtomicReference<Boolean> done = new AtomicReference<>();
        DDThreadFactory.runInWorkThread(new WorkTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                // Deletes by the id built with USER first, the same order in which it was saved.
                ChatListDao.delete(USER, ChatUtils.getSessionId(USER, GROUP));
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                done.set(result);
            }
        });
        ImTestSupport.await("conversation deleted", 5000, () -> done.get() != null);

        // The lookups below pass the pins in the opposite order. The non-null find for OTHER_GROUP
        // shows that this order gives the same session id, so a null here means the row is gone.
        assertNull(ChatListDao.find(USER, ChatUtils.getSessionId(GROUP, USER)));
        // Exactly one session must remain for USER, and it must be OTHER_GROUP's.
        List<TbSession> left = ChatListDao.findAll(USER);
        assertEquals(1, left.size());
        assertEquals(OTHER_GROUP, left.get(0).sessionPin);
        assertNotNull(ChatListDao.find(USER, ChatUtils.getSessionId(OTHER_GROUP, USER)));
    }
}
