package com.weltedor.imsdk.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sdkgroup.wssdk.core.WsConnection;
import com.weltedor.imsdk.ImTestSupport;
import com.weltedor.imsdk.data.packets.up.WsHeartBeatUp;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.mock.ChatRobot;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.ui.utils.message.SendHelper;
import com.weltedor.imsdk.ui.utils.message.SendParam;
import com.weltedor.imsdk.utils.event.EventProcessor;
import com.weltedor.imsdk.utils.event.PacketDownListener;

import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J1 + J2 + J4 on loopback: a text sent through SendHelper goes out through ConnectionPanel and
 * the WsConnection stand-in to the project's own ChatRobot; the robot's ack and reply come back
 * through the packet dispatcher and ReceivedProcessor into the database.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRobotRoundTripTest {

    private static final String ME = "5001";
    private static final String PEER = "5002";
    /** ChatRobot listens on this port of the local machine. */
    private static final int ROBOT_PORT = 8888;

    private final List<String> acked = new CopyOnWriteArrayList<>();
    private final List<TbMessage> received = new CopyOnWriteArrayList<>();
    private final PacketDownListener listener = new PacketDownListener() {
        @Override
        public void doAction(String action, Object body) {
            if ("event_chat_message_signed".equals(action)) {
                acked.add((String) body);
            } else if ("event_chat_message_down".equals(action)) {
                received.add((TbMessage) body);
            }
        }
    };

    @After
    public void tearDown() {
        EventProcessor.getInstance().unregister(listener);
        ConnectionPanel.get().disconnect();
    }

    private static boolean robotListening() {
        try (Socket ignored = new Socket("localhost", ROBOT_PORT)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean heartbeatSent() {
        WsHeartBeatUp heartBeat = new WsHeartBeatUp();
        heartBeat.chatMsg = new WsHeartBeatUp.Body();
        heartBeat.chatMsg.senderId = ME;
        return ConnectionPanel.get().send(heartBeat);
    }

    @Test
    public void sentTextIsAckedAndAnsweredIntoTheDatabase() {
        ImTestSupport.startSdk(ME);
        EventProcessor.getInstance().register(listener);
        ChatRobot.getInstance().start();
        ImTestSupport.await("robot listening", 10000, ChatRobotRoundTripTest::robotListening);

        WsConnection.setServerUrl("ws://localhost:" + ROBOT_PORT + "/");
        ConnectionPanel.get().connect();
        ImTestSupport.await("socket open", 10000, ChatRobotRoundTripTest::heartbeatSent);

        String sessionId = ChatUtils.getSessionId(ME, PEER);
        String msgId = ChatUtils.createMsgId();
        SendHelper.getInstance().send(new SendParam.Builder()
                .setMyPin(ME).setUserPin(PEER).setSessionId(sessionId).setSessionType(0)
                .setMessageId(msgId).setSenderId(ME).setReceiverId(PEER)
                .setContent("你好").setType("text").build(), null);

        ImTestSupport.await("ack and reply", 10000, () -> acked.contains(msgId) && !received.isEmpty());

        TbMessage sent = ChatMessageDao.find(ME, msgId);
        assertNotNull(sent);
        assertEquals("你好", sent.content);
        assertEquals(TbMessage.SendState.SENT, sent.sendState);

        TbMessage reply = ChatMessageDao.find(ME, received.get(0).messageId);
        assertNotNull("the reply is stored", reply);
        assertEquals(PEER, reply.senderId);
        assertEquals(ME, reply.receiverId);
        assertEquals(PEER, reply.userPin);
        assertEquals(sessionId, reply.sessionId);
        assertEquals(TbMessage.ReadState.UNREAD, reply.readState);
        assertFalse(reply.content.isEmpty());

        TbSession session = ChatListDao.find(ME, sessionId);
        assertNotNull("the reply opens the conversation", session);
        assertEquals(PEER, session.sessionPin);
        assertTrue(ChatMessageDao.countUnread(ME, sessionId) >= 1);
    }
}
