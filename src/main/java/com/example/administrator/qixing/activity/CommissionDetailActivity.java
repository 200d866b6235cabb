/*
 * Shows a member's commission balance and a list of commission records, and switches between two
 * record types through two tabs. On start, initView fetches the member profile with the session
 * authorization header. Its callback fills the balance and then asks for type "5" records, so the
 * list load always waits for the profile. Each tab click asks for type "5" or "4" records again,
 * sets the balance to the profile's interest or standby value, and restyles the tabs through
 * changeTitle. Each record response replaces the ListView adapter instead of updating the old one.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.CommissionDetailAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.CommissionDetailBean;
import com.example.administrator.qixing.bean.UserInfoBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.LoadingCustom;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class CommissionDetailActivity extends BaseActicvity {
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.tv_aleardy_send)
    TextView tvAleardySend;
    @BindView(R.id.tv_need_send)
    TextView tvNeedSend;
    @BindView(R.id.tv_balance_detail)
    TextView tvBalanceDetail;
    private CommissionDetailAdapter commissionDetailAdapter;
    /**
     * Profile from the last members response. It stays null until that request answers, which is
     * why the click handlers check it before reading interest or standby.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_commission_detail;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        getUserInfo();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("佣金明细");
    }

    /**
     * Requests the member profile. The header value falls back to an empty string when the session
     * preferences hold no "headers" entry. The first record load starts only from this callback,
     * so the balance text is set before the list request goes out.
     */
    private void getUserInfo() {
        OkHttpUtils.get().url(URL.MEMBERS).addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {

                        // The parsed profile is kept in the field so that later tab clicks can
                        // switch the balance text without another request.
                        userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                        tvBalanceMoney.setText(userInfoBean.getData().getInterest());
                        getBalanceDetail("5");

                    }

                });
    }

    /**
     * Loads up to 1000 records of the given type as page 1 in a single request. It shows a loading
     * dialog that the user cannot cancel, and the success callback dismisses it.
     */
    private void getBalanceDetail(String rewardtype) {
        LoadingCustom.showprogress(this, "正在加载", false);
        OkHttpUtils.get().url(URL.MEMBERSINTEREST).addParams("page", "1").addParams("limit", "1000").addParams("type", rewardtype)
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {

                        LoadingCustom.dismissprogress();
                        CommissionDetailBean commissionDetailBean = new Gson().fromJson(response, CommissionDetailBean.class);
                        // A new adapter is built on every response, so switching tabs replaces the
                        // whole list.
                        commissionDetailAdapter = new CommissionDetailAdapter(commissionDetailBean.getData().getList(), CommissionDetailActivity.this);
                        lvList.setAdapter(commissionDetailAdapter);


                    }

                });
    }

    /**
     * For each tab, both branches of the fast-click check do the same work. A tab click therefore
     * always reloads its records and restyles the tabs, and once the profile has loaded it also
     * resets the balance text.
     */
    @OnClick({R.id.title_back_iv, R.id.tv_aleardy_send, R.id.tv_need_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            //已到账
            case R.id.tv_aleardy_send:
                if (ClickUtil.isFastClick()) {
                    getBalanceDetail("5");
                    changeTitle(tvAleardySend);
                    if (userInfoBean != null) tvBalanceMoney.setText(userInfoBean.getData().getInterest());
                } else {
                    getBalanceDetail("5");
                    changeTitle(tvAleardySend);
                    if (userInfoBean != null) tvBalanceMoney.setText(userInfoBean.getData().getInterest());
                }
                break;
            //待到账
            case R.id.tv_need_send:
                if (ClickUtil.isFastClick()) {
                    getBalanceDetail("4");
                    changeTitle(tvNeedSend);
                    if (userInfoBean != null) tvBalanceMoney.setText(userInfoBean.getData().getStandby());
                } else {
                    getBalanceDetail("4");
                    changeTitle(tvNeedSend);
                    if (userInfoBean != null) tvBalanceMoney.setText(userInfoBean.getData().getStandby());
                }
                break;
        }
    }

    /**
     * 改变title文字和背景颜色
     */
    private void changeTitle(TextView textView) {
        // All three tabs are first reset to a white background and black text, and then the passed
        // tab gets the main color with white text, so exactly one tab ends up highlighted.
        // tvBalanceDetail is reset here even though the click handler only passes the other two
        // tabs.
        tvAleardySend.setBackgroundColor(getResources().getColor(R.color.white));
        tvNeedSend.setBackgroundColor(getResources().getColor(R.color.white));
        tvBalanceDetail.setBackgroundColor(getResources().getColor(R.color.white));
        tvAleardySend.setTextColor(getResources().getColor(R.color.black));
        tvNeedSend.setTextColor(getResources().getColor(R.color.black));
        tvBalanceDetail.setTextColor(getResources().getColor(R.color.black));
        textView.setBackgroundColor(getResources().getColor(R.color.main));
        textView.setTextColor(getResources().getColor(R.color.white));

    }
}
