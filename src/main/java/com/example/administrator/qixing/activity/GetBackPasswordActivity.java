/*
 * Password recovery for the phone number passed in the "phone" extra. Tapping the code button
 * requests an SMS code. On success, a Timer ticks once a second into the Handler, which counts the
 * button label down from 60 and restores it at zero; taps are ignored while the countdown label
 * shows. Tapping confirm with both fields filled posts the phone, code and new password. On
 * success the stored session header and login flag are cleared and the login screen opens.
 * onDestroy stops the timer and any pending ticks.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class GetBackPasswordActivity extends BaseActicvity {

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_get_back_password;
    }

    @Override
    protected void initView() {
        tvPhone.setText(getIntent().getStringExtra("phone"));
    }

    EditText etConfirmPassword;
    TextView etSendMessage;
    EditText etOldPassword;
    TextView tvConfim;
    TextView tvPhone;

    @Override
    protected void initTitle() {
        titleTV.setText("找回登录密码");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }


    /**
     * One handler serves the back icon, the code button and the confirm button, told apart by view
     * id. Either result of ClickUtil.isFastClick leads to the same checks.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.et_send_message:
                if (ClickUtil.isFastClick()) {
                    // Only the idle label starts a request, so taps during the countdown, when the
                    // label reads like "42s", do nothing.
                    if (etSendMessage.getText().equals("短信验证码")) {
                        sendMessage(getIntent().getStringExtra("phone"));
                    }
                } else {
                    if (etSendMessage.getText().equals("短信验证码")) {
                        sendMessage(getIntent().getStringExtra("phone"));
                    }
                }

                break;
            case R.id.tv_confim:
                if (ClickUtil.isFastClick()) {
                    // Both the password field and the code field must be non-empty; whitespace
                    // alone passes this check.
                    if ((etOldPassword.getText().toString().equals("")) || (etConfirmPassword.getText().toString().equals(""))) {
                        ToastUtils.showLong(this, "请补全信息！");
                    } else {
                        findPassword();
                    }
                } else {
                    if ((etOldPassword.getText().toString().equals("")) || (etConfirmPassword.getText().toString().equals(""))) {
                        ToastUtils.showLong(this, "请补全信息！");
                    } else {
                        findPassword();
                    }
                }


                break;
        }
    }

    private void findPassword() {
        // The "code" parameter is taken from etConfirmPassword and "password" from etOldPassword.
        OkHttpUtils.post()
                .url(URL.URLBASEURL + "shop/modifypassword")
                .addParams("phone", getIntent().getStringExtra("phone"))
                .addParams("code", etConfirmPassword.getText().toString())
                .addParams("password", etOldPassword.getText().toString())
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences
                        ("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                             @Override
                             public void onResponse(String response) throws IOException {
                                 // The saved header is emptied and isLogin is set to "0" before
                                 // the login screen opens. commit() writes synchronously, so both
                                 // values are stored before startActivity runs.
                                 getSharedPreferences
                                         ("session", Context.MODE_PRIVATE).edit().putString("headers", "").commit();
                                 getSharedPreferences
                                         ("session", Context.MODE_PRIVATE).edit().putString("isLogin", "0").commit();
                                 ToastUtils.showLong(GetBackPasswordActivity.this, "找回成功！");
                                 Intent intent = new Intent();
                                 intent.setClass(GetBackPasswordActivity.this, LoginActivity.class);
                                 startActivity(intent);
                                 finish();
                             }
                         }
                );
    }

    private Timer timer;
    /**
     * Seconds left in the countdown. It is reset to 60 on reaching zero, so the next request
     * starts a full minute.
     */
    private int time = 60;
    /**
     * The Handler is created with the activity on the main thread, so ticks sent from the Timer's
     * background thread are handled there and may update the label.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                time--;
                etSendMessage.setText(time + "s");
                // Example: the first tick runs at once and shows "59s". The sixtieth tick, about
                // 59 seconds later, reaches zero, so the label returns to the idle text and the
                // timer stops.
                if (time == 0) {
                    time = 60;
                    etSendMessage.setText("短信验证码");
                    timer.cancel();
                }
            }
        }
    };


    private void sendMessage(String phone) {
        OkHttpUtils.post()
                .addParams("phone", phone)
                .addHeader("authorization", getSharedPreferences
                        ("session", Context.MODE_PRIVATE).getString("headers", ""))
                .url(URL.MEMBERSSMS)
                .build()
                .execute(new MyCallBack() {
                             @Override
                             public void onResponse(String response) throws IOException {
                                 ToastUtils.showLong(GetBackPasswordActivity.this, "短信验证码已发送！");
                                 // Any earlier timer is cancelled first, so two timers never
                                 // decrement the shared counter at the same time.
                                 if (timer != null) timer.cancel();
                                 timer = new Timer();
                                 TimerTask task = new TimerTask() {
                                     @Override
                                     public void run() {
                                         handler.sendEmptyMessage(0);
                                     }
                                 };
                                 timer.schedule(task, 0, 1000);
                             }
                         }
                );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued tick messages keeps the handler from touching the label after the
        // activity is destroyed.
        if (timer != null) timer.cancel();
        handler.removeMessages(0);
    }
}
