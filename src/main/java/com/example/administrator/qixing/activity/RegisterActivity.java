/*
 * Registers a new account: the user enters a phone number, password, SMS code and an optional
 * referrer phone, and register posts them to the members endpoint. The SMS link posts the phone
 * number to the SMS endpoint. On success it starts a Timer whose ticks reach the main thread
 * through handler, which turns the link into a 60-second countdown. Two other screens report back
 * through onActivityResult: the user agreement screen with request code 7890 sets the checkbox,
 * and the QR scanner with code 456 fills the referrer field. The view fields are assigned by
 * RegisterActivity_ViewBinding, so they are usable only after binding has run.
 */
package com.example.administrator.qixing.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActicvity {

    /**
     * Assigned by the binding constructor and set back to null by its unbind, so these fields are
     * non-null only between those two calls.
     */
    EditText etUsername;
    EditText etPassword;
    EditText etMessage;
    EditText etRecommendUsername;
    TextView etSendMessage;
    Button btnLogin;
    CheckBox cbAgree;
    TextView tvYinsi;

    /**
     * Only one Timer is live at a time: sendMessage cancels the old one before it creates a new
     * one, and onDestroy cancels the last one.
     */
    private Timer timer;
    /**
     * Seconds left in the SMS countdown; it is 60 whenever no countdown is running.
     */
    private int time = 60;

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {

        // Prefills the referrer field from the "phone" extra of the launching intent, so a caller
        // can supply the referrer.
        etRecommendUsername.setText(getIntent().getStringExtra("phone"));

    }

    @Override
    protected void initTitle() {
        titleTV.setText("注册");
        rightTV.setVisibility(View.VISIBLE);
        rightTV.setText("登录");
    }


    /**
     * Single click handler for every view the binding wires up; it switches on the clicked view's
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yinsi:
                // Either result of isFastClick leads to the same steps, in this case and in every
                // other case below.
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent();
                    intent.setClass(MyApplication.getInstance(), YinsiActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(MyApplication.getInstance(), YinsiActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_scan:
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, 456);
                } else {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, 456);
                }


                break;
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.title_right_tv:
                if (ClickUtil.isFastClick()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
                break;
            case R.id.tv_agree_agreement:
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent();
                    intent.setClass(MyApplication.getInstance(), UserAgreementActivity.class);
                    intent.putExtra("check", cbAgree.isChecked());
                    startActivityForResult(intent, 7890);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(MyApplication.getInstance(), UserAgreementActivity.class);
                    intent.putExtra("check", cbAgree.isChecked());
                    startActivityForResult(intent, 7890);
                }
                break;
            case R.id.tv_register:
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent();
                    intent.setClass(MyApplication.getInstance(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(MyApplication.getInstance(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.et_send_message:
                if (ClickUtil.isFastClick()) {
                    if (etUsername.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请先输入手机号！");
                        return;
                    }
                    // A new SMS request is sent only while the label shows its idle text; during a
                    // countdown it shows something like "42s", so repeated taps send nothing.
                    if (etSendMessage.getText().equals("短信验证码")) {
                        sendMessage();
                    }
                } else {
                    if (etUsername.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请先输入手机号！");
                        return;
                    }
                    if (etSendMessage.getText().equals("短信验证码")) {
                        sendMessage();
                    }
                }
                break;
            case R.id.btn_login:
                if (ClickUtil.isFastClick()) {
                    // Checks run in order: agreement, then phone, then password, then code. Only
                    // the first failing check shows a toast, and register is not called.
                    if (!cbAgree.isChecked()) {
                        ToastUtils.showLong(this, "请先同意【用户协议】！");
                        return;
                    }
                    if (etUsername.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请先输入手机号！");
                        return;
                    }
                    if (etPassword.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请先输入密码！");
                        return;
                    }
                    if (etMessage.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请先输入验证码！");
                        return;
                    }
                    register();
                } else {
                    if (!cbAgree.isChecked()) {
                        ToastUtils.showLong(this, "请先同意【用户协议】！");
                        return;
                    }
                    if (etUsername.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请先输入手机号！");
                        return;
                    }
                    if (etPassword.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请先输入密码！");
                        return;
                    }
                    if (etMessage.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请先输入验证码！");
                        return;
                    }
                    register();
                }
                break;
        }
    }

    /**
     * Created as a field initializer, so the Handler is tied to the Looper of the thread that
     * constructs the activity. That lets the Timer thread's messages update the label safely.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Trace: the first tick arrives at delay 0 and shows "59s". The 60th tick brings
                // time to 0, and the text is restored at once, so "0s" is never seen.
                time--;
                etSendMessage.setText(time + "s");
                if (time == 0) {
                    // Resets the counter before cancelling, so the next sendMessage starts again
                    // from 60.
                    time = 60;
                    etSendMessage.setText("短信验证码");
                    timer.cancel();
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7890) {
            if (data != null) {
                // A missing "check" extra counts as agreed, because the default is true. A null
                // data intent leaves the checkbox unchanged.
                boolean isAgree = data.getBooleanExtra("check", true);
                cbAgree.setChecked(isAgree);
            }
        } else if (requestCode == 456) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // A scanned link containing "?phone=" keeps only the text after "phone=", so
                // "x?phone=123" fills in "123" and "x?phone=" leaves the field empty. Any other
                // scanned text is used whole.
                if (content.contains("?phone=")) {
                    String str[] = content.split("phone=", -1);
                    etRecommendUsername.setText(str[1]);
                } else {
                    etRecommendUsername.setText(content);
                }
            }
        }
    }

    private void sendMessage() {
        // The "headers" value saved in the "session" prefs becomes the authorization header, or an
        // empty string if it was never stored.
        SharedPreferences sharedPreferences = getSharedPreferences("session", MODE_PRIVATE);
        OkHttpUtils
                .post()
                .addParams("phone", etUsername.getText().toString())
                .addHeader("authorization", sharedPreferences.getString("headers", ""))
                .url(URL.MEMBERSSMS)
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {

                        ToastUtils.showLong(RegisterActivity.this, "短信验证码已发送！");
                        // Cancels any countdown still running, so that two timers cannot each
                        // decrement time.
                        if (timer != null) timer.cancel();
                        timer = new Timer();
                        TimerTask timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                handler.sendEmptyMessage(0);
                            }
                        };
                        // Fires at once and then every 1000 ms, and each run posts message 0 for
                        // handler to count down.
                        timer.schedule(timerTask, 0, 1000);
                    }
                });
    }

    private void register() {
        SharedPreferences sharedPreferences = getSharedPreferences("session", MODE_PRIVATE);
        // The referrer phone is sent even when empty. The server receives whatever the field
        // holds, either prefilled, scanned or typed.
        OkHttpUtils
                .post()
                .addParams("phone", etUsername.getText().toString())
                .addParams("password", etPassword.getText().toString())
                .addParams("code", etMessage.getText().toString())
                .addParams("referPhone", etRecommendUsername.getText().toString())
                .addHeader("authorization", sharedPreferences.getString("headers", ""))
                .url(URL.MEMBERS)
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // On success the app opens the login screen and finishes this one, so back
                        // does not return to registration.
                        ToastUtils.showLong(RegisterActivity.this, "注册成功！");
                        Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer and drops any queued tick, so handler does not update the label after
        // the activity is destroyed.
        if (timer != null) timer.cancel();
        handler.removeMessages(0);
    }
}
