package com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data;

import android.content.UriMatcher;

import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.IMPluginProvider;

/**
 * <pre>
 *     desc   : Implicit uri match manager
 * </pre>
 */
public class IMUriCodeImpl implements IMUriCode {
    private static final String SCHEMA_PC_DD = "jonlineclient";
    private static final String HOST_PC_DD = "chat";

    private static final String JMS_SCHEMA = "im";
    private static final String JMS_HOST = "sdk";
    private static final String MAIN_PAGE = "main";
    public static final String QUERY_ID = "id";
    public static final String QUERY_TYPE = "type";
    public static final String QUERY_EXTRA = "extra";
    public static final String QUERY_LIVE_ID = "liveId";

    public static final String PATH_PLUGIN = "plugin";
    public static final String PATH_MAIN_PAGE = "main";
    public static final String QUERY_PAGE = "page";
    public static final String QUERY_PIN = "pin";
    public static final String QUERY_CUSTOMER = "customerPin";
    public static final String QUERY_TITLE = "title";
    public static final String QUERY_CATEGORY = "category";

    /**
     * A new matcher is built on each call, and the provider is consulted each time.
     */
    public static UriMatcher getJMSMatcher() {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        //拿到plugin的实例，
        IMPluginProvider pluginProvider = ProviderFactory.getInst().getIMPluginProvider();
        //如果实例为null，就进行添加默认的4个URI
        if (pluginProvider == null) {
            addDefault(matcher);
            return matcher;
        }
        //判断是否加载默认的URI
        if (pluginProvider.isLoadLocal()) {
            addDefault(matcher);
        }
        //getPluginCode获取的是自定义的URI
        int[] codeArr = pluginProvider.getPluginCode();
        // A null or empty custom list leaves only the built-in codes, or no codes at all if the
        // provider declined local ones.
        if (codeArr == null || codeArr.length <= 0) {
            return matcher;
        }
        //添加自定义的URI到matcher中
        for (int code : codeArr) {
            matcher.addURI(JMS_HOST, PATH_PLUGIN + "/" + code, code);
        }
        return matcher;
    }

    /**
     * 添加四个URI到匹配器中
     * @param matcher
     */
    public static void addDefault(UriMatcher matcher) {
        // The four IMUriCode constants, 1001 to 1004.
        int[] codeArr = {MATCH_CHAT_PLUGIN_IMG, MATCH_CHAT_PLUGIN_CAMERA, MATCH_CHAT_PLUGIN_FILE, MATCH_CHAT_PLUGIN_TASK};
        for (int code : codeArr) {
            matcher.addURI(JMS_HOST, PATH_PLUGIN + "/" + code, code);
        }
    }
}
