/*
 * An EditText for chat input. It lets a listener take over paste, reports the back key when it is
 * released before the keyboard handles it, and wraps the keyboard's InputConnection. The wrapper
 * drops any committed text containing "#E-" and turns a single-character delete into DEL key down
 * and up events, so key listeners see a backspace.
 */
package com.weltedor.imsdk.widgets.chattingbottom;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class ChattingEditText extends AppCompatEditText {

    private ChattingEditListener mListener;

    private OnBackPressListener mOnBackPress;

    public ChattingEditText(Context context) {
        super(context);
    }

    public ChattingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ChattingEditListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean handled = false;
        // A paste or plain-text paste goes to the listener first. The default paste runs only when
        // the listener returns false or no listener is set.
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            if (mListener != null) {
                handled = mListener.onPaste();
            }
        }

        if (!handled) {
            handled |= super.onTextContextMenuItem(id);
        }
        return handled;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection conn = super.onCreateInputConnection(outAttrs);
        // Passing false for mutable declares that the wrapped target will not be swapped later.
        MyInputConnection connection = new MyInputConnection(conn, false);

        return connection;
    }

    static class MyInputConnection extends InputConnectionWrapper {

        public MyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            String content = text.toString();
            // Text containing "#E-" is discarded, but true is still returned, so the keyboard
            // treats it as committed.
            if (!content.contains("#E-")) {
                super.commitText(text, newCursorPosition);
            }
            return true;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            //if it's a backspace
            if (beforeLength == 1 && afterLength == 0) {
                // Returns true only if both synthetic events were accepted; because of the
                // short-circuit, the up event is sent only after the down event succeeds.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The listener runs on release, before the keyboard sees the key. The event is still
            // passed to the default handling afterwards, so it is not consumed here.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (mOnBackPress != null) {
                    mOnBackPress.onBackPress();
                }
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnBackPressListener(OnBackPressListener backPress) {
        mOnBackPress = backPress;
    }

    public interface OnBackPressListener {
        void onBackPress();
    }

    public interface ChattingEditListener {
        boolean onPaste();
    }
}
