/*
 * Turns each HTTP reply into a string, saves any authorization header, and routes the JSON body by
 * its "code" field. parseNetworkResponse runs first: it stores each matching header in the
 * "session" preferences under "headers", then returns the body text, which becomes the string
 * passed to onResponse(String, int). That method calls the subclass's onResponse(String) for code
 * 200, and also for code 400 when the message equals the paid-order text. Network errors, parse
 * errors and codes other than 200 post a LoadingDissmiss event instead.
 */
package com.example.administrator.qixing.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.event.LoadingDissmiss;
import com.example.administrator.qixing.util.ToastUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyCallBack extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        Headers headers = response.headers();
        // The name match is case-sensitive, and if several headers match, the last one stored
        // wins.
        for (int i = 0; i < headers.size(); i++) {
            if (headers.name(i).contains("authorization") && headers.value(i) != null) {
                String session = headers.value(i);
                SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE);
                // commit() writes synchronously, so the session is saved before the body is handed
                // on.
                sharedPreferences.edit().putString("headers", session).commit();
                Log.e("session", "authorization header stored");
            }
        }
        // The body can only be read once; this string is the one onResponse receives.
        return response.body().string();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A failed request only dismisses the loading state and shows no message.
        EventBus.getDefault().post(new LoadingDissmiss());
    }

    @Override
    public void onResponse(String response, int id) {
        Log.e("接口返回数据",response);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            // optInt gives 0 when "code" is missing or not a number, so such replies fall to the
            // default branch.
            int code = jsonObject.optInt("code");
            switch (code) {
                case 200:
                    try {
                        // An IOException thrown by the subclass is printed here, not passed on.
                        onResponse(response);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 400:
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    String msg = dataObject.optString("msg");
                    ToastUtils.showLong(MyApplication.getInstance(), msg);
                    EventBus.getDefault().post(new LoadingDissmiss());
                    // For an already-paid order the full response is still handed to the subclass
                    // after the toast, so it can carry on as if successful.
                    if(("订单已支付").equals(msg)){
                        try {
                            onResponse(response);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // 403 falls through to the default branch and only dismisses the loading state.
                case 403:
                default:
                    EventBus.getDefault().post(new LoadingDissmiss());
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new LoadingDissmiss());
        }


    }

    /**
     * Subclasses receive the raw JSON text only for the cases routed above.
     */
    public abstract void onResponse(String response) throws IOException;
}
