package com.weltedor.recordingart.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The generic form post most presenters use (LoginPresenter's code request, the city list): each
 * entry of the map goes out as a form field and the body comes back as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class PostServiceMapTest {

    private MockWebServer server;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Built as HttpManager builds it, against the local server.
        api = new Retrofit.Builder()
                .baseUrl(server.url("/jy-rest/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(StringConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void mapEntriesArePostedAsFormFields() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\"}"));

        Map<String, String> codeRequest = new HashMap<>();
        codeRequest.put("phone", "13800000000");
        codeRequest.put("status", "6");
        codeRequest.put("areaCode", "86");
        String body = api.postServiceMap("tbUser/getCodeByArea", codeRequest).blockingFirst().string();
        api.postServiceMap("jyCity/getCityList", new HashMap<>()).blockingFirst();

        assertEquals("{\"code\":\"0\",\"msg\":\"\"}", body);
        RecordedRequest first = server.takeRequest();
        assertEquals("POST", first.getMethod());
        assertEquals("/jy-rest/tbUser/getCodeByArea", first.getPath());
        String form = first.getBody().readUtf8();
        assertTrue(form, form.contains("phone=13800000000"));
        assertTrue(form, form.contains("status=6"));
        assertTrue(form, form.contains("areaCode=86"));
        RecordedRequest second = server.takeRequest();
        assertEquals("/jy-rest/jyCity/getCityList", second.getPath());
        assertEquals("", second.getBody().readUtf8());
    }
}
