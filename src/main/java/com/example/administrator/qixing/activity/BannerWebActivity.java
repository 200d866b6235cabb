/*
 * Displays one web page whose address and title are both passed in the launching intent, with
 * JavaScript turned on.
 */
package com.example.administrator.qixing.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * A banner's web page: loads the "url" extra in the web view, titled by the "title" extra.
 */
public class BannerWebActivity extends BaseActicvity {
    WebView webView;
    AutoLinearLayout parent;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_banner_web;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initTitle() {
        titleTV.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links followed in the page inside this view instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
