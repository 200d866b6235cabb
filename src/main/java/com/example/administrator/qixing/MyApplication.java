/*
 * Sets up process-wide services once when the application starts. It stores itself as a static
 * instance and installs a shared OkHttp client into OkHttpUtils. It also configures the global
 * ImageLoader, initializes Umeng and the WeChat platform keys, and registers for push. Code
 * elsewhere that calls OkHttpUtils or ImageLoader depends on this having run first, because both
 * are configured only here.
 */
package com.example.administrator.qixing;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.PlatformConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null until the framework has created the
     * Application.
     */
    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;

        // Cookies from responses go into a PersistentCookieStore, and later OkHttpUtils requests
        // send them back.
        CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(getApplicationContext()));
        // Each request is logged under the tag 接口. Connecting and reading each give up after 10000
        // ms, which is 10 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor("接口"))
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .cookieJar(cookieJar)
                .build();
        // Must run before any OkHttpUtils request so that those requests use this client.
        OkHttpUtils.initClient(okHttpClient);

        //配置ImageLoader
        //创建ImageLoader配置项
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.jiazai)
                .displayer(new FadeInBitmapDisplayer(3000))
                .build();
        // Uses four loader threads and limits memory-cached images to 480x800. Any display call
        // that passes no options of its own gets the jiazai placeholder and a 3000 ms fade-in.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(4)
                .memoryCacheExtraOptions(480, 800)
                .defaultDisplayImageOptions(options)
                .build();


        // Must run before any ImageLoader display call.
        ImageLoader.getInstance().init(configuration);

        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");//MESSAGE_SECRET 密钥
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

        PushAgent mPushAgent = PushAgent.getInstance(this);

        //将当前用户ID绑定为推送别名
        String userId = getSharedPreferences("session", Context.MODE_PRIVATE).getString("userId", "0");
        // Binds the saved userId as an alias of type UID, or "0" when the session preferences hold
        // none. The callback only logs the result.
        mPushAgent.addAlias(userId, "UID", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.e("绑定UserId",message);
            }
        });
        // The device token or failure codes are only logged, not stored.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken
                Log.i("uMeng", "注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("uMeng", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }

    public static MyApplication getInstance() {
        return mInstance;
    }
}
