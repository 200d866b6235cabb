// Stand-in for the com.zhy okhttputils helper: answer callback. parseNetworkResponse runs on the
// OkHttp thread; onResponse and onError run on the Android main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /**
     * Turns the HTTP answer into the value handed to onResponse; an exception here goes to
     * onError.
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
