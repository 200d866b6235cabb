/*
 * Shows the user agreement text and returns the checkbox state to the caller. initView seeds the
 * checkbox from the "check" extra and fetches the config entries. The entry titled as the
 * agreement is rendered as HTML, with its images loaded into the text view through URLImageParser.
 * The confirm button sends the checkbox state back with result code 7890, while the back button
 * finishes without setting a result.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.ShopContentBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.URLImageParser;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class UserAgreementActivity extends BaseActicvity {

    TextView tvShopContent;
    Button brnConfirm;
    CheckBox cbAgree;
    TextView tvAgreeAgreement;
    AutoLinearLayout llUserDeal;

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
        // The box defaults to checked when the caller passes no "check" extra.
        cbAgree.setChecked(getIntent().getBooleanExtra("check",true));
        getShopContent();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("用户协议");
    }

    private void getShopContent() {

        OkHttpUtils.get().url(URL.CONFIG)
                .addHeader("authorization",getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers",""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        ShopContentBean shopContentBean = new Gson().fromJson(response, ShopContentBean.class);
                        // Scans every config entry. If several carry the agreement name, the last
                        // one wins; if none match, the text view stays empty.
                        for (int i = 0; i < shopContentBean.getData().size(); i++) {
                            if (shopContentBean.getData().get(i).getName().equals("用户协议")){
                                // The image getter lets img tags inside the HTML be fetched and
                                // drawn; the null tag handler leaves unknown tags to default
                                // handling.
                                tvShopContent.setText(Html.fromHtml(shopContentBean.getData().get(i).getValue(), new URLImageParser(tvShopContent), null));
                            }
                        }
                    }
                });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brn_confirm:
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("check",cbAgree.isChecked());
                    // The caller receives the box state under "check" with result code 7890,
                    // reflecting the user's last toggle.
                    setResult(7890,intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("check",cbAgree.isChecked());
                    setResult(7890,intent);
                    finish();
                }
                break;
            case R.id.title_back_iv:
                // No setResult call here, so the caller gets Android's default canceled result.
                finish();
                break;
        }
    }
}
