/*
 * Shows the member's balance fetched from MEMBERS and opens the balance detail screen with the
 * figure as shown. Withdrawals are posted to MEMBERSCASH. A withdrawal needs a non-blank amount
 * and a bank card id. The card id arrives only through the result of the bank picker, which is
 * started with request code 1. Every request carries the stored session header. A completed
 * withdrawal clears the amount field and refetches the balance.
 */
package com.example.administrator.qixing.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.UserInfoBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;

/**
 * 我的余额: the member's balance, its records, and withdrawal to a bank card picked in
 * ChoiseBankActivity.
 */
public class BalanceActivity extends BaseActicvity {
    TextView tvBalanceMoney;
    TextView tvCheckDetail;
    EditText etWithdrawMoney;
    TextView tvConfirmWithdraw;
    TextView tvRechargeType;
    AutoLinearLayout rlParent;
    /**
     * Null until a card is picked, and while it is null withdrawal is blocked. After a pick it
     * holds the picked card's int id as text.
     */
    private String bankId;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_balance;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("我的余额");
    }

    @Override
    protected void initView() {
        getUserInfo();
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_check_detail:
                Intent intent = new Intent(this, BalanceDetailActivity.class);
                // Hands over the balance text as currently displayed, not a fresh value from the
                // server.
                intent.putExtra("money", tvBalanceMoney.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_recharge_type:
                startActivityForResult(new Intent(this, ChoiseBankActivity.class).putExtra("result", -1), 1);
                break;
            case R.id.tv_confirm_withdraw:
                // The amount is checked only for blankness after trimming. The same trimmed text
                // is what withdraw posts.
                if (etWithdrawMoney.getText().toString().trim().equals("")) {
                    showToastShort("请输入提现金额！");
                } else if (bankId == null) {
                    showToastShort("请选择银行卡！");
                } else {
                    withdraw();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 8888 with data is taken. Any other return leaves the previously picked
        // card and its label in place.
        if (resultCode == 8888 && data != null) {
            // A missing id extra becomes the string "0", which still passes the null check before
            // withdraw.
            bankId = data.getIntExtra("id", 0) + "";
            String number = data.getStringExtra("number");
            // Shows the bank name and the last four digits: a number "6222001234" gives
            // "（尾号1234）". Math.max keeps numbers shorter than four digits whole, so "123" gives
            // "（尾号123）".
            tvRechargeType.setText(data.getStringExtra("name") + "（尾号" + number.substring(Math.max(0, number.length() - 4)) + "）");
        }
    }

    private void getUserInfo() {
        // The authorization header is the "headers" string saved in the "session" preferences, or
        // empty when nothing was saved.
        OkHttpUtils.get().url(URL.MEMBERS)
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                        // Shows data.balance from the parsed user info exactly as the server
                        // returned it.
                        tvBalanceMoney.setText(userInfoBean.getData().getBalance());
                    }
                });
    }

    private void withdraw() {
        OkHttpUtils.post().url(URL.MEMBERSCASH)
                .addParams("money", etWithdrawMoney.getText().toString().trim())
                .addParams("bankId", bankId)
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // The response body is not read. The balance shown afterwards comes from
                        // the refetch below.
                        showToastShort("提现成功！");
                        etWithdrawMoney.setText("");
                        getUserInfo();
                    }
                });
    }
}
