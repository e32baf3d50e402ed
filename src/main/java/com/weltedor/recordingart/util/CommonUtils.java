/*
 * Static helpers shared by the app's screens. They pick the start screen from the stored first-run
 * flag and token, read content URIs into bytes, debounce clicks, check TextViews for empty text
 * with optional toasts, reformat date and episode strings, clean up separator lists, and map log
 * status ids to image resources. The status tables and the series-end map are filled once in the
 * static block and are only read after that. The mutable shared state is two plain static fields:
 * the last click time and the lazily computed status bar height.
 */
package com.weltedor.recordingart.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.base.BaseApplication;
import com.radish.baselibrary.utils.ActivityCollector;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.pro.activity.FirstActivity;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.login.LoginActivity;
import com.weltedor.recordingart.util.refresh.MyHouseListFooter;
import com.weltedor.recordingart.util.refresh.MyHouseListHeader;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.safety.Whitelist;

/**
 * 通用类
 */
public class CommonUtils {

    /**
     * Date-only pattern, e.g. 2018-10-11; the companion below adds 24-hour time.
     */
    public static DateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
    public static DateFormat dateformat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Each entry pairs a label, a numeric id and an image resource; getLogShuaImageId and
     * getLogStatus match on the id, so an entry's id selects its image, not its position in the
     * list.
     */
    private static final List<TypeListBean.ListBean> SHUOSHUO_SHUA_STATUS = new ArrayList<>();
    private static final List<TypeListBean.ListBean> DRAMA_LOG_STATUS = new ArrayList<>();
    private static final List<TypeListBean.ListBean> READ_LOG_STATUS = new ArrayList<>();
    private static final List<TypeListBean.ListBean> GAME_LOG_STATUS = new ArrayList<>();
    private static final List<TypeListBean.ListBean> DEFAULT_LOG_STATUS = new ArrayList<>();

    /**
     * Keys are exact label strings with no trimming; filled in the static block and read by
     * getImageFromLogSetNumber2.
     */
    private static final HashMap<String, Integer> SERIES_LOG_SET_NUMBER2_MAP;

    static {
        // The rewatch count table uses ids 1 to 10; id 1 carries image s0, which both lookup
        // methods turn into -1, so a first viewing gets no badge.
        SHUOSHUO_SHUA_STATUS.add(new TypeListBean.ListBean("首次", 1, R.mipmap.s0));
        SHUOSHUO_SHUA_STATUS.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
        SHUOSHUO_SHUA_STATUS.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
        SHUOSHUO_SHUA_STATUS.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
        SHUOSHUO_SHUA_STATUS.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
        SHUOSHUO_SHUA_STATUS.add(new TypeListBean.ListBean("5刷+", 6, R.mipmap.s5));
        SHUOSHUO_SHUA_STATUS.add(new TypeListBean.ListBean("10刷+", 7, R.mipmap.s6));
        SHUOSHUO_SHUA_STATUS.add(new TypeListBean.ListBean("15刷+", 8, R.mipmap.s7));
        SHUOSHUO_SHUA_STATUS.add(new TypeListBean.ListBean("20刷+", 9, R.mipmap.s8));
        SHUOSHUO_SHUA_STATUS.add(new TypeListBean.ListBean("30刷+", 10, R.mipmap.s9));
        // The drama table puts ids 11 to 13 ahead of the same 1 to 10 count entries, so the string
        // "12" resolves to ssss10.
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("在追", 11, R.mipmap.ssss11));
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("追完", 12, R.mipmap.ssss10));
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("弃剧", 13, R.mipmap.ssss12));
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("首次", 1, R.mipmap.s0));
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("5刷+", 6, R.mipmap.s5));
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("10刷+", 7, R.mipmap.s6));
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("15刷+", 8, R.mipmap.s7));
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("20刷+", 9, R.mipmap.s8));
        DRAMA_LOG_STATUS.add(new TypeListBean.ListBean("30刷+", 10, R.mipmap.s9));
        // Reading ids do not follow the count order: id 5 is the revisit entry, sharing ss5 with
        // the game table, and ids 6 to 9 carry the higher counts.
        READ_LOG_STATUS.add(new TypeListBean.ListBean("在读", 1, R.mipmap.ss1));
        READ_LOG_STATUS.add(new TypeListBean.ListBean("读完", 2, R.mipmap.ss2));
        READ_LOG_STATUS.add(new TypeListBean.ListBean("二刷", 3, R.mipmap.s1));
        READ_LOG_STATUS.add(new TypeListBean.ListBean("三刷", 4, R.mipmap.s2));
        READ_LOG_STATUS.add(new TypeListBean.ListBean("重温", 5, R.mipmap.ss5));
        READ_LOG_STATUS.add(new TypeListBean.ListBean("四刷", 6, R.mipmap.s3));
        READ_LOG_STATUS.add(new TypeListBean.ListBean("五刷", 7, R.mipmap.s4));
        READ_LOG_STATUS.add(new TypeListBean.ListBean("5刷+", 8, R.mipmap.s5));
        READ_LOG_STATUS.add(new TypeListBean.ListBean("10刷+", 9, R.mipmap.s6));
        // Game ids run 1 to 10; id 1 maps to sss1, which getLogStatus also turns into -1.
        GAME_LOG_STATUS.add(new TypeListBean.ListBean("在玩", 1, R.mipmap.sss1));
        GAME_LOG_STATUS.add(new TypeListBean.ListBean("一周目（通关）", 2, R.mipmap.sss2));
        GAME_LOG_STATUS.add(new TypeListBean.ListBean("二周目（通关）", 3, R.mipmap.sss3));
        GAME_LOG_STATUS.add(new TypeListBean.ListBean("三周目（通关）", 4, R.mipmap.sss4));
        GAME_LOG_STATUS.add(new TypeListBean.ListBean("白金", 5, R.mipmap.sss5));
        GAME_LOG_STATUS.add(new TypeListBean.ListBean("全成就", 6, R.mipmap.sss6));
        GAME_LOG_STATUS.add(new TypeListBean.ListBean("重温", 7, R.mipmap.ss5));
        GAME_LOG_STATUS.add(new TypeListBean.ListBean("四周目（通关）", 8, R.mipmap.sss8));
        GAME_LOG_STATUS.add(new TypeListBean.ListBean("五周目（通关）", 9, R.mipmap.sss9));
        GAME_LOG_STATUS.add(new TypeListBean.ListBean("5周目+（通关）", 10, R.mipmap.sss10));
        // Fallback for every type id other than 2, 5 or 6; it has the same ids and images as the
        // rewatch table.
        DEFAULT_LOG_STATUS.add(new TypeListBean.ListBean("首次", 1, R.mipmap.s0));
        DEFAULT_LOG_STATUS.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
        DEFAULT_LOG_STATUS.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
        DEFAULT_LOG_STATUS.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
        DEFAULT_LOG_STATUS.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
        DEFAULT_LOG_STATUS.add(new TypeListBean.ListBean("5刷+", 6, R.mipmap.s5));
        DEFAULT_LOG_STATUS.add(new TypeListBean.ListBean("10刷+", 7, R.mipmap.s6));
        DEFAULT_LOG_STATUS.add(new TypeListBean.ListBean("15刷+", 8, R.mipmap.s7));
        DEFAULT_LOG_STATUS.add(new TypeListBean.ListBean("20刷+", 9, R.mipmap.s8));
        DEFAULT_LOG_STATUS.add(new TypeListBean.ListBean("30刷+", 10, R.mipmap.s9));

        // Assigned here rather than at its declaration, so the final field is set exactly once
        // inside the static block.
        SERIES_LOG_SET_NUMBER2_MAP = new HashMap<>();
        SERIES_LOG_SET_NUMBER2_MAP.put("全剧终", R.mipmap.ssss10);
        SERIES_LOG_SET_NUMBER2_MAP.put("本季终", R.mipmap.ssss11);
        SERIES_LOG_SET_NUMBER2_MAP.put("弃剧", R.mipmap.ssss12);
    }

    /**
     * Resolves through the application instance, so no Activity is needed; getDimensionPixelSize
     * already rounds to whole pixels.
     */
    public static int getPixelById(int id) {
        return MyApp.getInstance().getResources().getDimensionPixelSize(id);
    }

    /**
     * The first-run flag is checked first, then an empty stored token sends the user to login, and
     * only otherwise does the user go to the home screen.
     */
    public static void startApp(Activity activity) {
        if (SharedPreferencesHelper.isFirst())
            activity.startActivity(new Intent(activity, FirstActivity.class));
        else if (TextUtils.isEmpty(SharedPreferencesHelper.getToken()))
            activity.startActivity(new Intent(activity, LoginActivity.class));
        else
            activity.startActivity(new Intent(activity, ArtHomeActivity.class));
        // Finishing the launching activity means Back on the next screen does not return to it.
        activity.finish();
    }

    /**
     * 由content:/开头的uri读取文件的结果
     */
    public static class ReadImageResult {
        /**
         * 读取出来的buffer
         */
        public byte[] mBuffer;
        /**
         * 读取出来的文件名
         */
        public String mFileName;
    }

    /**
     * 尝试读取出uri中的内容（uri必须是content:/开头的）
     *
     * @param uri 需要尝试读取的uri
     * @return 如果存在读取结果，则为非null；否则为null（即，不是uri或者读取出错）
     */
    public static ReadImageResult tryToReadImageFromContentUrl(String uri) {
        // 处理类似这样的uri
        // content:/external/images/media/629408
        // content://external/images/media/630737
        if (uri == null || !uri.startsWith("content:/")) {
            // Null, or any string not starting with content:/, returns null before the content
            // resolver is touched.
            return null;
        }
        // 把content:/开头的补全为content://
        String contentUrl = uri;
        if (!contentUrl.startsWith("content://")) {
            contentUrl = "content://" + contentUrl.replace("content:/", "");
        }
        final ReadImageResult result = new ReadImageResult();
        Uri uri2 = Uri.parse(contentUrl);
        // This query only fills mFileName from the _display_name column; a null cursor, no rows or
        // a missing column leaves the name null while the bytes are still read below.
        Cursor cursor = BaseApplication.getInstance().getContentResolver().query(uri2, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_display_name"); // 文件名
                if (index != -1) {
                    result.mFileName = cursor.getString(index);
                }
            }
            cursor.close();
        }
        try {
            final InputStream is = BaseApplication.getInstance().getContentResolver().openInputStream(uri2);
            // Bytes are gathered in 1024-byte chunks into a boxed list and then copied into an
            // array of exact size; an empty stream gives a zero-length buffer, not null.
            List<Byte> byteList = new ArrayList<>();
            byte[] tmpbyte = new byte[1024];
            int count = 0;
            while ((count = is.read(tmpbyte)) > 0) {
                for (int i = 0; i < count; i++) {
                    byteList.add(tmpbyte[i]);
                }
            }
            is.close();
            byte[] imageBuffer = new byte[byteList.size()];
            for (int j = 0, size = byteList.size(); j < size; j++) {
                imageBuffer[j] = byteList.get(j);
            }
            result.mBuffer = imageBuffer;
            return result;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Time of the previous isFastClick call; one value is shared by every caller in the app.
     */
    private static long lastClickTime = 0;

    /**
     * Returns true when called within 500 ms of the previous call. The timestamp is updated even
     * on rejected calls, so taps at 0, 300, 700 and 1300 ms give false, true, true, false, because
     * 700 is only 400 ms after 300.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime >= 500) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }


    /**
     * 把view的宽度设为（屏幕宽度 - 边距）乘以比例
     *
     * @param widthMargin 从屏幕宽度中减去的边距（px）
     * @param ratio       剩余宽度所占的比例
     */
    public static void setViewWidthHeight(Context context, View view, int widthMargin, float ratio) {
        // Example: with a 1080 px screen, a 60 px margin and ratio 0.5 the width becomes (1080 -
        // 60) * 0.5 = 510 px; the height is left unchanged. The view must already have layout
        // params.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) ((screenWidth - widthMargin) * ratio);
        view.setLayoutParams(params);
    }

    /**
     * Percent-encodes the whole string as UTF-8 so emoji and other non-ASCII characters survive
     * transport; spaces become +. Null or empty input gives "".
     */
    public static String encodeEmoji(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            return URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Finishing is delayed 500 ms so the toast can appear before the screen closes. new Handler()
     * binds to the calling thread's Looper, so this must run on a thread that has one, such as the
     * main thread.
     */
    public static void quit(final Activity activity, String toast) {
        if (!TextUtils.isEmpty(toast))
            ToastUtil.showShort(toast);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, 500);
    }

    /**
     * 判断TextView是否为空
     *
     * @param tv TextView
     * @return 是否为空
     */
    public static boolean checkViewEmpty(TextView tv) {
        // Resolves to the single-tip overload with a null tip, so an empty view reports true
        // without a toast.
        return checkViewEmpty(null, tv);
    }

    /**
     * Tips are matched to views by index; a null or shorter tips array leaves the remaining views
     * without a tip. The loop stops at the first empty view, so at most one toast appears.
     */
    public static boolean checkViewEmpty(String tips[], TextView... tvArray) {
        for (int i = 0; i < tvArray.length; i++) {
            String tip = null;
            if (tips != null && tips.length > i) {
                tip = tips[i];
            }
            if (checkViewEmpty(tip, tvArray[i]))
                return true;
        }
        return false;
    }

    /**
     * Uses a fresh formatter for the given rule in the default time zone; empty arguments and
     * parse failures both give 0, the epoch.
     */
    public static long getTime(String curTime, String rule) {
        if (TextUtils.isEmpty(curTime) || TextUtils.isEmpty(rule)) {
            return 0;
        }
        long time = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(rule);
        try {
            Date date = sdf.parse(curTime);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    /**
     * A call with one TextView picks the single-view overload instead; this one handles several
     * views with no tips.
     */
    public static boolean checkViewEmpty(TextView... tvArray) {
        return checkViewEmpty(null, tvArray);
    }

    /**
     * 判断TextView是否为空，为空时提示tip
     *
     * @param tv TextView
     * @return 是否为空
     */
    public static boolean checkViewEmpty(String tip, TextView tv) {
        // A null view counts as empty, and text is trimmed first, so input that is only whitespace
        // also counts as empty.
        if (tv == null) {
            if (!TextUtils.isEmpty(tip))
                ToastUtil.showShort(tip);
            return true;
        }
        if (TextUtils.isEmpty(tv.getText().toString().trim())) {
            if (!TextUtils.isEmpty(tip))
                ToastUtil.showShort(tip);
            return true;
        }
        return false;
    }

    /**
     * Removes a trailing 号厅 (two chars) or 厅 (one char), then drops those suffixes before a space.
     * Example: "A厅 B厅" loses its last 厅 to become "A厅 B", then "厅 " becomes " ", giving "A B".
     */
    public static String getStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else if (str.endsWith("号厅")) {
            str = str.substring(0, str.length() - 2);
        } else if (str.endsWith("厅")) {
            str = str.substring(0, str.length() - 1);
        }
        if (str.contains("号厅 ")) {
            str = str.replace("号厅 ", " ");
        }
        if (str.contains("厅 ")) {
            str = str.replace("厅 ", " ");
        }
        return str;
    }

    /**
     * Only turns null or empty into ""; any other string is returned unchanged.
     */
    public static String getStrStopHide(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str;
        }
    }

    /**
     * Only an empty str gives ""; if parsing with rule fails, getTime returns 0 and the epoch date
     * is formatted with newRule.
     */
    public static String formatTime(String str, String rule, String newRule) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(newRule);
        Date curDate = new Date(getTime(str, rule));
        return formatter.format(curDate);
    }

    /**
     * Non-empty str is inserted as the format argument of the round_num string resource.
     */
    public static String getStrTypeRotation(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return context.getString(R.string.round_num, str);
        }
    }

    public static String getStrType(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        } else {
            return type;
        }
    }

    /**
     * A non-empty firstType wins; otherwise secondType is returned with null turned into "".
     */
    public static String getStrType(String firstType, String secondType) {
        if (TextUtils.isEmpty(firstType)) {
            return getStrType(secondType);
        } else {
            return firstType;
        }
    }

    /**
     * A non-empty str is returned untouched, while the fallback str2 goes through the hall-suffix
     * stripping of getStr.
     */
    public static String getStr(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return getStr(str2);
        } else {
            return str;
        }
    }

    /**
     * The literal text "null" is treated the same as a missing URL.
     */
    public static String getImage(String url) {
        if ("null".equals(url))
            return null;
        if (TextUtils.isEmpty(url)) {
            return null;
        } else if (TextUtils.isEmpty(url) || url.startsWith("http") || new File(url).exists()) {
            return url;
        } else {
            return System.getProperty("recordingart.images", "http://media-host.example/jy/imgs") + url;
        }
    }

    public static void initRefresh(Activity activity, SmartRefreshLayout refreshLayout) {
        // Header and footer both get the window's decor view as their container argument.
        refreshLayout.setRefreshHeader(new MyHouseListHeader(activity,
                (ViewGroup) activity.getWindow().getDecorView()));
        refreshLayout.setRefreshFooter(new MyHouseListFooter(activity,
                (ViewGroup) activity.getWindow().getDecorView()));
    }

    /**
     * Sends content as a text message to the group conversation targetId; null or empty input
     * returns silently, and the callbacks are empty, so success or failure is not reported back.
     */
    public static void rcSendComment(String targetId, String content) {
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(content)) return;
        TextMessage textMessage = TextMessage.obtain(content);
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.GROUP,
                targetId, textMessage, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {
                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    public static void showInfo(WebView webView, String info1) {
        // The page styles every img to full width and, on load, passes the body height to
        // window.android.getWebHeight, so the WebView needs JavaScript enabled and an interface
        // named android. The body is sanitized by Jsoup's relaxed whitelist, and relative links
        // are kept and resolved against the same image base used as the page base URL; null info
        // becomes an empty body.
        webView.loadDataWithBaseURL(System.getProperty("recordingart.images", "http://media-host.example/jy/imgs"), "<html><header>" +
                "<style type=\"text/css\"> " +
                "img " +
                "{" +
                "width:100%;" +
                "height:auto;" +
                "}" +
                "</style>\n" +
                "<script>\n" +
                "\u00a0\u00a0window.onload\u00a0=\u00a0function()\u00a0{\n" +
                "\u00a0\u00a0\u00a0\u00a0let\u00a0docHeight\u00a0=\u00a0document.body.offsetHeight;\n" +
                "\u00a0\u00a0\u00a0\u00a0 window.android.getWebHeight(docHeight);\u00a0};\n" +
                "</script>" +
                "</header>" + Jsoup.clean(info1 == null ? "" : info1, System.getProperty("recordingart.images", "http://media-host.example/jy/imgs"),
                Whitelist.relaxed().preserveRelativeLinks(true))
                + "</html>", "text/html", "UTF-8", null);
    }

    public static void startLogin() {
        // Stored token and user id are cleared first, so startApp sends the user to login
        // afterwards; login is then started from the application context, so no Activity is
        // needed.
        SharedPreferencesHelper.clearTokenAndUserId();
        ActivityCollector.removeAll(ArtHomeActivity.class);
        IntentUtils.getInstance().with(MyApp.getInstance(), LoginActivity.class).start();
    }

    /**
     * Drops one trailing 、 or comma, then turns commas into 、, e.g. "a,b," becomes "a,b" and then
     * "a、b". With convert the hall-suffix stripping also runs; without it a null area is returned
     * as null.
     */
    public static String getStr2Dawn(String area, boolean convert) {
        if (!TextUtils.isEmpty(area)) {
            if (area.endsWith("、") || area.endsWith(",")) {
                area = area.substring(0, area.length() - 1);
            }
            if (area.contains(",")) {
                area = area.replace(',', '、');
            }
        }
        return convert ? getStr(area) : area;
    }

    /**
     * The reverse of getStr2Dawn: "a、b、" becomes "a、b" and then "a,b"; it always ends with getStr,
     * so null becomes "".
     */
    public static String getStr2Comma(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.endsWith("、") || str.endsWith(",")) {
                str = str.substring(0, str.length() - 1);
            }
            if (str.contains("、")) {
                str = str.replace('、', ',');
            }
        }
        return getStr(str);
    }

    /**
     * Fallback height in dp, used when reflection fails or the value read is out of range.
     */
    private static final int STATUS_BAR_DEFAULT_HEIGHT_DP = 25;
    /**
     * -1 means not computed yet; getStatusBarHeight fills it on first use and then keeps returning
     * the cached value.
     */
    private static int sStatusBarHeight = -1;
    /**
     * While this stays -1 the fallback height goes through DensityUtil; once set, it is used
     * directly as pixels per dp.
     */
    public static float sVirtualDensity = -1;

    public static int getStatusBarHeight(Context context) {
        if (-1 == sStatusBarHeight) {
            initStatusBarHeight(context);
        }
        return sStatusBarHeight;
    }

    /**
     * 初始化statusbar的高度：
     * 先通过反射读取系统资源 status_bar_height（魅族优先读取 status_bar_height_large），
     * 平板上高度超过默认值时置为0；读取不到或数值异常时使用默认 STATUS_BAR_DEFAULT_HEIGHT_DP。
     */
    public static void initStatusBarHeight(Context context) {
        // Reads the id of the system status bar dimension by reflection on the internal dimen
        // class; any failure leaves field or obj null and skips the read.
        Class<?> c;
        Field field = null;
        Object obj = null;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            try {
                // On devices the ROM check selects, the large-variant field is tried first; if it
                // is absent, field stays null and the normal name is used.
                if (RomUtil.isMeizu()) {
                    field = c.getField("status_bar_height_large");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (field == null) {
                field = c.getField("status_bar_height");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (field != null && obj != null) {
            try {
                // The field value is a resource id, read from the object and converted to pixels
                // for the current context.
                int id = Integer.parseInt(field.get(obj).toString());
                sStatusBarHeight = context.getResources().getDimensionPixelSize(id);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // On tablets a height above 25 dp becomes 0. Otherwise a value that is 0 or less, or above
        // 50 dp, falls back to 25 dp; with sVirtualDensity 2.0 that is (int)(2.0 * 25 + 0.5) = 50
        // px.
        if (RomUtil.isTablet(context) && sStatusBarHeight > DensityUtil.dip2px(STATUS_BAR_DEFAULT_HEIGHT_DP)) {
            sStatusBarHeight = 0;
        } else if (sStatusBarHeight <= 0 || sStatusBarHeight > DensityUtil.dip2px(STATUS_BAR_DEFAULT_HEIGHT_DP * 2)) {
            if (sVirtualDensity == -1) {
                sStatusBarHeight = DensityUtil.dip2px(STATUS_BAR_DEFAULT_HEIGHT_DP);
            } else {
                sStatusBarHeight = (int) (sVirtualDensity * STATUS_BAR_DEFAULT_HEIGHT_DP + 0.5f);
            }
        }
    }

    /**
     * Builds a pattern from the digit count, e.g. 2 gives "%.2f", so "3.14159" becomes "3.14" in
     * the default locale. Null or unparseable input returns "0.0" whatever decimalDigits is.
     */
    public static String safeToDoubleStr(String value, int decimalDigits) {
        String format = "%." + decimalDigits + "f";
        try {
            double v = Double.parseDouble(value);
            return String.format(format, v);
        } catch (Exception ignored) {
        }
        return "0.0";
    }

    /**
     * Null, empty, non-numeric or out-of-range input all give 0.
     */
    public static int safeToInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Maps comma-separated ids to names joined by commas, e.g. "1,2," becomes name(1),name(2). If
     * any id fails to parse or map, the partial result is dropped and the source, with its
     * trailing comma already removed, is returned.
     */
    public static String formatArea(String src) {
        String ret = "";
        try {
            if (!TextUtils.isEmpty(src)) {
                if (src.endsWith(",")) {
                    src = src.substring(0, src.length() - 1);
                }
                String[] split = src.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (i != 0)
                        ret += ",";
                    ret += DataPreparerUtil.getAreaNameById(Integer.parseInt(split[i]));
                }
                return ret;
            }
        } catch (Exception ignored) {
        }
        return TextUtils.isEmpty(src) ? "" : src;
    }

    /**
     * Numeric input is mapped to a platform name; non-numeric input is returned as it is, and null
     * becomes "".
     */
    public static String formatPlatform(String src) {
        try {
            return DataPreparerUtil.getPlatformById(Integer.parseInt(src));
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(src))
            return "";
        else
            return src;
    }

    /**
     * 从列表中选出第一个非空的字符串
     */
    public static String chooseExistString(String... strings) {
        // Also skips the literal text "null"; if no argument qualifies the result is "" rather
        // than null.
        for (String string : strings) {
            if (TextUtils.isEmpty(string) || "null".equals(string)) {
                continue;
            }
            return string;
        }
        return "";
    }

    /**
     * 从列表中选出第一个非空
     */
    public static <T> T chooseExist(T... selections) {
        // Returns the first non-null argument in order; null when all are null.
        for (T selection : selections) {
            if (selection != null) {
                return selection;
            }
        }
        return null;
    }

    /**
     * Only the rewatch table is searched. Id 1 (image s0), unknown ids and non-numeric input,
     * which safeToInt turns into 0 and which matches no entry, all give -1.
     */
    public static int getLogShuaImageId(String str) {
        int image = -1;

        try {
            if (TextUtils.isEmpty(str)) return -1;
            int id = safeToInt(str);
            if (id != -1) {
                for (TypeListBean.ListBean listBean : SHUOSHUO_SHUA_STATUS) {
                    if (id == listBean.getId()) {
                        if (listBean.getImage() == R.mipmap.s0)
                            return -1;
                        image = listBean.getImage();
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return image;
    }

    /**
     * Type id 2 selects the drama table, 5 reading, 6 game, and anything else the default table.
     * Example: typeId 2 with "12" gives ssss10, while typeId 6 with "1" finds sss1 and returns -1.
     */
    public static int getLogStatus(int typeId, String str) {
        int image = -1;
        if (TextUtils.isEmpty(str)) return -1;
        int id = safeToInt(str);
        List<TypeListBean.ListBean> list = DEFAULT_LOG_STATUS;
        switch (typeId) {
            case 2:
                list = DRAMA_LOG_STATUS;
                break;
            case 5:
                list = READ_LOG_STATUS;
                break;
            case 6:
                list = GAME_LOG_STATUS;
                break;
            default:
        }
        if (id != -1) {
            for (TypeListBean.ListBean listBean : list) {
                if (id == listBean.getId()) {
                    image = listBean.getImage();
                    break;
                }
            }
        }
        if (R.mipmap.s0 == image || R.mipmap.sss1 == image)
            return -1;
        else
            return image;
    }

    /**
     * A missing key gives -1; null is never a key, so null input also gives -1.
     */
    public static int getImageFromLogSetNumber2(String logSetNumber2) {
        if (SERIES_LOG_SET_NUMBER2_MAP.containsKey(logSetNumber2)) {
            return SERIES_LOG_SET_NUMBER2_MAP.get(logSetNumber2);
        } else {
            return -1;
        }
    }

    /**
     * Same pattern as formatPlatform: a numeric id is mapped to its name, other text is returned
     * as it is, and null becomes "".
     */
    public static String formatProduce(String src) {
        try {
            return DataPreparerUtil.getGameProduceById(Integer.parseInt(src));
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(src))
            return "";
        else
            return src;
    }

    /**
     * 去掉首尾空白后再去除结尾的后缀，例如“电影”
     */
    public static String trimSuffix(String origin, String suffix) {
        // Whitespace is trimmed before the suffix test, e.g. "  abc.txt " with ".txt" gives "abc";
        // null or empty origin gives "".
        if (!TextUtils.isEmpty(origin)) {
            String trim = origin.trim();
            if (trim.endsWith(suffix)) {
                return trim.substring(0, trim.length() - suffix.length());
            } else {
                return trim;
            }
        }
        return "";
    }

    /**
     * "02-02" + "2018-10-11 00:00:00" -> "EP02-02: 2018.10.11"
     * "2" + "2018-08-11 00:00:00" -> "EP02: 2018.08.11"
     */
    public static String formatSeriesAndTime(String series, String time) {
        // Only the first two dash parts are used, each zero-padded, e.g. "2-3" gives "EP02-03: ".
        // Any parse failure in the series or the time returns "", even if the title was already
        // built.
        String ret = "";
        String title = "";
        try {
            if (series.contains("-")) {
                String[] split = series.split("-");
                title = String.format("EP%s-%s: ", String.format("%02d", Integer.parseInt(split[0].trim())),
                        String.format("%02d", Integer.parseInt(split[1].trim())));
            } else {
                title = String.format("EP%s: ", String.format("%02d", Integer.parseInt(series.trim())));
            }
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date date = sf.parse(time);
            SimpleDateFormat sfNew = new SimpleDateFormat("yyyy.MM.dd");
            String str = sfNew.format(date);
            ret = title + str;
        } catch (Exception ignore) {
        }
        return ret;
    }

    /**
     * EP01-01
     */
    public static String formatSeries(String series) {
        // Same numbering as formatSeriesAndTime without the date: "1-1" gives EP01-01 and "7"
        // gives EP07; a failure gives "".
        String ret = "";
        try {
            if (series.contains("-")) {
                String[] split = series.split("-");
                ret = String.format("EP%s-%s", String.format("%02d", Integer.parseInt(split[0].trim())),
                        String.format("%02d", Integer.parseInt(split[1].trim())));
            } else {
                ret = String.format("EP%s", String.format("%02d", Integer.parseInt(series.trim())));
            }
        } catch (Exception ignore) {
        }
        return ret;
    }

    /**
     * 依次按 yyyy-MM-dd HH:mm:ss 和 yyyy-MM-dd'T'HH:mm:ss 解析日期，都失败时返回null
     */
    public static Date tryToformatDate(String str) {
        if (TextUtils.isEmpty(str))
            return null;
        // The space-separated pattern is tried first; on failure the code falls through to the
        // pattern with a T separator, and if that also fails the result is null. Both failures
        // print a stack trace.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (str != null) {
            try {
                return dateFormat.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        if (str != null) {
            try {
                return dateFormat.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
