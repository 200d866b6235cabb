/*
 * Lets the user enter a bank card and submit it. Four text fields collect the card details, a
 * toggle icon marks the card as default, and the confirm button checks the fields before posting
 * them. Field values and the isDefault flag are read only at submit time. The request carries the
 * authorization value kept in the session preferences. After the response callback the screen
 * shows a toast and closes. The layout id and title text are supplied to the base class through
 * the overridden methods.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import butterknife.BindView;
import butterknife.OnClick;

public class AddBankActivity extends BaseActicvity {

    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_account_bank)
    EditText etAccountBank;
    @BindView(R.id.iv_is_default)
    ImageView ivIsDefault;
    @BindView(R.id.tv_confim)
    TextView tvConfim;
    @BindView(R.id.et_bank_name)
    EditText etBankName;

    /**
     * Sent as the isDefault parameter. It holds "0" or "1" and starts at "0".
     */
    private String isDefault = "0";
    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("新增银行卡");
    }

    @Override
    protected void initView() {

    }

    /**
     * One handler serves the back arrow, the default toggle and the confirm button, and it
     * branches on the view id.
     */
    @OnClick({R.id.title_back_iv, R.id.iv_is_default, R.id.tv_confim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.iv_is_default:
                if (ClickUtil.isFastClick()) {
                    // Each tap flips the flag and swaps the icon. From "0" it goes to "1" with
                    // dizhi_kai; tapping again returns it to "0" with dizhi_guan.
                    if (isDefault.equals("0")) {
                        isDefault = "1";
                        ivIsDefault.setBackgroundResource(R.mipmap.dizhi_kai);
                    } else {
                        isDefault = "0";
                        ivIsDefault.setBackgroundResource(R.mipmap.dizhi_guan);
                    }
                    ;
                } else {
                    if (isDefault.equals("0")) {
                        isDefault = "1";
                        ivIsDefault.setBackgroundResource(R.mipmap.dizhi_kai);
                    } else {
                        isDefault = "0";
                        ivIsDefault.setBackgroundResource(R.mipmap.dizhi_guan);
                    }
                    ;
                }
                break;
            case R.id.tv_confim:
                if (ClickUtil.isFastClick()) {
                    // Fields are checked in the order bank name, card number, cardholder, opening
                    // bank, and only the first empty one is reported. Only exactly empty text
                    // counts, so a field holding a single space passes.
                    if (etBankName.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请输入银行名称！");
                    } else if (etBankNumber.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请输入银行卡号！");
                    } else if (etRealName.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请输入真实姓名！");
                    } else if (etAccountBank.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请输入开户银行！");
                    } else {
                        addUserBank();
                    }

                } else {
                    // Runs the same checks in the same order, so the toast text points at the
                    // first empty field either way.
                    if (etBankName.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请输入银行名称！");
                    } else if (etBankNumber.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请输入银行卡号！");
                    } else if (etRealName.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请输入真实姓名！");
                    } else if (etAccountBank.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请输入开户银行！");
                    } else {
                        addUserBank();
                    }
                }
                break;
        }
    }

    /**
     * Posts the four field values and isDefault as form parameters to URL.MEMBERSBANKS. The
     * authorization header is the "headers" entry of the session preferences, or an empty string
     * when that entry is absent.
     */
    private void addUserBank() {
        OkHttpUtils.post().url(URL.MEMBERSBANKS)
                .addParams("bankName", etBankName.getText().toString())
                .addParams("bankCard", etBankNumber.getText().toString())
                .addParams("cardholder", etRealName.getText().toString())
                .addParams("isDefault", isDefault)
                .addParams("openingBank", etAccountBank.getText().toString())
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    // The response text is not examined. Whenever this method is called, the
                    // success toast appears and the screen closes.
                    @Override
                    public void onResponse(String response) throws IOException {
                        ToastUtils.showLong(AddBankActivity.this, "添加成功！");
                        // Uses the outer instance, since this inside the anonymous callback refers
                        // to the callback.
                        AddBankActivity.this.finish();
                    }
                });
    }
}
