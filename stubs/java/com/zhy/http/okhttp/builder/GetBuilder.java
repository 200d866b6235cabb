// Stand-in for the com.zhy okhttputils helper: GET builder, params go into the query string.
package com.zhy.http.okhttp.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    private final Map<String, String> params = new LinkedHashMap<>();

    /**
     * A null value is left out of the query.
     */
    public GetBuilder addParams(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    @Override
    protected Request buildRequest(Request.Builder builder) {
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        HttpUrl.Builder urlBuilder = base.newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.url(urlBuilder.build()).get().build();
    }
}
