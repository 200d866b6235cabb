// Stand-in for the com.zhy okhttputils helper: an okhttp3 interceptor logging each request's
// method and url, and the answer's status and time, with android.util.Log under the given tag.
package com.zhy.http.okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggerInterceptor implements Interceptor {
    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = tag != null ? tag : "OkHttp";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(tag, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(tag, "<-- FAILED " + request.method() + " " + request.url() + ": " + e);
            throw e;
        }
        long ms = (System.nanoTime() - start) / 1000000L;
        Log.d(tag, "<-- " + response.code() + " " + request.method() + " " + request.url() + " (" + ms + "ms)");
        return response;
    }
}
