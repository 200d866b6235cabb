/*
 * Shows a single web page inside the app. The base activity gets the layout and title from the
 * hooks, and initView turns on JavaScript and DOM storage, then loads the address passed in the
 * launching intent's "url" extra.
 */
package com.example.administrator.qixing.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The academy page: loads the "url" extra in the web view.
 */
public class XueyuanActivity extends BaseActicvity {
    WebView webView;
    AutoLinearLayout parent;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_xueyuan;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("学院");
    }

    @Override
    protected void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link loads inside this WebView instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
