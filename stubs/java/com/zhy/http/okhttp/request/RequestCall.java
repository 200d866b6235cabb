// Stand-in for the com.zhy okhttputils helper: a built request, run asynchronously through the
// shared okhttp3 client. The response is parsed on the OkHttp thread; onResponse and onError are
// delivered on the Android main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final Exception buildError;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.buildError = null;
        this.id = id;
    }

    /**
     * A call that could not be built; execute reports the error to the callback.
     */
    public RequestCall(Exception buildError, int id) {
        this.request = null;
        this.buildError = buildError;
        this.id = id;
    }

    /**
     * Sends the request. Any HTTP answer, whatever its status, goes to parseNetworkResponse and
     * then onResponse; network failures and exceptions thrown while parsing go to onError.
     */
    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        if (request == null) {
            deliverError(utils, callback, null, buildError);
            return;
        }
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(utils, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        deliverError(utils, callback, call, new IOException("Canceled"));
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    utils.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    deliverError(utils, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private <T> void deliverError(OkHttpUtils utils, final Callback<T> callback, final Call call, final Exception e) {
        if (callback == null) {
            return;
        }
        utils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }
}
