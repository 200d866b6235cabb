// Stand-in for the com.zhy okhttputils helper: DELETE builder (url and headers, no body).
package com.zhy.http.okhttp.builder;

import okhttp3.Request;

public class DeleteBuilder extends OkHttpRequestBuilder<DeleteBuilder> {

    @Override
    protected Request buildRequest(Request.Builder builder) {
        return builder.url(url).delete().build();
    }
}
