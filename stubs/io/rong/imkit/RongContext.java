// Stand-in for the IM cloud service's UI kit (not served here): the kit's cache of user infos, filled
// from the user infos that shown messages carry.
package io.rong.imkit;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongContext {
    private static final RongContext INSTANCE = new RongContext();
    private final Map<String, UserInfo> mUserInfos = new HashMap<>();

    public static RongContext getInstance() {
        return INSTANCE;
    }

    public synchronized UserInfo getUserInfoFromCache(String userId) {
        return mUserInfos.get(userId);
    }

    public synchronized void putUserInfoToCache(UserInfo info) {
        if (info != null && info.getUserId() != null) mUserInfos.put(info.getUserId(), info);
    }
}
