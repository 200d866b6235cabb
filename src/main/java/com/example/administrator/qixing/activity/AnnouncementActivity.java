/*
 * Shows an announcement whose title comes from the "title" extra and whose HTML body comes from
 * "content", rendered into tvShopContent. Images inside the HTML are fetched through
 * URLImageParser. The back icon closes the screen.
 */
package com.example.administrator.qixing.activity;

import android.text.Html;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.util.URLImageParser;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 公告内容
 *
 */

public class AnnouncementActivity extends BaseActicvity{
    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_shop_content;
    }

    @Override
    protected void initTitle() {
        titleTV.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initView() {
        String content = getIntent().getStringExtra("content");
        // Img tags are resolved by URLImageParser bound to tvShopContent; the null TagHandler
        // leaves unknown tags unhandled.
        tvShopContent.setText(Html.fromHtml(content, new URLImageParser(tvShopContent), null));
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }

    @BindView(R.id.tv_shop_content)
    TextView tvShopContent;

}
