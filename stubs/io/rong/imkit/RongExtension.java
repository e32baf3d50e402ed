// Stand-in for the IM cloud service's UI kit (not served here): the input bar under a conversation. A text
// field, a send button and a "+" button that opens the board of plugins (picture, file, location) of
// the conversation; what the user does goes to the app's IExtensionClickListener.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.rong.imkit.plugin.IPluginClickListener;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.PluginAdapter;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private EditText mEditText;
    private LinearLayout mPluginBoard;
    private PluginAdapter mPluginAdapter;
    private IExtensionClickListener mExtensionClickListener;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;

    public RongExtension(Context context) {
        super(context);
        init();
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Unlike the kit's input bar, this stub builds only a text field, a "+" button and a send
     * button, with no voice or emoticon toggles. So onSwitchToggleClick, onVoiceInputToggleTouch
     * and onEmoticonToggleClick of the listener are never called from here.
     */
    private void init() {
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(getContext());
        inputRow.setOrientation(HORIZONTAL);
        mEditText = new EditText(getContext());
        mEditText.setHint("输入消息");
        inputRow.addView(mEditText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button pluginToggle = new Button(getContext());
        pluginToggle.setText("+");
        inputRow.addView(pluginToggle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button send = new Button(getContext());
        send.setText("发送");
        inputRow.addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mPluginBoard = new LinearLayout(getContext());
        mPluginBoard.setOrientation(HORIZONTAL);
        mPluginBoard.setVisibility(GONE);
        addView(mPluginBoard, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mExtensionClickListener != null) mExtensionClickListener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mExtensionClickListener != null) mExtensionClickListener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mExtensionClickListener != null) mExtensionClickListener.afterTextChanged(s);
            }
        });
        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExtensionClickListener != null) mExtensionClickListener.onEditTextClick(mEditText);
            }
        });
        mEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return mExtensionClickListener != null && mExtensionClickListener.onKey(v, keyCode, event);
            }
        });
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mEditText.getText().toString();
                if (mExtensionClickListener != null) mExtensionClickListener.onSendToggleClick(v, text);
                mEditText.setText("");
            }
        });
        pluginToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExtensionClickListener != null) mExtensionClickListener.onPluginToggleClick(v, mPluginBoard);
                boolean expand = mPluginBoard.getVisibility() != VISIBLE;
                mPluginBoard.setVisibility(expand ? VISIBLE : GONE);
                if (mExtensionClickListener == null) return;
                if (expand) {
                    mExtensionClickListener.onExtensionExpanded(mPluginBoard.getHeight());
                } else {
                    mExtensionClickListener.onExtensionCollapsed();
                }
            }
        });
    }

    /** Sets the conversation the bar sends to and puts that conversation's plugins on the board. */
    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        mConversationType = conversationType;
        mTargetId = targetId;
        mPluginAdapter = new PluginAdapter();
        mPluginAdapter.setPluginModules(new DefaultExtensionModule().getPluginModules(conversationType));
        mPluginAdapter.setOnPluginClickListener(new IPluginClickListener() {
            @Override
            public void onClick(IPluginModule plugin, int position) {
                if (mExtensionClickListener != null) mExtensionClickListener.onPluginClicked(plugin, position);
                plugin.onClick(RongExtension.this, position);
            }
        });
        mPluginAdapter.bindView(mPluginBoard);
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public void setExtensionClickListener(IExtensionClickListener listener) {
        mExtensionClickListener = listener;
    }

    /**
     * Starts a plugin's screen from the activity holding the bar. The request code carries the
     * plugin's position + 1 above its low byte, so the result can be matched to the plugin.
     */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        int position = mPluginAdapter == null ? -1 : mPluginAdapter.getPluginPosition(plugin);
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, ((position + 1) << 8) + (requestCode & 0xff));
        }
    }
}
