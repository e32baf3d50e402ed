/*
 * Resolves string resources by id with fallbacks, and provides small checks on strings. The
 * Context overloads try the given context first. On any exception, the plain lookup retries
 * through the application from AppProvider, while the formatted lookup falls back to the
 * unformatted string and drops its arguments. The link test combines cheap prefix and suffix
 * checks with a regex, and the empty checks walk varargs of CharSequence.
 */
package com.weltedor.imsdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.weltedor.imsdk.AppProvider;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static String string(Context context, int id) {
            // Id 0 is never a valid Android resource id, so it returns "" without touching
            // resources.
            if (id == 0) {
                return "";
            }
            try {
                // A null context also lands in the catch, as a NullPointerException, and then the
                // application context is tried.
                return context.getResources().getString(id);
            } catch (Exception e) {
                LogUtils.d("StringUtils", "e.getmessage===" + e.getMessage());
                // The retry goes through the application context; if that lookup also throws, an
                // empty string is returned.
                try {
                    return AppProvider.getApp().getResources().getString(id);
                } catch (Exception ex) {
                    LogUtils.d("StringUtils", "e.getmessage===" + ex.getMessage());
                    return "";
                }
            }
        }

    public static String string(Context context, int id, Object... objs) {
            if (id == 0) {
                return "";
            }
            try {
                return context.getResources().getString(id, objs);
            } catch (Exception e) {
                LogUtils.d("StringUtils", "e.getmessage===" + e.getMessage());
                // The fallback calls string(id), which is the app-context lookup without
                // arguments. A format failure therefore returns the raw template with its
                // placeholders unfilled.
                return string(id);
            }
        }

    public static String string(int id) {
            // If AppProvider.getApp() returns null, both lookups in string(Context, int) throw and
            // are caught, so the result is "".
            return string(AppProvider.getApp(), id);
        }

    public static String string(int id, Object... objs) {
            return string(AppProvider.getApp(), id, objs);
        }

    //商品url
    final static Pattern URL_SKU = Pattern.compile("(https|http)://(item\\.jd\\.com/|item\\.m\\.jd\\.com/product/|item\\.jd\\.co\\.th/)([\\d]+)(\\.html|\\.htm)$");

    /**
     * 商品链接判断
     * @param url 跳转连接
     * @return 布尔值
     */
    public static boolean isSkuUrl(String url) {
            // The prefix and suffix checks run before the regex. The pattern is anchored only at
            // the end and searched with find(), so the whole link must end in digits followed by
            // .html or .htm. A link ending "/12345.html?x=1" fails the suffix check.
            if (isGeneralHttp(url)) {
                if (!isGeneralHTML(url)) {
                    return false;
                }
                Matcher skuMatcher = URL_SKU.matcher(url);
                return skuMatcher.find();
            }
            return false;
        }

    public static boolean isGeneralHttp(String url) {
            if(TextUtils.isEmpty(url)){
                return false;
            }
            // Only the prefix is checked, so any string beginning "http", such as "httpx", passes.
            return url.startsWith("http") || url.startsWith("https");
        }

    public static boolean isGeneralHTML(String url) {
            if(TextUtils.isEmpty(url)){
                return false;
            }
            // No dot is required, so "xhtml" passes as well as "page.htm".
            return url.endsWith("html") || url.endsWith("htm");
        }

    /**
     * 是否存在为空的字符串
     */
    public static boolean hasEmpty(CharSequence... strings) {
            // Passing no arguments, or a null array, counts as containing an empty string.
            if (strings == null || strings.length == 0) {
                return true;
            }
            for (CharSequence s : strings) {
                if (TextUtils.isEmpty(s)) {
                    return true;
                }
            }
            return false;
        }

    /**
     * With no arguments this also returns true, so hasEmpty() and isAllEmpty() agree on an empty
     * call.
     */
    public static boolean isAllEmpty(CharSequence... strings) {
            if (strings == null || strings.length == 0) {
                return true;
            }
            for (CharSequence s : strings) {
                if (!TextUtils.isEmpty(s)) {
                    return false;
                }
            }
            return true;
        }

    }
