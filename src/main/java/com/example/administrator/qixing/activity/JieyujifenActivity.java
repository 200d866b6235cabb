/*
 * Shows a balance passed in by the caller, with a list of records fetched from the server below
 * it. initView puts the "money" extra into the balance view and calls getBalanceDetail. That
 * method shows a loading dialog, sends the request with the stored authorization value, parses the
 * JSON with Gson and hands the list to a new JifenAdapter.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.JifenAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.CommissionDetailBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.LoadingCustom;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import butterknife.BindView;
import butterknife.OnClick;

public class JieyujifenActivity extends BaseActicvity {

    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.lv_list)
    ListView lvList;
    private JifenAdapter balanceDetailAdapter;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_jifen_detail;
    }

    @Override
    protected void initView() {
        tvBalanceMoney.setText(getIntent().getStringExtra("money"));
        // Passes "3" as the type parameter; this is the only call to getBalanceDetail in the
        // screen.
        getBalanceDetail("3");
    }

    @Override
    protected void initTitle() {
        titleTV.setText("结余积分");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    private void getBalanceDetail(String type) {
        LoadingCustom.showprogress(this, "正在加载", false);
        // Asks for up to 1000 records on page 1 in a single request; no later pages are ever
        // requested.
        OkHttpUtils.get().url(URL.MEMBERSINTEREST).addParams("page", "1").addParams("limit", "1000").addParams("type",type).
                addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", "")).build().
                execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // The dialog is closed before parsing, so it does not stay open if Gson
                        // fails on the response.
                        LoadingCustom.dismissprogress();
                        CommissionDetailBean commissionBean = new Gson().fromJson(response, CommissionDetailBean.class);
                        // Each load builds a new adapter and replaces the list's contents.
                        balanceDetailAdapter = new JifenAdapter(commissionBean.getData().getList(), JieyujifenActivity.this);
                        lvList.setAdapter(balanceDetailAdapter);
                    }
                });
    }

    /**
     * Only the back arrow is bound here; tapping it closes the screen.
     */
    @OnClick(R.id.title_back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

}
