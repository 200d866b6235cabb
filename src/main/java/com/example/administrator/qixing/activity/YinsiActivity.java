/*
 * Shows the privacy policy screen. It sets the title, then requests the configuration list from
 * the server. It renders the HTML value of the entry named "隐私协议" into one text view, with
 * URLImageParser fetching the inline images. Clicks on the back icon, wired by
 * YinsiActivity_ViewBinding, close the screen.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.ShopContentBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.URLImageParser;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class YinsiActivity extends BaseActicvity {

    @BindView(R.id.tv_shop_content)
    TextView tvShopContent;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_yinsi;
    }

    @Override
    protected void initView() {
        getShopContent();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("隐私政策");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    /**
     * Reads the token saved under "headers" in the "session" preferences and sends it as the
     * authorization header of the request.
     */
    private void getShopContent() {
        OkHttpUtils.get()
                .url(URL.CONFIG)
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE)
                        .getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        ShopContentBean bean = new Gson().fromJson(response, ShopContentBean.class);
                        // Scans every entry. When several entries share the name, the last one's
                        // text stays on screen; when none matches, the text view is left
                        // unchanged.
                        for (int i = 0; i < bean.getData().size(); i++) {
                            if (bean.getData().get(i).getName().equals("隐私协议")) {
                                // The image getter lets <img> tags in the HTML load their pictures
                                // into this same text view.
                                tvShopContent.setText(Html.fromHtml(bean.getData().get(i).getValue(), new URLImageParser(tvShopContent),null));
                            }
                        }

                    }
                });
    }

    @OnClick({R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
