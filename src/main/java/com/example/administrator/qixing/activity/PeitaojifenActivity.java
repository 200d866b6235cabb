/*
 * Shows the amount passed in as the "money" extra and, below it, a list of records fetched from
 * URL.MEMBERSINTEREST. initView sends one GET for page 1 with limit 1000 and type "2", using the
 * session's stored headers string as the authorization header. The JSON reply is parsed with Gson
 * into CommissionDetailBean, and its list is handed to a new PeiTaoAdapter on the bound ListView.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.PeiTaoAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.CommissionDetailBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.LoadingCustom;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class PeitaojifenActivity extends BaseActicvity {
    TextView tvBalanceMoney;
    ListView lvList;

    private PeiTaoAdapter balanceDetailAdapter;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_jifen_detail;
    }

    @Override
    protected void initView() {
        // If no money extra was supplied, this passes null, which a TextView displays as empty
        // text.
        tvBalanceMoney.setText(getIntent().getStringExtra("money"));
        getBalanceDetail("2");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("配套积分");
    }

    private void getBalanceDetail(String type) {

        // The non-cancelable loading dialog is shown before the request and dismissed when the
        // reply is handled.
        LoadingCustom.showprogress(this, "正在加载", false);
        // The authorization value comes from the "headers" key in the "session" preferences, and
        // is an empty string if nothing was stored.
        OkHttpUtils.get()
                .url(URL.MEMBERSINTEREST)
                .addParams("page", "1")
                .addParams("limit", "1000")
                .addParams("type", type)
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        LoadingCustom.dismissprogress();
                        CommissionDetailBean bean = new Gson().fromJson(s, CommissionDetailBean.class);
                        // A new adapter replaces any previous one each time a reply arrives.
                        balanceDetailAdapter = new PeiTaoAdapter(bean.getData().getList(), PeitaojifenActivity.this);
                        lvList.setAdapter(balanceDetailAdapter);
                    }
                });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
