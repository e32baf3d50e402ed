/*
 * Handles a response body as an RxJava consumer: accept reads it as text, logs it with the
 * optional URL and routes it to subclass callbacks by its JSON "code". Text containing the
 * login-expired message goes to error, a toast of "msg" and the login screen, whatever the code.
 * Code "0" goes to success, and any other code goes to error and the toast. The static helpers
 * read fields from a JSON string and fall back to a default when parsing fails.
 */
package com.weltedor.recordingart.http;

import android.text.TextUtils;

import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.util.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

// T is not used; three presenters write it out as SuccessfulConsumer<String>.
public abstract class SuccessfulConsumer<T> implements Consumer<ResponseBody> {


    private String url = "";


    public SuccessfulConsumer() {
    }


    public SuccessfulConsumer(String url) {
        this.url = url;
    }

    /**
     * Logs one line per entry, so an entry a→1 gives "Key = a, Value = 1".
     */
    public static void LogShowMap(Map<String,String> map) {

        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String,String> entry:map.entrySet()){
            builder.append("Key = " + entry.getKey() + ", Value = " + entry.getValue()+"\n");
        }
        LogUtils.e(builder.toString());


    }



    @Override
    public void accept(ResponseBody jsonPrimitive) throws Exception {
        // The body can be read only once, so the text is kept for every later step.
        String dataJson = jsonPrimitive.string();


        LogUtils.e("获取网络数据:  " + url + "   " + dataJson);
        // getString turns a numeric code into text, so {"code":0} gives "0"; a body that is not a
        // JSON object or lacks "code" throws here, before any callback runs.
        String status = new JSONObject(dataJson).getString("code");
        if (dataJson.contains("登录过期,请重新登录")) {
            error(dataJson);
            showMessage(dataJson);
            CommonUtils.startLogin();
        } else {
            if ("0".equals(status)) {  //正确请求
                success(dataJson);
            } else if (TextUtils.equals("500", status)) {
                error(dataJson);
                showMessage(dataJson);
            } else {
                error(dataJson);
                showMessage(dataJson);
            }
        }

    }

    public abstract void success(String dataJson);

    /**
     * No-op by default; subclasses override it to react to failed or expired responses.
     */
    protected void error(String dataJson) {

    }

    public static void showMessage(String dataJson) {
        try {
            String msg = new JSONObject(dataJson).getString("msg");
            if (!TextUtils.isEmpty(msg))
                ToastUtil.showShort(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when the text is not JSON or lacks the key.
     */
    public static String getKey(String dataJson, String key) {
        String keyValue = "";
        try {
            keyValue = CommonUtils.getStr(new JSONObject(dataJson).getString(key));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return keyValue;
    }


    /**
     * Returns 0 on a parse failure or a missing key, which callers cannot tell apart from a real
     * 0.
     */
    public static int getKeyInt(String dataJson, String key) {
        int keyValue = 0;
        try {
            keyValue = new JSONObject(dataJson).getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return keyValue;
    }



    /**
     * True only for code "0"; any other code also toasts "msg", while unparsable text returns
     * false without a toast.
     */
    public static boolean isCodeRight(String dataJson) {
        try {
            String code = new JSONObject(dataJson).getString("code");
            if ("0".equals(code))
                return true;
            else {
                showMessage(dataJson);
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


}
