/*
 * Shows a help page in a WebView. When initView runs, it issues a GET to URL.CONFIG, sending an
 * authorization header read from the "session" preferences. It parses the reply into a
 * ShopContentBean, finds the entries named "帮助" and loads their value as HTML. The webView field
 * has to be bound before a response arrives. The back button calls onViewClicked, which finishes
 * the activity.
 */
package com.example.administrator.qixing.activity;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.ShopContentBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class ShopContentActivity extends BaseActicvity  {
    WebView webView;
    AutoRelativeLayout llParent;

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_game;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("帮助");
    }

    @Override
    protected void initView() {
        getShopContent();
    }

    public void onViewClicked() {
        finish();
    }

    /*
    * 获取网点内容
    * */
    private void getShopContent() {
        OkHttpUtils
                .get()
                .url(URL.CONFIG)
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        ShopContentBean shopContentBean = new Gson().fromJson(s, ShopContentBean.class);
                        // Every entry named "帮助" calls initWebView, so with two matches the second
                        // load replaces the first and the last match is what is shown.
                        for (int i = 0; i < shopContentBean.getData().size(); i++) {
                            if (shopContentBean.getData().get(i).getName().equals("帮助")) {
                                initWebView(shopContentBean.getData().get(i).getValue());
                            }
                        }
                    }
                });
    }

    /**
     * Configures the WebView for the fetched HTML and then loads it directly from the string
     * instead of from a URL.
     */
    private void initWebView(String s) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Built-in zoom stays enabled, so pinch zoom works, while the on-screen zoom buttons are
        // hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);//解决图片不显示
        // setMixedContentMode exists only from API 21 (LOLLIPOP), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Each "<img" gets an inline width/height style so images scale to the page width. For
        // example, <img src="a.png"> becomes <img style="width:100%; height:auto;" src="a.png">.
        String data = s.replace("<img", "<img style=\"width:100%; height:auto;\"");
        // The HTML is given with no base URL and no history URL, as text/html in UTF-8.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

}
