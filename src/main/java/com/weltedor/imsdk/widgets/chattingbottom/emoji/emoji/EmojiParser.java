/*
 * Lazily created singleton that loads emoji codes, icon resource ids and descriptions from
 * resource arrays once. It uses one regex to find codes in text. Found codes become centred image
 * spans at either of two sizes, or are replaced by their descriptions. The regex also answers
 * whether text holds a code, ends with one, or is just one. It also keeps an in-memory list of
 * recently used emoji, newest first.
 */
package com.weltedor.imsdk.widgets.chattingbottom.emoji.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SimpleArrayMap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.weltedor.imsdk.AppProvider;
import com.weltedor.imsdk.utils.LogUtils;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiParser {
    private static final String TAG = EmojiParser.class.getSimpleName();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile EmojiParser sInstance;
    private final ArrayList<DDSmallEmojiBean> mEmojiDataList = new ArrayList<>();
    private final SimpleArrayMap<String, Integer> mSmileyCodeToResIdMap = new SimpleArrayMap<>();
    /**
     * Holds descriptions only for codes whose index falls inside the description array, so lookups
     * can return null.
     */
    private final SimpleArrayMap<String, String> mSmileyCodeToDescMap = new SimpleArrayMap<>();
    private final ArrayList<DDRecentEmojiBean> mRecentEmojiList = new ArrayList<>();
    private final int mEmojiSize;
    private final int mChatListEmojiSize;
    private final Pattern mPattern;
    /**
     * Matches "#E-" followed either by one lowercase letter and two digits, or by two Chinese
     * characters.
     */
    private static final String REGEX_SMILEY
            = "(#E-[a-z][0-9][0-9])" + "|" +
            "(#E-[\\u4e00-\\u9fa5][\\u4e00-\\u9fa5])";//英文 中文的表情组合正则


    public static EmojiParser getInstance() {
        if (sInstance == null) {
            synchronized (EmojiParser.class) {
                if (sInstance == null) {
                    sInstance = new EmojiParser();
                }
            }
        }
        return sInstance;
    }

    /**
     * Built from the application context, so the parser does not hold an activity. Sizes are 20dp
     * for chat text and 15dp for the conversation list, converted with the display density.
     */
    private EmojiParser() {
        final Context context = AppProvider.getApp();
        this.mPattern = Pattern.compile(REGEX_SMILEY);
        final Resources res = context.getResources();
        final DisplayMetrics metrics = res.getDisplayMetrics();
        mEmojiSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics);
        mChatListEmojiSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
        initSmallEmoji(context);
    }

    /**
     * The loop runs to the icon array's length, not the code array's, so a shorter code array
     * throws and is logged, leaving a partly filled list. Each bean gets its icon from the icon array.
     */
    private void initSmallEmoji(Context context) {
        final Resources res = context.getResources();
        final String[] codes = res.getStringArray(R.array.emoji_icon);
        final int codeLen = codes.length;
        final String[] descs = res.getStringArray(R.array.imsdk_default_emoji_desc);
        final int descLen = descs.length;
        final TypedArray ids = res.obtainTypedArray(R.array.imsdk_default_emoji_icon);
        final int idLen = ids.length();
        LogUtils.i(TAG, ">> init Emoji . code size:" + codeLen + ", desc size:" + descLen + ", icon size" + idLen);
        try {
            final int len = ids.length();
            for (int index = 0; index < len; index++) {
                String code = codes[index];
                int resId = ids.getResourceId(index, 0);
                mEmojiDataList.add(new DDSmallEmojiBean(code, resId));
                mSmileyCodeToResIdMap.put(code, resId);
                // A shorter description array leaves later codes without a description rather than
                // throwing.
                if (index < descLen) {
                    mSmileyCodeToDescMap.put(code, descs[index]);
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, ">>初始化小表情失败,e:", e);
        }
        // Placed after the try block, so the TypedArray is recycled even when the loop fails part
        // way.
        ids.recycle();
    }

    /**
     * Returns the live internal list, not a copy, so callers' changes affect the parser.
     */
    public List<DDSmallEmojiBean> getEmojiDataList() {
        return mEmojiDataList;
    }

    /**
     * 把文本中的表情代码转化为表情图片.
     *
     * @param cs 需要转化的文本
     * @return 转化之后的文本
     */
    public CharSequence addSmileySpans(Context context, CharSequence cs) {
        // Empty or null input returns null, not an empty sequence.
        if (TextUtils.isEmpty(cs)) {
            return null;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder(cs);
        Matcher matcher = this.mPattern.matcher(cs);
        Integer id;
        Drawable drawable;
        while (matcher.find()) {
            // Text that fits the pattern but is not a loaded code has no entry here and stays as
            // plain text.
            id = this.mSmileyCodeToResIdMap.get(matcher.group());
            if (id == null) {
                continue;
            }
            drawable = ContextCompat.getDrawable(context, id);
            if (drawable != null) {
                drawable.setBounds(0, 0, mEmojiSize, mEmojiSize);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the code out of the
                // image span.
                sb.setSpan(new EmojiCenterSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    /**
     * 把表情图标转化为描述.
     *
     * @param cs 需要转化的文本
     * @return 转化之后的文本
     */
    public CharSequence addSmileyDesc(Context context, CharSequence cs) {
        // Empty or null input returns null.
        if (TextUtils.isEmpty(cs)) {
            return null;
        }

        // The matcher runs on the unchanged input, so replacing text in res never shifts the match
        // positions.
        String res = cs.toString();
        Matcher matcher = this.mPattern.matcher(cs);
        String desc;
        while (matcher.find()) {
            desc = this.mSmileyCodeToDescMap.get(matcher.group());
            if (TextUtils.isEmpty(desc)) {
                continue;
            }
            // String.replace swaps every copy of the code in the whole string at once. A code met
            // again later is already gone, and replacing it again does nothing.
            res = res.replace(matcher.group(), desc);
        }
        return res;
    }

    /**
     * 把会话列表文本中的表情代码转化为表情图片.
     *
     * @param cs 需要转化的文本
     * @return 转化之后的文本
     */
    public CharSequence addChatListSmileySpans(Context context, CharSequence cs) {
        if (TextUtils.isEmpty(cs)) {
            return null;
        }

        // Works like addSmileySpans but sets bounds to the smaller conversation-list size.
        SpannableStringBuilder sb = new SpannableStringBuilder(cs);
        Matcher matcher = this.mPattern.matcher(cs);
        Integer id;
        Drawable drawable;
        while (matcher.find()) {
            id = this.mSmileyCodeToResIdMap.get(matcher.group());
            if (id == null) {
                continue;
            }
            drawable = ContextCompat.getDrawable(context, id);
            if (drawable != null) {
                drawable.setBounds(0, 0, mChatListEmojiSize, mChatListEmojiSize);
                sb.setSpan(new EmojiCenterSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    /**
     * 判断是否有 emoji
     *
     * @param cs 需要转化的文本
     * @return 是否有 emoji
     */
    public boolean hasEmoji(CharSequence cs) {
        if (TextUtils.isEmpty(cs)) {
            return false;
        }
        // Any text that fits the pattern counts, even a code that was not loaded from resources.
        Matcher matcher = this.mPattern.matcher(cs);
        return matcher.find();
    }

    /**
     * 判断CharSequence结尾是否有表情，如果有，则返回对应的 key 表情
     *
     * @param cs 输入的字符
     * @return 表情 key
     */
    public CharSequence getSmileyLastMatcher(CharSequence cs) {
        // Keeps only the last match and returns it only when it ends exactly at the end of the
        // text. For "hi#E-a01" it returns "#E-a01"; for "#E-a01 " it returns null. The map is not
        // checked, and empty input yields null because group stays null.
        Matcher matcher = this.mPattern.matcher(cs);
        String group = null;
        int end = 0;
        while (matcher.find()) {
            group = matcher.group();
            end = matcher.end();
        }
        if (end == cs.length()) {
            return group;
        }
        return null;
    }

    /**
     * 判断传入的内容是不是只有一个表情
     *
     * @param content 输入的内容
     * @return 是否只有一个表情
     */
    public boolean isOnlyBigEmoji(String content) {
        Matcher matcher = this.mPattern.matcher(content);
        int index = 0;
        boolean isOnlyBigEmoji = false;
        while (matcher.find()) {
            String group = matcher.group();
            // indexOf finds the first copy of the group. A match covering the whole content must
            // start at 0, so the test only passes when the content is exactly one code.
            index = content.indexOf(group);
            if (index == 0 && group.length() == content.length()) {
                isOnlyBigEmoji = true;
            }
        }
        return isOnlyBigEmoji;
    }


    /**
     * Duplicates are found with DDSmallEmojiBean.equals, so an emoji already present keeps its
     * place. A new one is put at the front, so the list runs newest first.
     */
    public void addRecentEmojiData(DDRecentEmojiBean emojiData) {
        if (mRecentEmojiList.contains(emojiData)) {
            return;
        }
        mRecentEmojiList.add(0, emojiData);
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<DDRecentEmojiBean> getRecentEmojiList() {
        return mRecentEmojiList;
    }

}
