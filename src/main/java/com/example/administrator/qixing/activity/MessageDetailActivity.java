/*
 * Shows one system message whose HTML body comes from the "content" intent extra. Html.fromHtml
 * renders it into tvShopContent, with URLImageParser resolving image tags against that view and no
 * custom tag handler. The back button finishes the screen.
 */
package com.example.administrator.qixing.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.util.URLImageParser;

public class MessageDetailActivity extends BaseActicvity {

    @BindView(R.id.tv_shop_content)
    TextView tvShopContent;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_shop_content;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        // The body arrives as an HTML string from whoever started this activity.
        String content = getIntent().getStringExtra("content");
        // URLImageParser is given tvShopContent as the view to load images for; passing null means
        // unknown tags get no special handling.
        tvShopContent.setText(Html.fromHtml(content, new URLImageParser(tvShopContent), null));
    }

    @Override
    protected void initTitle() {
        titleTV.setText("系统消息");
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
