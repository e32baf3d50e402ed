/*
 * Handles @-mentions in chat text. Mentions travel as tags of the form <@ app="…" uid="…"></@>:
 * REGEX finds each tag, and REGEXUID then walks the quoted values inside it, the second of which
 * is the uid. findATUid collects those uids, replaceATUidToName swaps each tag for "@uid ", and
 * replaceATUidToNameByColor paints given names blue in display text. isAtMe decides from a list of
 * AtUser entries whether the current user was mentioned, and counts either at-all pin as a match
 * for anyone.
 */
package com.weltedor.imsdk.widgets.chattingbottom;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weltedor.imsdk.utils.CollectionUtils;
import com.weltedor.imsdk.utils.LogUtils;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtHelper {

    public static final String AT_PREFIX = "@";

    public static final String AT_SUFFIX = new String(new byte[]{(byte) 0xE2, (byte) 0x80, (byte) 0x85,},
            Charset.forName("UTF-8"));
    public static final String AT_ALL_UID_FORMAT = "all";
    public static final String AT_ALL_COMPAT_PIN = "dongdong_group_chat_at_all_users";

    // 过滤@正则
    // <@>  <.?>任意多个任意字符
    public static String REGEX_LABLE = "<@ app=\".*?\" uid=\".*?\"></@>";
    /**
     * Formatted with the uid; the trailing space separates the mention from the text that follows.
     */
    public static String REGEX_SHOW_LABLE = "@%s ";
    public static final Pattern REGEX = Pattern.compile(REGEX_LABLE);

    /**
     * The lazy .*? stops each match at the nearest closing quote, so the app and uid values are
     * found as separate matches.
     */
    static String REGEX_CONTENT = "\".*?\"";
    public static final Pattern REGEXUID = Pattern.compile(REGEX_CONTENT);

    /**
     * An empty pin or an empty list gives false. Otherwise the first entry whose pin is an at-all
     * pin, or equals myPin exactly with case-sensitive comparison, returns true.
     */
    public static boolean isAtMe(String myPin, List<AtUser> atUsers) {
        if (TextUtils.isEmpty(myPin))
            return false;

        if (CollectionUtils.isListEmpty(atUsers))
            return false;

        for (AtUser atUser : atUsers) {
            if (!TextUtils.equals(atUser.pin, AT_ALL_UID_FORMAT) && !TextUtils.equals(atUser.pin, AT_ALL_COMPAT_PIN)) {
                if (TextUtils.equals(atUser.pin, myPin)) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }


    public static class AtUser implements Serializable {

        public AtUser() {
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof AtUser)) {
                return false;
            }
            AtUser that = (AtUser) obj;

            // Two entries are equal when pin and app both match ignoring case. Otherwise the
            // result falls back to identity, so entries with a null pin are equal only to
            // themselves.
            return compare(pin, that.pin) && compare(app, that.app) ? true : super.equals(obj);
        }

        private boolean compare(String s1, String s2) {
            // A null on either side counts as unequal, even null against null.
            if (s1 == null || s2 == null || s1.length() != s2.length()) {
                return false;
            }
            return s1.equalsIgnoreCase(s2);
        }

        @Override
        public int hashCode() {
            // Lower-cases with Locale.ROOT to agree with the case-insensitive equals, so pin "Ab"
            // with app "DEMO" hashes like "ab" with "demo".
            int hash = 31;
            hash = hash + pin.toLowerCase(Locale.ROOT).hashCode();
            hash = hash * 31 + app.toLowerCase(Locale.ROOT).hashCode();
            return hash;
        }

        @Expose
        @SerializedName("pin")
        public String pin;

        @Expose
        @SerializedName("app")
        public String app;

        @Expose
        @SerializedName("nickname")
        public String nickname;
    }


    /**
     * @param original 格式：<@ app="demo" uid="user01"></@>user01
     * @return 结果列表，输入为空或出错时为 null
     */
    public static ArrayList<String> findATUid(String original) {
        try {
            if (TextUtils.isEmpty(original)) {
                return null;
            }
            // Text without any tags gives an empty list rather than null.
            ArrayList<String> arrayList = new ArrayList<String>();
            Matcher matcher = REGEX.matcher(original);
            while (matcher.find()) {
                String group1 = matcher.group();
                if (!TextUtils.isEmpty(group1)) {
                    Matcher matcher2 = REGEXUID.matcher(group1);
                    if (matcher2.find()) {
                        String group2 = matcher2.group();
                        if (!TextUtils.isEmpty(group2)) {
                            group2.substring(1, group2.length() - 1);
                        }
                    }
                    // The first find in each tag lands on the app value; this second find yields
                    // the uid with its quotes stripped. For <@ app="demo" uid="user01"></@> the
                    // list gets "user01".
                    if (matcher2.find()) {
                        String group2 = matcher2.group();
                        arrayList.add(group2.substring(1, group2.length() - 1));
                    }
                }
            }
            return arrayList;
        } catch (Exception e) {
            LogUtils.d("TAG2", "replaceATUidToName original:"+original);
            LogUtils.d("TAG2", "replaceATUidToName Exception:"+e.toString());
        }
        return null;
    }

    /**
     * @param original 格式：<@ app="demo" uid="user01"></@>user01
     * @return 经过正则过滤后 的字符串
     */
    public static String replaceATUidToName(String original) {
        try {
            // 如果是空则不走正则
            if (TextUtils.isEmpty(original)) {
                return original;
            }
            // String.replace swaps every copy of the matched tag at once, so a repeated identical
            // tag is fully handled by its first match. For example, <@ app="demo"
            // uid="user01"></@>hi becomes "@user01 hi".
            String result = original;
            Matcher matcher = REGEX.matcher(original);
            while (matcher.find()) {
                String group1 = matcher.group();
                if (!TextUtils.isEmpty(group1)) {
                    Matcher matcher2 = REGEXUID.matcher(group1);
                    if (matcher2.find()) {
                        String group2 = matcher2.group();
                        if (!TextUtils.isEmpty(group2)) {
                            group2.substring(1, group2.length() - 1);
                        }
                    }
                    if (matcher2.find()) {
                        String group2 = matcher2.group();
                        if (!TextUtils.isEmpty(group2)) {
                            String uid = group2.substring(1, group2.length() - 1);
                            result = result.replace(group1,
                                    String.format(REGEX_SHOW_LABLE,
                                            uid));
                        }
                    }
                }
            }
            return result;
        } catch (Exception e) {
            LogUtils.d("TAG2", "escATWho original:"+original);
            LogUtils.d("TAG2", "escATWho Exception:"+e.toString());
        }
        // Reached only after an exception, so a failure shows the unmodified input text.
        return original;
    }

    public static CharSequence replaceATUidToNameByColor(CharSequence text, ArrayList<String> whoList) {
        String content = text.toString();
        final SpannableStringBuilder span = SpannableStringBuilder.valueOf(text);
        for (String item : whoList) {
            int start = content.indexOf(item);
            if (start >= 0) {
                span.setSpan(new ForegroundColorSpan(Color.BLUE), start, start + item.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return span;
    }

}
