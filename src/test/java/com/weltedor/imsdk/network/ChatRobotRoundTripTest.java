/*
 * Runs one long scenario against AppServer and ChatRobot, both on this machine. Two accounts are
 * signed up on the server and made friends. The first account's token and id are saved as a past
 * sign-in, and the shared listener is registered. ChatRobot is started and WsConnection is pointed
 * at its port; all of this happens before the home screen is built, because building that screen
 * is what connects. The screens are then driven by taps. Each result is awaited through the acked
 * and received lists the listener fills, or by polling the laid-out chat list, and is checked in
 * ChatMessageDao and ChatListDao. tearDown unregisters the listener, disconnects and clears the
 * server URL, so nothing carries over to another test.
 */
package com.weltedor.imsdk.network;

import static com.weltedor.recordingart.ServerSupport.findText;
import static com.weltedor.recordingart.ServerSupport.post;
import static com.weltedor.recordingart.ServerSupport.signUp;
import static com.weltedor.recordingart.ServerSupport.tap;
import static com.weltedor.recordingart.ServerSupport.type;
import static com.weltedor.recordingart.ServerSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import com.radish.baselibrary.utils.SharedPreferencesHelper;

import com.sdkgroup.wssdk.core.WsConnection;
import com.weltedor.imsdk.ImTestSupport;
import com.weltedor.imsdk.data.packets.up.WsHeartBeatUp;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.data.tables.TbSession;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.mock.ChatRobot;
import com.weltedor.imsdk.ui.chatting.ChattingActivity;
import com.weltedor.imsdk.ui.preview.ImagePreviewActivity;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.event.EventProcessor;
import com.weltedor.imsdk.utils.event.PacketDownListener;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.chat.newfriend.NewFriendListActivity;
import com.weltedor.server.AppServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The imsdk's J1 (connect), J2 (text), J3 (picture), J4 (receive) and J8 (open a chat) on loopback.
 * It does not sign in: it saves a token and user id, as a past sign-in leaves them, and starts at
 * the home screen, which connects the chat; a friend's chat opens from the new-friend list; a text
 * typed in the chat goes out through ConnectionPanel and the WsConnection stand-in to the project's
 * own ChatRobot, whose ack and reply come back through the packet dispatcher and ReceivedProcessor
 * into the database and onto the screen, under the sender's name that the app's server gives; a
 * picture picked from the album is uploaded and sent, and a text after it is answered still.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRobotRoundTripTest {

    /** ChatRobot listens on this port of the local machine. */
    private static final int ROBOT_PORT = 8888;

    /**
     * acked holds the message ids from signed (ack) events and received holds the messages from
     * down events. The listener adds to them while the await lambdas read and stream over them,
     * and copy-on-write lists let a reader iterate while an add happens.
     */
    private final List<String> acked = new CopyOnWriteArrayList<>();
    private final List<TbMessage> received = new CopyOnWriteArrayList<>();
    /**
     * Each body is cast by its action: a String id for an ack, a TbMessage for an incoming
     * message. All other actions are ignored.
     */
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

    /** Before the app's Application starts, since MyApp builds its HTTP client. */
    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @After
    public void tearDown() {
        // Undoes the listener registration, the open connection and the server URL, so a later
        // test in the same run starts without them even if this test failed midway.
        EventProcessor.getInstance().unregister(listener);
        ConnectionPanel.get().disconnect();
        WsConnection.setServerUrl(null);
    }

    /**
     * Opens a TCP connection to the robot's port and closes it at once. Any exception, such as a
     * refused connection while the robot is still starting, counts as not listening yet.
     */
    private static boolean robotListening() {
        try (Socket ignored = new Socket("localhost", ROBOT_PORT)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The test treats send returning true as the sign that the chat socket is open. A heartbeat
     * carrying this user's id is the packet used for the probe.
     */
    private static boolean heartbeatSent(String me) {
        WsHeartBeatUp heartBeat = new WsHeartBeatUp();
        heartBeat.chatMsg = new WsHeartBeatUp.Body();
        heartBeat.chatMsg.senderId = me;
        return ConnectionPanel.get().send(heartBeat);
    }

    /** The next screen {@code from} started of this class. */
    private static Intent started(Activity from, Class<?> screen) {
        // Drains the queue of started intents until one names the wanted class. Intents skipped on
        // the way are used up, so a later call cannot find them. If none matches, the
        // AssertionError names the screen that never started.
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** Lays the screen out as it is drawn, so the lists make their rows. */
    private static void layOut(Activity activity) {
        // A fixed 720 by 1280 pixel frame. The callers run this on every poll, because rows added
        // since the last pass exist only after another measure and layout.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    /** The shown chat row whose view {@code id} shows, with this text when one is given; or null. */
    private static View row(RecyclerView list, int id, String text) {
        // Only children that are attached now are searched. A row counts when its view with this
        // id is visible, and, if text is given, when that view is a TextView whose text equals it
        // exactly.
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE
                    && (text == null || text.contentEquals(((TextView) view).getText()))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void withASavedSignInTheChatShowsTheReplyUnderItsSendersNameAndSendsAPicture() throws Exception {
        // signUp gives back the token at index 0 and the user id at index 1, as their use below
        // shows.
        String[] mine = signUp("13700005001", "聊天的我");
        String me = mine[1];
        String[] her = signUp("13700005002", "回话的她");
        String peer = her[1];
        post(her[0], "jyNewFriend/doAddFriend", "userId", me);
        post(mine[0], "jyNewFriend/updateResult", "id", post(mine[0], "jyNewFriend/list").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString(), "status", "1");
        SharedPreferencesHelper.saveFirst(false);
        SharedPreferencesHelper.saveToken(mine[0]);
        SharedPreferencesHelper.saveUserId(me);
        // The listener is registered before any connection exists, so no ack or reply can arrive
        // unrecorded.
        EventProcessor.getInstance().register(listener);
        ChatRobot.getInstance().start();
        ImTestSupport.await("robot listening", 10000, ChatRobotRoundTripTest::robotListening);
        // The URL has to be set before ArtHomeActivity is built, since building that screen starts
        // the connection, and the robot must already accept connections by then.
        WsConnection.setServerUrl("ws://localhost:" + ROBOT_PORT + "/");

        ActivityController<ArtHomeActivity> homeScreen = Robolectric.buildActivity(ArtHomeActivity.class).setup().visible();
        ArtHomeActivity home = homeScreen.get();
        // Probes with a heartbeat for up to 10000 ms, until ConnectionPanel reports that one was
        // sent.
        ImTestSupport.await("socket open", 10000, () -> heartbeatSent(me));
        // Opens the message tab and then the new-friend screen. started() picks that screen's
        // intent out of everything the home screen has started.
        tap(home, R.id.rb_art_home_message);
        tap(home, R.id.btn_message_new_friend);
        NewFriendListActivity friends = Robolectric.buildActivity(NewFriendListActivity.class,
                started(home, NewFriendListActivity.class)).setup().visible().get();
        View friendList = friends.findViewById(R.id.rv_new_friend_list);
        // Her nickname in the list shows that the accepted request has been loaded from the
        // server.
        until("my new friend", () -> findText(friendList, "回话的她") != null);
        tap(friends, R.id.btn_new_friend_ll);
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, started(friends, ChattingActivity.class))
                .setup().visible().get();
        // The title showing her nickname shows that the chat opened for her and that her name came
        // from the app's server.
        ImTestSupport.await("the peer's name as the title", 5000,
                () -> "回话的她".contentEquals(((TextView) chat.findViewById(R.id.tv_common_title)).getText()));
        type(chat, R.id.et_chatting_input, "你好");
        tap(chat, R.id.tv_chatting_send_msg2);
        // Waits until both an ack for the text and a reply from the robot have arrived, for at
        // most 10000 ms.
        ImTestSupport.await("ack and reply", 10000, () -> !acked.isEmpty() && !received.isEmpty());

        // The first acked id is the text just typed. After the ack, its stored row must be in the
        // SENT state.
        TbMessage sent = ChatMessageDao.find(me, acked.get(0));
        assertNotNull(sent);
        assertEquals("你好", sent.content);
        assertEquals(TbMessage.SendState.SENT, sent.sendState);

        // The reply must be filed under the same session id that ChatUtils gives for this pair,
        // with the peer as sender and userPin.
        String sessionId = ChatUtils.getSessionId(me, peer);
        TbMessage reply = ChatMessageDao.find(me, received.get(0).messageId);
        assertNotNull("the reply is stored", reply);
        assertEquals(peer, reply.senderId);
        assertEquals(me, reply.receiverId);
        assertEquals(peer, reply.userPin);
        assertEquals(sessionId, reply.sessionId);
        assertFalse(reply.content.isEmpty());

        RecyclerView list = chat.findViewById(R.id.real_rv);
        // Single-element arrays let the polling lambda hand the matching row back to the test.
        View[] replyRow = new View[1];
        ImTestSupport.await("the reply shown as text", 5000, () -> {
            layOut(chat);
            return (replyRow[0] = row(list, R.id.chat_item_left_text_tv, reply.content)) != null;
        });
        // Both rows carry the sign-up nicknames: hers on the left-side reply and mine on the
        // right-side text.
        assertEquals("回话的她", ((TextView) replyRow[0].findViewById(R.id.chat_item_left_name_tv)).getText().toString());
        View sentRow = row(list, R.id.chat_item_right_text_tv, "你好");
        assertNotNull("my text is shown", sentRow);
        assertEquals("聊天的我", ((TextView) sentRow.findViewById(R.id.chat_item_right_name_tv)).getText().toString());

        // The session row exists only because a message in it was stored, and its sessionPin must
        // be the peer.
        TbSession session = ChatListDao.find(me, sessionId);
        assertNotNull("the reply opens the conversation", session);
        assertEquals(peer, session.sessionPin);

        // a picture from the album, through the + panel
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A 40 by 30 pixel PNG in the cache directory becomes the file that RxGalleryFinalApi
        // hands back as picked from the album.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RxGalleryFinalApi.setPickedImages(picture);
        // Opens the plus panel, then waits for the album entry's label and taps the view that
        // shows it.
        tap(chat, R.id.iv_chatting_plugin);
        View[] shown = new View[1];
        ImTestSupport.await("the album in the + panel", 5000,
                () -> (shown[0] = findText(chat.getWindow().getDecorView(), "相册")) != null);
        tap(shown[0]);

        View[] imageRow = new View[1];
        // The image row counts as sent once its progress bar is no longer visible. The resend
        // button must also be hidden, which rules out a failed send.
        ImTestSupport.await("the picture shown as sent", 10000, () -> {
            layOut(chat);
            imageRow[0] = row(list, R.id.chat_item_right_image_iv, null);
            return imageRow[0] != null
                    && imageRow[0].findViewById(R.id.chat_item_right_sending_pb).getVisibility() != View.VISIBLE;
        });
        assertNotEquals(View.VISIBLE, imageRow[0].findViewById(R.id.chat_item_right_resend_btn).getVisibility());
        TbMessage image = null;
        // Reads up to 10 history rows of this session and keeps the last IMAGE message found.
        for (TbMessage message : ChatMessageDao.loadHistory(me, sessionId, null, 10)) {
            if (TbMessage.Type.IMAGE.equals(message.type)) {
                image = message;
            }
        }
        assertNotNull("the picture is stored", image);
        assertEquals(TbMessage.SendState.SENT, image.sendState);
        // The URL must resolve to a file stored on AppServer, which shows that the upload went
        // through before the message was sent.
        assertNotNull("the picture is on the server", AppServer.get().file(image.imageUrl));
        // Tapping the picture opens ImagePreviewActivity with the message's URL in the imageUrl
        // extra.
        tap(imageRow[0].findViewById(R.id.chat_item_right_image_iv));
        assertEquals(image.imageUrl, started(chat, ImagePreviewActivity.class).getStringExtra("imageUrl"));
        // Called with no files, so any picks after this point do not return the test picture.
        RxGalleryFinalApi.setPickedImages();

        // the picture is answered, and so is a text after it
        int answered = received.size();
        // The count taken just before this, not zero, is the baseline, so only a message that
        // arrives after the picture counts as its answer.
        ImTestSupport.await("an answer to the picture", 10000, () -> received.size() > answered);
        type(chat, R.id.et_chatting_input, "还在吗");
        tap(chat, R.id.tv_chatting_send_msg2);
        // Each acked id is looked up in the database until one belongs to the new text. This shows
        // the connection still carries messages after the picture.
        ImTestSupport.await("the text after the picture acknowledged", 10000, () -> acked.stream()
                .anyMatch(id -> "还在吗".equals(ChatMessageDao.find(me, id).content)));
        // Destroys the home screen built at the start of the test.
        homeScreen.destroy();
    }
}
