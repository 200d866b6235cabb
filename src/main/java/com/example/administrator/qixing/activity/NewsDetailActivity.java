/*
 * Shows one news item: its title and time as text, and its HTML content in a web view.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;

/**
 * One news item: the "title" and "time" extras above the "content" HTML in the web view.
 */
public class NewsDetailActivity extends BaseActicvity {
    TextView tvTitle;
    TextView tvTime;
    WebView webView;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("新闻详情");
    }

    @Override
    protected void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvTime.setText(getIntent().getStringExtra("time"));
        // Adds an inline style to every "<img" tag. For example, "<img src=a.png>" becomes "<img
        // style=\"width:100%; height:auto;\" src=a.png>", so images fill the view's width and keep
        // their aspect ratio.
        String data = getIntent().getStringExtra("content").replace("<img", "<img style=\"width:100%; height:auto;\"");
        // The HTML is loaded as a string with no base URL, so relative links inside it have
        // nothing to resolve against.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
