/*
 * Hosts the web front end in a WebView and turns its share links into a native share sheet.
 * initView loads the site's root page, and every later navigation stays inside the same WebView.
 * The exception is a URL containing "share.html?id=": it is not loaded but split to capture the
 * id, and a popup opens at the bottom of the layout. A tap in the popup closes it, restores window
 * alpha and shares that id's share page to WeChat Moments or a WeChat chat. The popup and the
 * captured id are state shared between the WebView client and the click listener.
 */
package com.example.administrator.qixing.activity;

import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.RewritePopwindow;
import com.example.administrator.qixing.util.ShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.autolayout.AutoRelativeLayout;

public class GameWebActivity extends BaseActicvity {

    WebView webView;
    AutoRelativeLayout llParent;
    private RewritePopwindow popwindow;
    private String[] split;

    /**
     * This runs only from the popup built in shouldOverrideUrlLoading, so popwindow and split are
     * already set when it runs; any other button id just closes the popup.
     */
    private android.view.View.OnClickListener itemsOnClick = new android.view.View.OnClickListener() {
        public void onClick(View v) {
            popwindow.dismiss();
            popwindow.backgroundAlpha(GameWebActivity.this, 1f);
            switch (v.getId()) {
                case R.id.pengyouquan:
                    new ShareUtil(GameWebActivity.this,GameWebActivity.this).setShare(URL.URLBASEURL+"/h5/dist/#/share?id="+split[1], "摩境商城",
                            "", R.mipmap.iconcio, SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case R.id.weixinghaoyou:
                    new ShareUtil(GameWebActivity.this,GameWebActivity.this).setShare(URL.URLBASEURL+"/h5/dist/#/share?id="+split[1], "摩境商城",
                                    "", R.mipmap.iconcio, SHARE_MEDIA.WEIXIN);

                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_game;
    }

    @Override
    protected void initView() {

        initWebView();

    }

    @Override
    protected void initTitle() {
        titleTV.setText("摩境学院");

        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * webview初始化
     */

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        //设置是否支持dom_storage
        settings.setDomStorageEnabled(true);
        //启用javascript
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setAppCacheEnabled(true);
        //默认编码utf-8，防止中文乱码
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Example: "…/share.html?id=42" splits on "?id=" into ["…/share.html", "42"], so
                // split[1] is "42". Anything after the id, such as "&x=1", also stays in split[1].
                if(url.contains("share.html?id=")){
                    split = url.split("\\?id=");
                    popwindow = new RewritePopwindow(GameWebActivity.this, itemsOnClick);
                    popwindow.showAtLocation(llParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//从底部向上弹出
                    return  true;
                }
                Log.e("webview","url: "+url);
                // Loading the URL here and returning true keeps links inside this WebView instead
                // of handing them to another app.
                view.loadUrl(url);
                return true;

            }

        });
       webView.loadUrl(URL.URLBASEURL+"/h5/dist/#/");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
