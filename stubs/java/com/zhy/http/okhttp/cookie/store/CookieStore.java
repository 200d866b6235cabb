// Stand-in for the com.zhy okhttputils helper: where CookieJarImpl keeps cookies.
package com.zhy.http.okhttp.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    /**
     * Keeps cookies the server set on an answer from url.
     */
    void add(HttpUrl url, List<Cookie> cookies);

    /**
     * The unexpired cookies to send with a request to url.
     */
    List<Cookie> get(HttpUrl url);
}
