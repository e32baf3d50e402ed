/*
 * Stores messages straight into ChatMessageDao for a fresh pair of users, then opens the chat the
 * way a host app does. IMUI.openChat is called from a bare activity, and the intent it starts is
 * used to build ChattingActivity. Because RecyclerView makes rows only when laid out, the list is
 * measured and laid out on every poll until the expected row count appears. The first test reads
 * the rows' texts and sides in order. The second stops the screen and waits for ChatListDao to
 * hold the conversation.
 */
package com.weltedor.imsdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weltedor.imsdk.ImTestSupport;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.ui.chatting.ChattingActivity;
import com.weltedor.imsdk.ui.utils.ChatUtils;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J8: IMUI.openChat opens the chat screen, which shows the stored history oldest first. */
@RunWith(RobolectricTestRunner.class)
public class OpenChatTest {

    /** Each test has its own pair of users, so it reads only the rows it stored. */
    private String me;
    private String peer;

    /**
     * Stores a SENT text message in the me/peer session, with a fresh id and the given sender,
     * receiver and timestamp, and returns the id so that a test can match it later.
     */
    private String store(String sender, String receiver, String text, long timestamp) {
        TbMessage message = new TbMessage();
        message.myPin = me;
        message.userPin = peer;
        message.sessionId = ChatUtils.getSessionId(me, peer);
        message.senderId = sender;
        message.receiverId = receiver;
        message.messageId = ChatUtils.createMsgId();
        message.content = text;
        message.type = TbMessage.Type.TEXT;
        message.sendState = TbMessage.SendState.SENT;
        message.timestamp = timestamp;
        ChatMessageDao.saveOrUpdate(me, message);
        return message.messageId;
    }

    /** What a host screen does: IMUI.openChat, then the started intent is run. */
    private ActivityController<ChattingActivity> openChat() {
        // A plain Activity stands in for the host screen. Its next started intent must target
        // ChattingActivity, and that same intent builds the chat so the screen gets its extras.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IMUI.openChat(host, me, peer, IMUI.ChatMode.SINGLE);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ChattingActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ChattingActivity.class, started).setup();
    }

    /**
     * Requires an exact child count. The 720 by 1280 pixel frame has to be tall enough for all the
     * rows to be attached at once.
     */
    private static void awaitRows(RecyclerView list, int rows) {
        ImTestSupport.await(rows + " rows shown", 5000, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return list.getChildCount() == rows;
        });
    }

    /**
     * Marks each row by side: "<" when it has the left text view, ">" otherwise. So every row is
     * expected to hold one of the two views.
     */
    private static List<String> shownTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView left = row.findViewById(R.id.chat_item_left_text_tv);
            TextView right = row.findViewById(R.id.chat_item_right_text_tv);
            texts.add(left != null ? "<" + left.getText() : ">" + right.getText());
        }
        return texts;
    }

    @Test
    public void openChatShowsTheStoredHistoryOldestFirst() {
        me = "6001";
        peer = "6002";
        ImTestSupport.startSdk(me);
        // The timestamps are 60, 50 and 40 seconds in the past, giving the oldest-first order
        // peer, me, peer that is checked below.
        long now = System.currentTimeMillis();
        store(peer, me, "在吗？", now - 60000);
        store(me, peer, "在的", now - 50000);
        store(peer, me, "周末见", now - 40000);

        ActivityController<ChattingActivity> controller = openChat();
        ChattingActivity chat = controller.get();
        RecyclerView list = chat.findViewById(R.id.real_rv);
        awaitRows(list, 3);

        assertEquals(List.of("<在吗？", ">在的", "<周末见"), shownTexts(list));
        // No user row is stored for the peer, and the title is expected to show the peer's id
        // itself.
        assertEquals(peer, ((TextView) chat.findViewById(R.id.tv_common_title)).getText().toString());
        controller.pause().stop().destroy();
    }

    /** Leaving a chat records its newest message on the conversation, also when it is the only one. */
    @Test
    public void leavingAChatWithOneMessageRecordsItOnTheConversation() {
        me = "6101";
        peer = "6102";
        ImTestSupport.startSdk(me);
        String only = store(peer, me, "你好", System.currentTimeMillis());

        ActivityController<ChattingActivity> controller = openChat();
        awaitRows(controller.get().findViewById(R.id.real_rv), 1);
        // Pausing and stopping, without destroying, is what writes the conversation. The write is
        // awaited because the session may appear after stop returns.
        controller.pause().stop();

        String sessionId = ChatUtils.getSessionId(me, peer);
        ImTestSupport.await("conversation saved", 5000, () -> ChatListDao.find(me, sessionId) != null);
        TbSession session = ChatListDao.find(me, sessionId);
        // With a single stored message, the session's messageId must be that message's id.
        assertEquals(only, session.messageId);
        assertEquals(peer, session.sessionPin);
        controller.destroy();
    }
}
