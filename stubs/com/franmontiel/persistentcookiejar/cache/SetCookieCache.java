// Stand-in for PersistentCookieJar (not served here): the in-memory cookies, one per
// name + domain + path (a newer cookie replaces the older one).
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache {

    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    static String key(Cookie cookie) {
        // hostOnly is not part of this key, unlike the library's cookie identity.
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public synchronized void addAll(Collection<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            mCookies.put(key(cookie), cookie);
        }
    }

    /** Removes the cookies that have expired by {@code now} and returns them. */
    public synchronized List<Cookie> removeExpired(long now) {
        List<Cookie> expired = new ArrayList<>();
        for (Iterator<Cookie> it = mCookies.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                it.remove();
            }
        }
        return expired;
    }

    public synchronized List<Cookie> all() {
        return new ArrayList<>(mCookies.values());
    }
}
