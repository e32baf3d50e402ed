/*
 * Manual test screen whose three buttons drive the shared ConnectionPanel: one connects, one sends
 * a generated chat message and one disconnects.
 */
package com.weltedor.imsdk.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.imsdk.data.packets.down.WsChatMessageDown;
import com.weltedor.imsdk.data.packets.up.WsConnectUp;
import com.weltedor.imsdk.mock.Mock;
import com.weltedor.imsdk.network.ConnectionPanel;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.thread.DDThreadFactory;

import io.rong.imkit.R;

public class WebSocketFragment extends Fragment {
    /**
     * The arguments bundle is empty because the fragment needs no inputs.
     */
    public static WebSocketFragment newInstance() {
        Bundle args = new Bundle();
        WebSocketFragment fragment = new WebSocketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.imsdk_ui_fragment_web_socket, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.socket_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectionPanel.get().connect();
            }
        });
        view.findViewById(R.id.socket_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsConnectUp upMsg = new WsConnectUp();
                upMsg.chatMsg = new WsConnectUp.Body();
                upMsg.chatMsg.senderId = ProviderFactory.getInst().getContextProvider().getPin();
                // The pause and the send run on a DDThreadFactory worker thread, so the click
                // handler returns at once and the UI thread never sleeps.
                DDThreadFactory.runInWorkThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Delays the send by one second. If the sleep is interrupted, the
                            // trace is printed and the send still goes ahead.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Builds the outgoing message with a new id from ChatUtils, fixed receiver
                        // and sender ids, and content from Mock, then hands it to the same
                        // ConnectionPanel the link button connected.
                        WsChatMessageDown downMsg = new WsChatMessageDown();
                        downMsg.chatMsg = new WsChatMessageDown.Body();
                        downMsg.chatMsg.msgId = ChatUtils.createMsgId();
                        downMsg.chatMsg.receiverId = "13284";
                        downMsg.chatMsg.senderId = "212";
                        downMsg.chatMsg.msg = Mock.getContent();
                        ConnectionPanel.get().send(downMsg);
                    }
                });
            }
        });
        view.findViewById(R.id.socket_unlink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same singleton, so it closes the connection opened by the link button.
                ConnectionPanel.get().disconnect();
            }
        });
    }
}
