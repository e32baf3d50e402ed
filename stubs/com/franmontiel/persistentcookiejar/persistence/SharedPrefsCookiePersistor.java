// Stand-in for PersistentCookieJar (not served here): keeps the persistent cookies in the app's
// SharedPreferences, one entry per cookie.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SharedPrefsCookiePersistor {

    private static final String FILE_NAME = "CookiePersistence";

    private final SharedPreferences mPrefs;

    public SharedPrefsCookiePersistor(Context context) {
        mPrefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : mPrefs.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Cookie cookie : cookies) {
            editor.putString(key(cookie), encode(cookie));
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.apply();
    }

    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    /** name, value, expiresAt, domain, path, secure, httpOnly, hostOnly, each escaped, tab-separated. */
    private static String encode(Cookie c) {
        return esc(c.name()) + "\t" + esc(c.value()) + "\t" + c.expiresAt() + "\t" + esc(c.domain()) + "\t"
                + esc(c.path()) + "\t" + c.secure() + "\t" + c.httpOnly() + "\t" + c.hostOnly();
    }

    /**
     * Only this stub's tab-separated text is read back; the library stores each cookie as
     * hex-encoded Java serialization, so an entry in that form fails the eight-field check here
     * and loadAll skips it.
     */
    private static Cookie decode(String s) {
        String[] f = s.split("\t", -1);
        if (f.length != 8) {
            return null;
        }
        try {
            Cookie.Builder b = new Cookie.Builder()
                    .name(unesc(f[0]))
                    .value(unesc(f[1]))
                    .expiresAt(Long.parseLong(f[2]))
                    .path(unesc(f[4]));
            if (Boolean.parseBoolean(f[7])) {
                b.hostOnlyDomain(unesc(f[3]));
            } else {
                b.domain(unesc(f[3]));
            }
            if (Boolean.parseBoolean(f[5])) {
                b.secure();
            }
            if (Boolean.parseBoolean(f[6])) {
                b.httpOnly();
            }
            return b.build();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\t", "\\t");
    }

    private static String unesc(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\\' && i + 1 < s.length()) {
                char next = s.charAt(++i);
                out.append(next == 't' ? '\t' : next);
            } else {
                out.append(ch);
            }
        }
        return out.toString();
    }
}
