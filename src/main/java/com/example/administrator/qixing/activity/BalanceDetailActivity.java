/*
 * Shows the member's balance and a list of balance records fetched from the server. The amount
 * comes from the launching intent. On every onResume an authorized GET to the members-account
 * endpoint is sent, and its JSON body is parsed into a BalanceDetailBean whose data list feeds a
 * new BalanceDetailAdapter on the list view. Its view fields are filled by the matching view
 * binding before they are used here.
 */
package com.example.administrator.qixing.activity;

import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.BalanceDetailAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.BalanceDetailBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class BalanceDetailActivity extends BaseActicvity {

    TextView tvBalanceMoney;

    ListView lvList;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_balance_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is refetched each time. With no "money"
        // extra, string concatenation shows "￥ null".
        tvBalanceMoney.setText("￥ " + getIntent().getStringExtra("money"));
        getBalanceDetail();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("我的余额");
    }

    public void onViewClicked() {
        finish();
    }


    private void getBalanceDetail() {
        // The token stored under "headers" in the private "session" preferences is sent as the
        // authorization header, or an empty string if none is stored.
        SharedPreferences settings = getSharedPreferences("session", MODE_PRIVATE);
        OkHttpUtils.get().url(URL.MEMBERSACCOUNT)
                .addParams("type", "1")
                .addParams("limit","-1")
                .addHeader("authorization", settings.getString("headers",""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String result) throws IOException {
                Gson gson = new Gson();
                BalanceDetailBean balanceDetailBean = gson.fromJson(result, BalanceDetailBean.class);
                // A fresh adapter replaces any previous one on each response, so repeated resumes
                // do not append to the old list.
                BalanceDetailAdapter balanceDetailAdapter = new BalanceDetailAdapter(balanceDetailBean.getData(), BalanceDetailActivity.this);
                lvList.setAdapter(balanceDetailAdapter);
            }
        });
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

}
