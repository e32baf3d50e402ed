// Stand-in for the IM cloud service's UI kit (not served here): a conversation screen. The messages of the
// conversation named by setUri ("rong://<package>/conversation/<type>?targetId=<id>") in a list bound
// through onResolveAdapter's adapter, and an input that sends text through the kit. Views are built in
// code.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.Collections;
import java.util.List;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private MessageListAdapter mAdapter;
    private ListView mListView;
    private EditText mInput;

    /** The adapter of the message list; a subclass may give its own. */
    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    /** Opens the conversation the uri names, and shows its messages. */
    public void setUri(Uri uri) {
        mConversationType = null;
        String type = uri.getLastPathSegment();
        for (Conversation.ConversationType value : Conversation.ConversationType.values()) {
            if (value.getName().equalsIgnoreCase(type)) mConversationType = value;
        }
        mTargetId = uri.getQueryParameter("targetId");
        loadMessages();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mListView = new ListView(context);
        mListView.setDivider(null);
        mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        mAdapter = onResolveAdapter(context);
        mListView.setAdapter(mAdapter);
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Unlike the kit's fragment, which puts a RongExtension bar with its plugin board under
        // the list, this stub gives only a plain text field and a send button, so no plugin can be
        // reached from this screen.
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        mInput = new EditText(context);
        mInput.setHint("输入消息");
        inputRow.addView(mInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText(mInput.getText().toString());
            }
        });
        inputRow.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMessages();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMessages();
    }

    private void loadMessages() {
        if (mAdapter == null || mConversationType == null || TextUtils.isEmpty(mTargetId)) return;
        // This stub asks for the whole history in one call (count Integer.MAX_VALUE), while the
        // kit's fragment loads a conversation's history in pages as the user scrolls up.
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, Integer.MAX_VALUE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        Collections.reverse(messages);
                        mAdapter.clear();
                        for (Message message : messages) {
                            mAdapter.add(UIMessage.obtain(message));
                        }
                        mAdapter.notifyDataSetChanged();
                        mListView.setSelection(mAdapter.getCount() - 1);
                        RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    private void sendText(String text) {
        if (TextUtils.isEmpty(text) || mConversationType == null) return;
        RongIM.getInstance().sendMessage(mConversationType, mTargetId, TextMessage.obtain(text), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        mInput.setText("");
                        if (mAdapter == null) return;
                        mAdapter.add(UIMessage.obtain(message));
                        mAdapter.notifyDataSetChanged();
                        mListView.setSelection(mAdapter.getCount() - 1);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), errorCode.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
