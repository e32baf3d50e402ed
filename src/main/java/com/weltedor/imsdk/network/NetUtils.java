/*
 * Two small network helpers: one appends a map of query parameters to a URL, the other asks the
 * system connectivity service whether any network is connected.
 */
package com.weltedor.imsdk.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.weltedor.imsdk.utils.LogUtils;

import java.util.Iterator;
import java.util.Map;

public class NetUtils {

    /**
     * Returns the url unchanged when it is empty, when params is null or when the map is empty.
     * Otherwise pairs are appended in map iteration order with no encoding, e.g. "/p" with {a=1,
     * b=2} gives "/p?a=1&b=2", and a null value appears as "null". Keys must be Strings or the
     * cast throws.
     */
    public static String urlParamPlus(String url , Map<String, Object> params){
        if (TextUtils.isEmpty(url)){
            return url;
        }
        if (params == null){
            return url;
        }

        StringBuilder strParams = new StringBuilder();

        //将传进来的params 循环放进去
        boolean first = false;
        Iterator iter = params.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            Object val = params.get(key);
            if (!first){
                first = true;
                strParams.append("?");
            }else {
                strParams.append("&");
            }
            strParams.append(key).append("=").append(val);
        }

        return url + strParams.toString();
    }

    /**
     * 检查网络连接是不是可用
     *
     * @param context the context
     * @return true if connection available
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }

        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null service or any exception counts as no network.
            return cm != null && isNetworkAvailable(cm);
        } catch (Exception e) {
            LogUtils.e("imui",e.toString());
            return false;
        }
    }

    /**
     * 检查网络连接是不是可用
     *
     * @param cm the cm
     * @return true if connection available
     */
    private static boolean isNetworkAvailable(ConnectivityManager cm) {
        // 获取所有网络连接的信息
        try {
            // True as soon as any listed network reports connected; an empty array or any
            // throwable gives false.
            @SuppressWarnings("deprecation")
            NetworkInfo[] networks = cm.getAllNetworkInfo();
            for (NetworkInfo ni : networks) {
                if (ni.isConnected()) {
                    return true;
                }
            }

        } catch (Throwable e) {
            LogUtils.e("imui",e.toString());
        }

        return false;
    }
}
