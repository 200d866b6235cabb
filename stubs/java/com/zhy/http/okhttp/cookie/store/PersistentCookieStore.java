// Stand-in for the com.zhy okhttputils helper: a CookieStore that keeps every cookie in
// SharedPreferences (as one JSON list), so sessions survive a restart of the process.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {
    private static final String PREFS_NAME = "okhttp_cookie_store";
    private static final String KEY_COOKIES = "cookies";

    private final SharedPreferences prefs;
    /** Cookies by name, domain and path, in the order they were first set. */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        load();
    }

    @Override
    public synchronized void add(HttpUrl url, List<Cookie> newCookies) {
        long now = System.currentTimeMillis();
        for (Cookie cookie : newCookies) {
            String key = keyOf(cookie);
            if (cookie.expiresAt() < now) {
                // An expiry in the past is how a server deletes a cookie.
                cookies.remove(key);
            } else {
                cookies.put(key, cookie);
            }
        }
        save();
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> result = new ArrayList<>();
        boolean removed = false;
        Iterator<Cookie> it = cookies.values().iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                it.remove();
                removed = true;
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (removed) {
            save();
        }
        return result;
    }

    private static String keyOf(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    private void load() {
        String stored = prefs.getString(KEY_COOKIES, null);
        if (stored == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Cookie.Builder builder = new Cookie.Builder()
                        .name(o.getString("name"))
                        .value(o.getString("value"))
                        .path(o.getString("path"))
                        .expiresAt(o.getLong("expiresAt"));
                if (o.getBoolean("hostOnly")) {
                    builder.hostOnlyDomain(o.getString("domain"));
                } else {
                    builder.domain(o.getString("domain"));
                }
                if (o.getBoolean("secure")) {
                    builder.secure();
                }
                if (o.getBoolean("httpOnly")) {
                    builder.httpOnly();
                }
                Cookie cookie = builder.build();
                cookies.put(keyOf(cookie), cookie);
            }
        } catch (JSONException | IllegalArgumentException e) {
            Log.w("PersistentCookieStore", "stored cookies unreadable, dropped", e);
            cookies.clear();
        }
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (Cookie cookie : cookies.values()) {
                JSONObject o = new JSONObject();
                o.put("name", cookie.name());
                o.put("value", cookie.value());
                o.put("domain", cookie.domain());
                o.put("path", cookie.path());
                o.put("expiresAt", cookie.expiresAt());
                o.put("hostOnly", cookie.hostOnly());
                o.put("secure", cookie.secure());
                o.put("httpOnly", cookie.httpOnly());
                array.put(o);
            }
        } catch (JSONException e) {
            Log.w("PersistentCookieStore", "cookies not saved", e);
            return;
        }
        prefs.edit().putString(KEY_COOKIES, array.toString()).apply();
    }
}
