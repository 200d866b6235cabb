/*
 * Shows HTML passed in the "fullText" intent extra under a title taken from the "title" extra; the
 * back icon, wired by the view binding, closes the screen through onViewClicked().
 */
package com.example.administrator.qixing.activity;

import android.text.Html;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.util.URLImageParser;

public class FullContentActivity extends BaseActicvity {

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_full_content;
    }

    @Override
    protected void initView() {
        // URLImageParser is the image getter for img tags and is given the TextView it draws into;
        // no tag handler is passed.
        tvShopContent.setText(Html.fromHtml(getIntent().getStringExtra("fullText"), new URLImageParser(tvShopContent), null));
    }

    TextView tvShopContent;

    @Override
    protected void initTitle() {
        titleTV.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }


    public void onViewClicked() {
        finish();
    }
}
