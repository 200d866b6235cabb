// Stand-in for the com.zhy okhttputils helper: shared part of its request builders (url and
// headers), each setter returning the concrete builder so calls chain in any order.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected int id;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    /**
     * A null value is left out, since okhttp3 refuses null header values.
     */
    public T addHeader(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return self();
    }

    /**
     * Builds the okhttp3 request; a bad url is kept in the call and reported to its onError.
     */
    public RequestCall build() {
        try {
            Request.Builder builder = new Request.Builder();
            if (url == null) {
                throw new IllegalArgumentException("url is null");
            }
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            return new RequestCall(buildRequest(builder), id);
        } catch (IllegalArgumentException e) {
            return new RequestCall(e, id);
        }
    }

    /**
     * Sets url, method and body on a builder that already has the headers.
     */
    protected abstract Request buildRequest(Request.Builder builder);
}
