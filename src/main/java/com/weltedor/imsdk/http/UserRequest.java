/*
 * Requests one user's profile, parses it and writes it to UserDao and then to IMCache, all on the
 * callback thread. The optional listener gets the parsed UserPojo after both writes, or the error;
 * the two-argument form passes no listener and only stores.
 */
package com.weltedor.imsdk.http;

import com.weltedor.imsdk.cache.IMCache;
import com.weltedor.imsdk.data.pojos.UserPojo;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.db.biz.UserDao;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.providers.ReqCallback;
import com.weltedor.imsdk.utils.JsonUtils;
import com.weltedor.imsdk.utils.LogUtils;

public class UserRequest {
    public static void reqInfo(String myPin, String userId) {
        // With a null listener, success and failure are only stored or logged.
        reqInfo(myPin, userId, null);
    }

    public static void reqInfo(final String myPin, String userId, final HttpListener<UserPojo> listener) {
        ProviderFactory.getInst().getNetReqProvider().reqUserInfo(userId, new ReqCallback() {
            @Override
            public void onSucceed(String json) {
                // Any parse or storage exception is passed to the listener's onFailed.
                try {
                    LogUtils.d("imui", "个人信息：" + json);
                    UserPojo pojo = JsonUtils.getInstance().fromJson(json, UserPojo.class);
                    // The row is looked up by the user id inside the response, not by the userId
                    // argument, and an existing row is reused so fill updates it.
                    TbUser user = UserDao.find(myPin, String.valueOf(pojo.getUserId()));
                    if (user == null) {
                        user = new TbUser();
                    }
                    user.fillByUserPojo(myPin, pojo);
                    UserDao.insertOrUpdate(myPin, user);
                    // The cache is updated after the database write, so the listener runs only
                    // once both hold the new data.
                    IMCache.getInst().putUserInfo(myPin, user);

                    if (listener != null) {
                        listener.onSucceed(pojo);
                    }
                } catch (Exception e) {
                    LogUtils.d("imui", "个人信息处理失败：" + e);
                    if (listener != null) {
                        listener.onFailed(e);
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // A network failure is passed on as is.
                if (listener != null) {
                    listener.onFailed(e);
                }
            }
        });
    }
}
