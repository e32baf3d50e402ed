/*
 * Runs the chat screen's bottom input bar: a text box, emoji and plugin panels, and a send button,
 * all sharing one panel container whose height is animated on every mode change. switchMode is the
 * single state machine: it records mCurrentMode, sizes the panel, shows or hides the boards and
 * the soft keyboard, and on send splits the text into text and image parts for
 * OnBottomClickListener. Keyboard heights reported through KeyboardHeightObserver are cached in
 * MMKV and read back by getKeyboardHeight, which adjusts them for the navigation bar and main view
 * height. The host must call setMainViewHeight, and forward window focus changes, touch events and
 * keyboard height callbacks for these paths to work.
 */
package com.weltedor.imsdk.widgets.chattingbottom;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.imsdk.utils.DisplayUtils;
import com.weltedor.imsdk.utils.InputMethodUtils;
import com.weltedor.imsdk.utils.LogUtils;
import com.weltedor.imsdk.utils.MMKVManager;
import com.weltedor.imsdk.utils.NavigationBarTools;
import com.weltedor.imsdk.utils.Utils;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.DDEmojiBoardView;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.OnEmojiBoardListener;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.DDSmallEmojiBean;
import com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji.EmojiParser;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.ChattingPluginPagerView;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.OnPluginPagerListener;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data.IMPluginBean;
import com.weltedor.imsdk.widgets.keyboard.BrandEnum;
import com.weltedor.imsdk.widgets.keyboard.KeyboardHeightObserver;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页面底部
 */
public class ChattingBottomBarView extends FrameLayout implements View.OnClickListener, KeyboardHeightObserver {

    /**
     * Log tag shared by every LogUtils call in this class.
     */
    private static final String TAG = ChattingBottomBarView.class.getSimpleName();

    /**
     * 编辑框自动获取焦点模式
     */
    private static final int MODE_DEFAULT = 0;
    /**
     * 键盘模式
     */
    private static final int MODE_KEYBOARD = 1;
    /**
     * 表情模式
     */
    private static final int MODE_SMILEY = 2;
    /**
     * 插件板模式
     */
    private static final int MODE_PLUGIN = 3;
    /**
     * 短语模式
     */
    private static final int MODE_PHRASE = 5;
    /**
     * 发送模式
     */
    private static final int MODE_SEND = 4;
    /**
     * 打开相册模式
     */
    private static final int MODE_ALBUM = 6;


    /**
     * Maximum character count applied to paste, emoji insertion and setInputEditText, but only
     * while mLimitInputEnable is true.
     */
    private static final int INPUT_LENGTH_LIMIT = 1000;

    /**
     * 表情面板默认高度：286dp
     */
    private int mEmojiBoardHeight;
    /**
     * 插件面板默认高度：257dp
     */
    private int mPluginBoardHeight;

    /**
     * 缓存键盘高度MMKV_NAME
     */
    private static final String MMKV_NAME = "dd_ui_mmkv";
    /**
     * MMKV key under MMKV_NAME holding the last positive keyboard height in pixels; 0 means none
     * has been cached yet.
     */
    private static final String SOFT_INPUT_HEIGHT = "softInputHeight";

    /**
     * Supplied by the host; getKeyboardHeight adds (mMainViewHeight - screen height) to the panel
     * height whenever it exceeds the screen height.
     */
    private int mMainViewHeight;   // 软键盘高度计算参考该值
    /**
     * Written only by mNavigationBarObserver and read once, when mRealHeight is first computed.
     */
    private boolean mNavigationBarHide = false;  //导航栏是否隐藏
    /**
     * Computed lazily on the first getKeyboardHeight call that finds a cached height, then kept,
     * so later cache updates do not change it.
     */
    private int mRealHeight;  //真实键盘高度


    /**
     * Set first thing in switchMode, so listeners triggered during the switch already see the new
     * mode.
     */
    private int mCurrentMode = MODE_DEFAULT;
    private DDEmojiBoardView emojiBoardView;
    private View flPanel;   // 表情面板容器、插件面板容器，切面板时调整高度
    private boolean mLimitInputEnable = false; // 是否限制输入框字数
    private TextView tvChattingSendMsg;  // 聊天发送消息按钮
    private ChattingEditText etChattingInput; // 聊天输入框控件
    /**
     * Holds the running height animation so a new one can cancel it; otherwise two animators would
     * write the panel height at once.
     */
    private ValueAnimator mPanelAnimator;  // 自定义属性动画，表情面板 + 插件面板
    private ChattingPluginPagerView pluginPagerView;   //  插件面板
    private ImageView ivChattingAt,  //  @功能按钮
            ivChattingPlugin,  // 插件弹出按钮
            ivChattingEmoji,   // 表情弹出按钮
            ivChattingAlbum;   // 打开相册按钮

    public int getMainViewHeight() {
        return mMainViewHeight;
    }

    private OnBottomClickListener mOnBottomClickListener;    //  底部操作回调
    private int mChattingMode; // 聊天模式
    /**
     * Read by getAtUsers to match against the input text and emptied after every send.
     */
    private final List<AtHelper.AtUser> mAtUserList = new ArrayList<>();   // at 人集合

    public ChattingBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public void setMainViewHeight(int mainViewHeight) {
        mMainViewHeight = mainViewHeight;
    }


    public ChattingBottomBarView(Context context) {
        this(context, null);
    }


    private void init(Context context) {
        // Inflated without a parent, so the XML root's layout_ params are dropped and addView
        // gives it default FrameLayout params.
        View view = LayoutInflater.from(context).inflate(R.layout.imsdk_ui_chatting_bottom_bar, null);
        addView(view);
        // Panel heights are converted from dp to pixels once here and reused by switchMode.
        mEmojiBoardHeight = DisplayUtils.dip2px(context, 286);
        mPluginBoardHeight = DisplayUtils.dip2px(context, 257);

        ivChattingAlbum = view.findViewById(R.id.iv_chatting_album);
        ivChattingAlbum.setOnClickListener(this);

        ivChattingAt = view.findViewById(R.id.iv_chatting_at);
        ivChattingAt.setOnClickListener(this);
        flPanel = view.findViewById(R.id.fl_panel);


        initSendView(view);

        initEmojiView(view);

        initPluginPagerView(view);


        // Runs last because its listeners touch tvChattingSendMsg and ivChattingPlugin, set up by
        // the earlier init calls.
        initInputView(view);

    }

    private void initSendView(View view) {
        tvChattingSendMsg = view.findViewById(R.id.tv_chatting_send_msg2);
        tvChattingSendMsg.setOnClickListener(this);
    }

    private void initPluginPagerView(View view) {
        pluginPagerView = view.findViewById(R.id.chatting_bottom_plugin_view);
        ivChattingPlugin = view.findViewById(R.id.iv_chatting_plugin);
        ivChattingPlugin.setOnClickListener(this);
    }

    private void initEmojiView(View view) {
        ivChattingEmoji = view.findViewById(R.id.iv_chatting_emoji);
        ivChattingEmoji.setImageResource(R.drawable.imsdk_selector_chatting_emoji);
        ivChattingEmoji.setOnClickListener(this);
        emojiBoardView = view.findViewById(R.id.emoji_view);
        emojiBoardView.setEmojiBoardListener(new OnEmojiBoardListener() {

            @Override
            public void onDelete() {
                deleteInputEmoji();
            }

            @Override
            public void onSend() {
                // The emoji board's send key goes through switchMode like the send button, so it
                // also clears the @ list.
                switchMode(MODE_SEND);
            }

            @Override
            public void onItemClick(int emojiPageType, int position, Object emojiObj) {
                clickEmojiItem(emojiPageType, position, emojiObj);
            }

        });
    }

    /**
     * 文本编辑框
     */
    private void initInputView(View view) {
        etChattingInput = view.findViewById(R.id.et_chatting_input);
        // 点击软键盘返回键，关闭插件面板，表情面板
        etChattingInput.setOnBackPressListener(() -> switchMode(MODE_DEFAULT));
        // 输入框高度变大时，滚动消息列表到底部
        etChattingInput.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The first layout only records the height; later layouts compare against it.
            if (mChattingEtInputHeight == 0) {
                mChattingEtInputHeight = etChattingInput.getHeight();
            } else {
                int newHeight = etChattingInput.getHeight();
                // Growth means a new line was added; the scroll is delayed 200 ms so the list
                // relayouts first. Shrinking only updates the stored height.
                if (newHeight > mChattingEtInputHeight) {
                    etChattingInput.postDelayed(() -> {
                        scrollToBottom();
                    }, 200);
                }
                mChattingEtInputHeight = newHeight;
            }
        });
        // 获取焦点时，关闭表情、插件
        etChattingInput.setOnFocusChangeListener((v, hasFocus) -> {
            // The guard stops a loop: switchMode(MODE_KEYBOARD) itself calls requestFocus, and
            // mCurrentMode is already MODE_KEYBOARD by then.
            if (hasFocus && mCurrentMode != MODE_KEYBOARD) {
                switchMode(MODE_KEYBOARD);
            }
        });

        // Paste handler: returning true means the text was rebuilt here, false leaves the paste to
        // the default path.
        etChattingInput.setListener(() -> {

            try {

                // 获取复制的内容
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = cm.getPrimaryClip();
                if (data == null) {
                    return false;
                }
                // Only the first clip item is used; a non-text item makes getText null, the
                // exception is caught and false is returned.
                String sb = data.getItemAt(0).getText().toString();

                if (TextUtils.isEmpty(sb)) {
                    // 粘贴板无内容，不处理
                    return false;
                }

                String inputEditText = getInputEditText();
                int start = etChattingInput.getSelectionStart();
                int end = etChattingInput.getSelectionEnd();

                CharSequence newStr;
                // A collapsed cursor at or past the end appends; anything else replaces the
                // selected range. Example: text "hello", selection 2..2, clip "XY" gives "heXYllo"
                // and the cursor at 2 + 2 = 4.
                if (start == end && end >= etChattingInput.length()) {
                    // 尾部插入文本
                    newStr = inputEditText + sb;
                } else {
                    // 中间插入文本
                    // 从start开始，不包含end
                    newStr = inputEditText.substring(0, start) + sb + inputEditText.substring(end);
                }

                Context context = getContext();
                if (mLimitInputEnable) {
                    // 字数超过限制时截断
                    if (newStr.length() > INPUT_LENGTH_LIMIT) {
                        // Truncation may cut the pasted text, so the cursor is clamped to the
                        // limit instead of landing past the end.
                        newStr = newStr.subSequence(0, INPUT_LENGTH_LIMIT);
                    }
                    // The whole text is rebuilt and run through addSmileySpans again so emoji
                    // codes in the pasted text become images.
                    etChattingInput.setText(EmojiParser.getInstance().addSmileySpans(context, newStr));
                    start += sb.length();
                    etChattingInput.setSelection(Math.min(start, INPUT_LENGTH_LIMIT));

                } else {
                    // 重设值
                    etChattingInput.setText(EmojiParser.getInstance().addSmileySpans(context, newStr));
                    start += sb.length();
                    etChattingInput.setSelection(start);
                }
                return true;
            } catch (Exception e) {
            }
            return false;
        });


        // The filter is installed only if the flag is already true when this runs during
        // construction.
        if (mLimitInputEnable) {
            //输入框字节限制
            ChatEditInputFilter inputFilter = new ChatEditInputFilter(getContext(), INPUT_LENGTH_LIMIT);
            inputFilter.setMsg(R.string.dd_chatting_input_text_limit);
            InputFilter[] inputFilters = {inputFilter};
            etChattingInput.setFilters(inputFilters);
        }


        etChattingInput.addTextChangedListener(new DDTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                //@功能
                if (count != 1) {
                    return;
                }

                if (s.charAt(start) != '@') {
                    return;
                }

                // 手动输入@时，弹起人员选择界面
                if (mChattingMode == 1) {
                    openAtContactsPage();
                }
            }
        });

        etChattingInput.addTextChangedListener(new DDTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String chatMsg = getInputEditText();
                // Whitespace-only input keeps the send button disabled.
                tvChattingSendMsg.setEnabled(!TextUtils.isEmpty(chatMsg.trim()));
            }
        });

        etChattingInput.addTextChangedListener(new DDTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Empty input shows the plugin button; any text swaps it for the send button in
                // the same slot.
                if (s.length() == 0) {
                    ivChattingPlugin.setVisibility(View.VISIBLE);
                    tvChattingSendMsg.setVisibility(View.GONE);
                } else {
                    ivChattingPlugin.setVisibility(View.GONE);
                    tvChattingSendMsg.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 设置编辑输入框获取焦点
     *
     * @param delayMillis 延迟等待时间
     */
    public void setInputEtRequestFocus(long delayMillis) {

        // Posted with a delay so focus is requested after the view is laid out; focusability is
        // reset first in case it was turned off.
        etChattingInput.postDelayed(() -> {
            etChattingInput.setFocusable(true);
            etChattingInput.setFocusableInTouchMode(true);
            etChattingInput.requestFocus();
        }, delayMillis);
    }

    /**
     * 点击表情
     */
    private void clickEmojiItem(int page, int position, Object emojiObj) {
        // Page 0 holds small emoji beans inserted as text; other pages carry
        // DDEmojiBoardView.Emoji objects.
        if (page == 0) {
            if (!(emojiObj instanceof DDSmallEmojiBean)) {
                return;
            }
            DDSmallEmojiBean bean = (DDSmallEmojiBean) emojiObj;
            // Edits a copy so an over-limit result can be dropped without touching the real input.
            Editable editable = Editable.Factory.getInstance().newEditable(etChattingInput.getEditableText());
            int start = etChattingInput.getSelectionStart();
            int end = etChattingInput.getSelectionEnd();
            CharSequence emojiStr = EmojiParser.getInstance().addSmileySpans(getContext(), bean.text);
            if (start == end && end >= etChattingInput.length()) {
                // 尾部插入表情
                editable.append(emojiStr);
            } else {
                // 中间插入表情
                editable.replace(start, end, emojiStr);
            }
            // Over the limit the emoji is ignored entirely instead of truncated.
            if (mLimitInputEnable && editable.length() > INPUT_LENGTH_LIMIT) {
                return;
            }
            etChattingInput.setText(editable);
            // Cursor lands after the inserted emoji: with start 2 and a 4-character emoji string
            // it moves to 6.
            etChattingInput.setSelection(start + emojiStr.length());

        } else {
            if (!(emojiObj instanceof DDEmojiBoardView.Emoji)) {
                return;
            }
            DDEmojiBoardView.Emoji emoji = (DDEmojiBoardView.Emoji) emojiObj;
            int type = emoji.getType();
        }
    }


    /**
     * 删除表情
     */
    private void deleteInputEmoji() {
        // A synthetic DEL press and release lets the EditText's own key handling remove the
        // character or span before the cursor.
        KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        etChattingInput.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent);
        etChattingInput.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent);
    }

    /**
     * 切换底部输入的模式
     *
     * @param model
     */
    private void switchMode(int model) {
        // Every mode, including MODE_SEND, is stored here, so after a send mCurrentMode stays
        // MODE_SEND until another mode is chosen.
        mCurrentMode = model;
        switch (model) {
            case MODE_DEFAULT:
            case MODE_PHRASE:
                // 显示 0 值
                animatePanelTo(0);
                emojiBoardView.setVisibility(View.GONE);
                pluginPagerView.setVisibility(View.GONE);
                ivChattingEmoji.setSelected(false);
                ivChattingPlugin.setSelected(false);
                // Focus is cleared before hiding the keyboard so the focus listener does not
                // reopen it.
                etChattingInput.clearFocus();
                InputMethodUtils.hideImm(getContext(), etChattingInput);
                break;
            case MODE_KEYBOARD:
                //显示键盘高度
                animatePanelTo(getKeyboardHeight());
                emojiBoardView.setVisibility(View.GONE);
                pluginPagerView.setVisibility(View.GONE);
                ivChattingEmoji.setSelected(false);
                ivChattingPlugin.setSelected(false);
                InputMethodUtils.showImm(getContext());
                etChattingInput.requestFocus();
                scrollToBottom();
                break;
            case MODE_SMILEY:
                // 显示表情面板
                animatePanelTo(mEmojiBoardHeight);
                emojiBoardView.setVisibility(View.VISIBLE);
                ivChattingEmoji.setSelected(true);
                pluginPagerView.setVisibility(View.GONE);
                ivChattingPlugin.setSelected(false);
                etChattingInput.clearFocus();
                InputMethodUtils.hideImm(getContext(), etChattingInput);
                scrollToBottom();
                break;
            case MODE_PLUGIN:
                // 展示插件面板
                animatePanelTo(mPluginBoardHeight);
                pluginPagerView.setVisibility(View.VISIBLE);
                ivChattingPlugin.setSelected(true);
                emojiBoardView.setVisibility(View.GONE);
                ivChattingEmoji.setSelected(false);
                etChattingInput.clearFocus();
                InputMethodUtils.hideImm(getContext(), etChattingInput);
                scrollToBottom();
                break;
            case MODE_SEND:
                // 发送编辑框内文本
                sendInput(etChattingInput.getEditableText());
                clearAtUserList();
                break;
            default:
                break;
        }

    }

    /**
     * 发送输入框内文件
     *
     * @param inputText 输入框内文件
     */
    private void sendInput(Editable inputText) {

        // Empty input sends nothing and leaves the text unchanged.
        if (!TextUtils.isEmpty(inputText)) {
            ImageSpanEx[] imgSpans = inputText.getSpans(0, inputText.length(), ImageSpanEx.class);
            if (hasImgSpan(imgSpans)) {
                sendWordMessage(inputText, imgSpans);
            } else {
                String textContent = inputText.toString();
                sendTxtMessage(textContent);
            }
            // Cleared only after every part has been sent, since each send reads the current text
            // for @ users.
            etChattingInput.setText("");
        }
    }

    /**
     * 发送图文混排消息
     *
     * @param editable  待发送文本
     * @param imgSpans  文本中的图片span
     */
    private void sendWordMessage(Editable editable, ImageSpanEx[] imgSpans) {
        // Walks the image spans, sending the text before each one, then the image, then cutting
        // the text down to what follows the span. Example: "ab[img]cd" sends "ab", the image path,
        // and after the loop "cd".
        for (int i = 0; i < imgSpans.length; ++i) {
            ImageSpanEx imgSpan = imgSpans[i];
            int start = editable.getSpanStart(imgSpan);
            // A span not found in the remaining text returns -1 and is skipped, since subSequence
            // with -1 would throw.
            if (start < 0) {
                // 异常情况，会导致数组越界
                LogUtils.e(TAG, "异常保护，第" + i + "次,"
                        + " ERROR: start :" + start
                        + ",text:" + editable);
                continue;
            }

            // 之前的文本内容
            CharSequence childTxt = editable.subSequence(0, start);
            if (!TextUtils.isEmpty(childTxt)) {
                LogUtils.d(TAG, "发送图文混排消息，第" + i + "条,发送文本消息：" + childTxt);
                sendTxtMessage(childTxt.toString());
            }

            // 发送图片消息
            if (!TextUtils.isEmpty(imgSpan.getLocalPath())) {
                LogUtils.d(TAG, "发送图文混排消息，第" + i + "条,发送图片：" + imgSpan.getLocalPath());
                sendImgMessage(imgSpan.getLocalPath());
            }


            // 更新剩余待发送的文本
            editable = (Editable) editable.subSequence(editable.getSpanEnd(imgSpan), editable.length());
        }

        //最后剩余的字符串按普通文本处理
        if (!TextUtils.isEmpty(editable)) {
            LogUtils.d(TAG, "发送图文混排消息，最后一条,发送文本消息：" + editable);
            sendTxtMessage(editable.toString());
        }

    }

    /**
     * 发送图片消息
     *
     * @param imgPath 图片路径
     */
    private void sendImgMessage(String imgPath) {
        // The image path is passed through the same sendText callback as plain text, with the
        // current @ users.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        if (mOnBottomClickListener != null) {
            mOnBottomClickListener.sendText(imgPath, getAtUsers());
        }
    }


    /**
     * 发送纯文本消息
     *
     * @param input 待发送文本
     */
    private void sendTxtMessage(String input) {

        if (!TextUtils.isEmpty(input)) {
            // 去掉文本末尾的换行符
            boolean hasEnterAtLast = input.endsWith("\n");
            // Strips every trailing newline, not just one: "hi\n\n" becomes "hi".
            while (hasEnterAtLast) {
                input = input.substring(0, input.length() - 1);
                hasEnterAtLast = input.endsWith("\n");
            }

            if (mOnBottomClickListener != null) {
                mOnBottomClickListener.sendText(input, getAtUsers());
            }

        }
    }

    private boolean hasImgSpan(ImageSpanEx[] imgSpans) {
        // Null or empty span arrays both mean plain text.
        return imgSpans != null && imgSpans.length > 0;
    }


    /**
     * 输入框上次布局时的高度，用于判断输入框是否变高
     */
    private int mChattingEtInputHeight;
    /**
     * Records whether the navigation bar is minimized; the Handler is bound to the looper of the
     * thread that constructs this view.
     */
    private final ContentObserver mNavigationBarObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange) {
            int navigationBarIsMin = 0;
            // Below API 21 the flag is read from system settings, otherwise from global settings;
            // a missing value counts as 0, not hidden.
            if (android.os.Build.VERSION.SDK_INT < 21) {
                navigationBarIsMin = Settings.System.getInt(getContext().getContentResolver(), "navigationbar_is_min", 0);
            } else {
                navigationBarIsMin = Settings.Global.getInt(getContext().getContentResolver(), "navigationbar_is_min", 0);
            }
            mNavigationBarHide = navigationBarIsMin == 1;
            LogUtils.d(TAG, "mNavigationBarIsMin:" + navigationBarIsMin);
        }
    };

    /**
     * 面板高度自定义属性动画，切换插件面板/键盘时调用
     *
     * @param h 目标高度
     */
    private void animatePanelTo(int h) {
        cancelPanelAnimator();
        // Starts from the container's current measured height, so a switch mid-animation continues
        // from where the panel is.
        ValueAnimator va = ValueAnimator.ofInt(flPanel.getHeight(), h);
        va.addUpdateListener(animation -> {
            int height = (Integer) animation.getAnimatedValue();
            setPanelHeight(height);
        });
        va.setDuration(200);
        va.start();
        mPanelAnimator = va;
    }

    private void cancelPanelAnimator() {
        if (mPanelAnimator != null) {
            mPanelAnimator.cancel();
            mPanelAnimator = null;
        }
    }


    /**
     * Registered on attach and unregistered on detach so the observer lives only while the view is
     * in a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 用于判断底部导航栏是否隐藏
        NavigationBarTools.registerNavigationBarObserver(getContext(), mNavigationBarObserver);
    }


    @Override
    protected void onDetachedFromWindow() {
        // 取消注册底部导航栏监听
        NavigationBarTools.unRegisterNavigationBarObserver(getContext(), mNavigationBarObserver);
        super.onDetachedFromWindow();
        // Stops any running animation so it does not keep updating layout params after detach.
        cancelPanelAnimator();

    }

    /**
     * 设置模式
     *
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_chatting_emoji) {
            // Tapping the emoji button again returns to the keyboard; otherwise it opens the emoji
            // board.
            if (mCurrentMode == MODE_SMILEY) {
                //切换到键盘模式
                switchMode(MODE_KEYBOARD);
            } else {
                //切换到表情模式
                switchMode(MODE_SMILEY);
            }

        } else if (id == R.id.iv_chatting_at) {
            //@功能
            openAtContactsPage();
        } else if (id == R.id.tv_chatting_send_msg2) {
            switchMode(MODE_SEND);
        } else if(id == R.id.iv_chatting_plugin){
            // The plugin button toggles the same way between the plugin board and the keyboard.
            if (mCurrentMode == MODE_PLUGIN) {
                //切换到键盘模式
                switchMode(MODE_KEYBOARD);
            } else {
                //切换到插件模式
                switchMode(MODE_PLUGIN);
            }

        }
    }

    /**
     * 键盘高度变化回调
     *
     * @param keyboardHeight         键盘高度
     * @param previousKeyboardHeight 最新维持键盘高度
     */
    @Override
    public void onKeyboardHeightChanged(int keyboardHeight, int previousKeyboardHeight) {

        LogUtils.v(TAG, ">>>> current keyboard height:" + keyboardHeight + ">>>> saved height" + MMKVManager.getInstance().getValue(MMKV_NAME, SOFT_INPUT_HEIGHT, 0));

        // 获取上次键盘高度
        int savedHeight = MMKVManager.getInstance().getValue(MMKV_NAME, SOFT_INPUT_HEIGHT, 0);
        // Zero or negative is taken as the keyboard closing; it acts only if this differs from the
        // cached height, and the cache is left as is.
        if (keyboardHeight <= 0) {
            // 不认为是键盘高度
            if (savedHeight != keyboardHeight) {
                // Re-running an open panel mode re-animates to that panel's height, so the emoji
                // or plugin board stays when the keyboard closes underneath it; otherwise the bar
                // collapses.
                if (mCurrentMode == MODE_SMILEY || mCurrentMode == MODE_PLUGIN) {
                    switchMode(mCurrentMode);
                } else {
                    switchMode(MODE_DEFAULT);
                }
            }
            return;
        }

        // The same height as cached needs nothing more: switchMode(MODE_KEYBOARD) already animated
        // to it.
        if (savedHeight == keyboardHeight) {
            return;
        }

        // 缓存键盘高度
        MMKVManager.getInstance().putValue(MMKV_NAME, SOFT_INPUT_HEIGHT, keyboardHeight);
        // 如果有缓存高度，动画到缓存高度
        animatePanelTo(getKeyboardHeight());

    }

    /**
     * 默认键盘高度 315dp
     */
    private static final float DEFAULT_SOFT_INPUT_HEIGHT = 315;  // 默认键盘高度
    //  键盘高度 = 软键盘高度 （+ 导航栏高度）
    private int getKeyboardHeight() {

        //先计算面板高度
        int softInputHeight = MMKVManager.getInstance().getValue(MMKV_NAME, SOFT_INPUT_HEIGHT, 0);

        // With nothing cached yet the fallback is 315 dp, converted to pixels.
        if (softInputHeight == 0) {
            //未缓存键盘高度时使用默认高度
            return DisplayUtils.dip2px(getContext(), DEFAULT_SOFT_INPUT_HEIGHT);

        }

        if (mRealHeight <= 0) {
            // When the navigation bar is hidden its height is added, so mRealHeight covers the
            // keyboard plus that bar.
            if (mNavigationBarHide) {
                mRealHeight = softInputHeight + NavigationBarTools.getNavigationBarHeight(getContext());
            } else {
                mRealHeight = softInputHeight;
            }
        }

        //部分手机的键盘高度计算方式不一样
        //计算平板 /X5,虚拟键盘高度
        int phoneHeight = DisplayUtils.getScreenHeight(getContext());
        // When the main view is taller than the reported screen the difference is added. Example:
        // cached 800, main view 2300, screen 2200 gives 900.
        if (phoneHeight < mMainViewHeight) {
            return softInputHeight + mMainViewHeight - phoneHeight;
        }

        //小米手势全屏时，面板高度需要加上底下的虚拟按键高度
        if (Build.BRAND.equals(BrandEnum.XIAOMI.value())) {
            if (NavigationBarTools.isFullscreenGestureEnabled(getContext())) {
                return softInputHeight + NavigationBarTools.getNavigationBarHeight(getContext());
            } else {
                return softInputHeight;
            }
        }

        // For this brand the lazily computed mRealHeight is used when positive.
        if (Build.BRAND.equals(BrandEnum.HUAWEI.value())) {
            //华为面板使用真实高度
            if (mRealHeight > 0) {
                return mRealHeight;
            }
        }

        return softInputHeight;
    }

    public void setPanelHeight(int height) {
        // Changing the layout params height resizes the panel container; animatePanelTo calls this
        // on every frame.
        ViewGroup.LayoutParams params = flPanel.getLayoutParams();
        params.height = height;
        flPanel.setLayoutParams(params);
    }


    /**
     * Last window focus state, so only a change from unfocused to focused triggers restoration.
     */
    private boolean mLastHasFocus = false;

    /**
     * 窗口重新获得焦点时，若之前为键盘模式或输入框有内容，恢复键盘模式
     *
     * @param hasFocus 窗口是否获得焦点
     */
    public void onWindowFocusChanged(boolean hasFocus, boolean isSuperCall) {
        // Calls flagged as coming from the superclass path are ignored.
        if (isSuperCall) {
            return;
        }

        if (hasFocus && !mLastHasFocus) {
            // The keyboard returns if it was the mode or the input still has text; posted so the
            // switch runs after the focus callback returns.
            if (mCurrentMode == MODE_KEYBOARD || !TextUtils.isEmpty(getInputEditText())) {
                // 输入框获得焦点，展示键盘模式
                post(() -> switchMode(MODE_KEYBOARD));
            }
        }
        mLastHasFocus = hasFocus;
    }


    /**
     * 触屏操作时、点击空白区域隐藏键盘
     *
     * @param event 触屏事件
     */
    public void handleDispatchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float y = event.getY();
            int[] loc = new int[2];

            // Compares the touch y with this view's top in window coordinates, so the event's y
            // must be in the same window space. Example: bar top 1800, touch at 1200 collapses the
            // bar.
            getLocationInWindow(loc);
            if (y < loc[1]) {
                // 点击事件发生在聊天消息列表区域，收起键盘/输入面板
                switchMode(MODE_DEFAULT);
            }
        }

    }

    /**
     * 设置聊天模式
     *
     * @param chattingMode
     */
    public void setChattingMode(int chattingMode) {
        mChattingMode = chattingMode;
        // The @ button is hidden whatever mode is passed; only typing '@' can open the picker, and
        // only in mode 1.
        ivChattingAt.setVisibility(View.GONE);  // 隐藏@按钮
    }

    /**
     * 获取输入框数据
     */
    public String getInputEditText() {
        // Returns "" instead of null, so callers can call trim and contains directly.
        if (etChattingInput.getText() == null) {
            return "";
        }
        return etChattingInput.getText().toString();
    }

    /**
     * 设置输入框数据
     *
     * @param input
     */
    public void setInputEditText(CharSequence input) {
        // Null clears the input and skips emoji parsing and cursor placement.
        if (input == null) {
            etChattingInput.setText(null);
            return;
        }

        if (mLimitInputEnable && input.length() > INPUT_LENGTH_LIMIT) {
            input = input.subSequence(0, INPUT_LENGTH_LIMIT);
        }
        // 添加表情转换
        Context context = getContext();
        // Emoji codes are turned into image spans after truncation, so the limit counts the raw
        // characters.
        input = EmojiParser.getInstance().addSmileySpans(context, input);
        etChattingInput.setText(input);
        etChattingInput.setSelection(input != null ? input.length() : 0);
    }

    /**
     * 获取所有@的成员
     */
    public List<AtHelper.AtUser> getAtUsers() {

        String content = getInputEditText();
        // Empty text or an empty @ list gives null, not an empty list, so callers must check for
        // null.
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        if (mAtUserList == null) {
            return null;
        }

        if (mAtUserList.size() == 0) {
            return null;
        }
        List<AtHelper.AtUser> atList = new ArrayList<>();
        for (AtHelper.AtUser item : mAtUserList) {
            // A user counts only if their formatted "@" key still appears in the text, so users
            // whose mention was deleted are left out; duplicates are added once.
            if (content.contains(Utils.formatAtUserKey("@", item, AtHelper.AT_SUFFIX))) {
                if (!atList.contains(item)) {
                    atList.add(item);
                }
            }
        }
        return atList;
    }


    /**
     * 清空@列表
     */
    public void clearAtUserList() {
        mAtUserList.clear();
    }

    /**
     * 底部弹出内容是否显示
     */
    public boolean isBottomPanelShow() {
        // Any mode other than MODE_DEFAULT counts as shown, including MODE_KEYBOARD and MODE_SEND.
        return mCurrentMode != MODE_DEFAULT;
    }

    public void hideBottomPanel() {
        switchMode(MODE_DEFAULT);
    }

    /**
     * Hides only the keyboard; mode and panel height are not changed.
     */
    public void hideSoftKeyboard() {
        InputMethodUtils.hideImm(getContext(), etChattingInput);
    }

    /**
     * 设置插件数据
     *
     */
    public void setPluginData(List<IMPluginBean> pluginBeanList) {
        pluginPagerView.setPluginData(pluginBeanList);
    }


    public void addPluginData(List<IMPluginBean> pluginBeanList) {
        pluginPagerView.addPluginData(pluginBeanList);
    }

    public void setOnPluginPagerListener(OnPluginPagerListener onPluginPagerListener) {
        pluginPagerView.setOnPluginPagerListener(onPluginPagerListener);
    }


    public DDEmojiBoardView getEmojiBoardView() {
        return emojiBoardView;
    }

    public ChattingPluginPagerView getPluginPagerViewView() {
        return pluginPagerView;
    }

    public void setOnBottomClickListener(OnBottomClickListener onBottomClickListener) {
        mOnBottomClickListener = onBottomClickListener;
    }

    private void openAtContactsPage() {
        if (mOnBottomClickListener != null) {
            mOnBottomClickListener.openAtContactsPage();
        }
    }

    private void scrollToBottom() {
        if (mOnBottomClickListener != null) {
            mOnBottomClickListener.scrollToBottom();
        }
    }


    /**
     * Host callbacks; sendText is used for text parts and for image paths, each with the current @
     * users.
     */
    public interface OnBottomClickListener {
        /**
         * 打开艾特联系人界面
         */
        void openAtContactsPage();

        /**
         * 聊天界面滚动到底部
         */
        void scrollToBottom();

        void sendText(String input, List<AtHelper.AtUser> atUserList);


    }

    /**
     * 在输入框添加At人的信息
     */
    private void addAtUserToInput(AtHelper.AtUser at) {
        // Inserts the formatted key at the selection start and puts the cursor after it.
        int atStartIndex = etChattingInput.getSelectionStart();
        StringBuilder stringBuilder = new StringBuilder(etChattingInput.getText().toString());
        String atui = Utils.formatAtUserKey("@", at, AtHelper.AT_SUFFIX);
        stringBuilder.insert(atStartIndex, atui);
        // The text is rebuilt from the plain string, so existing spans such as emoji images are
        // not carried over.
        etChattingInput.setText(stringBuilder.toString());
        etChattingInput.setSelection(atStartIndex + atui.length());
    }

}
