/*
 * Builds one OkHttp client and one Retrofit instance, and hands out cached Retrofit proxies for
 * API interfaces. Every request passes an interceptor that sets a "token" header from the stored
 * token. It then logs the request, any form parameters and the full response text, and rebuilds
 * the response body it consumed. Cookies persist across launches through shared preferences.
 * getService checks a proxy cache first and otherwise creates a proxy from the Retrofit registered
 * for that interface.
 */
package com.weltedor.recordingart.http;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.util.CommonUtils;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    /**
     * Maps an interface class to the Retrofit that builds it; it is filled only in the
     * constructor, with ApiService as its single entry, so getService returns null for any other
     * interface.
     */
    private HashMap<Class, Retrofit> mServiceHashMap;
    /**
     * Holds proxies already created, so Retrofit builds each interface once per manager.
     */
    private ConcurrentHashMap<Class, Object> cachedApis;
    private PersistentCookieJar cookieJar;
    private Retrofit mRetrofit;



    public HttpManager() {
        mServiceHashMap = new HashMap<>();
        cachedApis = new ConcurrentHashMap<>();
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApp.getInstance()));
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes this interceptor log nothing; the lambda below does the logging
        // instead.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)//连接超时时间
                .readTimeout(45, TimeUnit.SECONDS) //读取超时
                .writeTimeout(55, TimeUnit.SECONDS)//写入超时
                .addInterceptor(loggingInterceptor)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = CommonUtils.getStr(SharedPreferencesHelper.getToken());
                    // header replaces any token header already on the request; keeping the method
                    // and body leaves the call otherwise unchanged.
                    request = request.newBuilder()
                            .header("token", token)
                            .method(request.method(), request.body())
                            .build();
                    Response response = chain.proceed(request);
                    MediaType mediaType = response.body().contentType();
                    // string() reads and closes the body, so the response passed on must get a new
                    // body built from this text.
                    String responseString = response.body().string();
                    StringBuilder builder = new StringBuilder("\n网络请求:" + request.toString());
                    String method = request.method();
                    if ("POST".equals(method)) {
                        StringBuilder sb = new StringBuilder();
                        if (request.body() instanceof FormBody) {
                            FormBody formBody = (FormBody) request.body();
                            for (int i = 0; i < formBody.size(); i++) {
                                // Fields are joined with a trailing comma: a=1 and b=2 give
                                // "a=1,b=2,", which is trimmed below to "a=1,b=2".
                                sb.append(formBody.encodedName(i) + "=" + formBody.encodedValue(i) + ",");
                            }
                            // An empty form leaves sb empty, and deleting from index -1 would
                            // throw.
                            if (sb.length() > 0) {
                                sb.delete(sb.length() - 1, sb.length());
                            }
                            builder.append("\n参数:{" + sb.toString() + "}");
                        }
                    }
                    LogUtils.e("" + builder.append("\n返回数据:" + responseString).toString());
                    // Rebuilt with the original media type, so converters downstream still see the
                    // content type and can read the body again.
                    Response responsea = response.newBuilder()
                            .body(ResponseBody.create(mediaType, responseString))
                            .build();
                    return responsea;
                })
                .cookieJar(cookieJar)
                .build();
        // The base URL can be overridden through the recordingart.server system property, and
        // Retrofit requires it to end in "/". Retrofit consults the added converter factories in
        // the order they are added.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("recordingart.server", "http://www.app-server.example/jy-rest/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(StringConverterFactory.create())
                .build();
        mServiceHashMap.put(ApiService.class,mRetrofit);
    }

    /**
     * 返回接口的缓存实现，未注册的接口返回 null
     */
    public <T> T getService(Class<T> service) {
        // A cached proxy is returned first, so repeat calls for one interface share a single
        // instance.
        T tAPI = (T) cachedApis.get(service);
        if (tAPI != null) {
            return tAPI;
        }
        Retrofit retrofit = mServiceHashMap.get(service);
        if (retrofit != null) {
            tAPI = retrofit.create(service);
            cachedApis.put(service, tAPI);

            return tAPI;
        }
        return null;
    }



}
