/*
 * Changes the member's bound phone number in two steps, both using the stored session token. First
 * a code is requested for the new number, and a successful send starts a 60-second countdown on
 * the send button. Then the new number and code are posted, and on success the screen closes. A
 * Timer fires once a second on its own thread and posts message 0 to a main-thread Handler, which
 * updates the label. onDestroy stops both the timer and any queued ticks.
 */
package com.example.administrator.qixing.activity;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

public class ChangeBindPhoneActivity extends BaseActicvity {

    TextView tvOldPhone;
    EditText tvNewPhone;
    EditText etCheckCode;
    TextView tvSendCode;
    TextView tvConfim;
    /**
     * Seconds left on the countdown. It is reset to 60 only when it reaches zero, not when a new
     * code is sent.
     */
    private int time = 60;
    private Timer timer;
    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, the main
     * thread, so label updates from timer ticks run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The first tick fires at once and shows "59s". After 59 more ticks time reaches
                // 0, and the label briefly reads "0s" before reverting.
                time--;
                tvSendCode.setText(time + "s");
                // At zero the counter is reset for the next send and the timer is stopped.
                if (time == 0) {
                    time = 60;
                    tvSendCode.setText("短信验证码");
                    timer.cancel();
                }
            }
        }
    };

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_change_bind_phone;
    }

    @Override
    protected void initView() {
        tvOldPhone.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    protected void initTitle() {
        titleTV.setText("修改手机号码");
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
            case R.id.tv_confim:
                if (ClickUtil.isFastClick()) {
                    // Both fields must be non-empty before changePhone() is called. The check
                    // compares against the empty string only, so whitespace passes.
                    if (tvNewPhone.getText().toString().equals("")) {
                        ToastUtils.showLong(ChangeBindPhoneActivity.this, "请先输入手机号！");
                        return;
                    }
                    if (etCheckCode.getText().toString().equals("")) {
                        ToastUtils.showLong(ChangeBindPhoneActivity.this, "请先输入验证码！");
                        return;
                    }
                    changePhone();

                } else {
                    if (tvNewPhone.getText().toString().equals("")) {
                        ToastUtils.showLong(ChangeBindPhoneActivity.this, "请先输入手机号！");
                        return;
                    }
                    if (etCheckCode.getText().toString().equals("")) {
                        ToastUtils.showLong(ChangeBindPhoneActivity.this, "请先输入验证码！");
                        return;
                    }
                    changePhone();
                }

                break;
            case R.id.tv_send_code:
                if (ClickUtil.isFastClick()) {
                    // A code is requested only when a new number has been typed. The button is not
                    // disabled during the countdown, so it can be pressed again.
                    if (tvNewPhone.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请先输入手机号！");
                        return;
                    }
                    sendMessage();
                } else {
                    if (tvNewPhone.getText().toString().equals("")) {
                        ToastUtils.showLong(this, "请先输入手机号！");
                        return;
                    }
                    sendMessage();
                }
                break;
        }
    }

    //发送验证码
    private void sendMessage() {
        SharedPreferences settings = getSharedPreferences("session", MODE_PRIVATE);
        // The code is requested for the new number typed here, not the old number shown above it.
        OkHttpUtils.post().addParams("phone", tvNewPhone.getText().toString())
                .addHeader("authorization", settings.getString("headers", ""))
                .url(URL.MEMBERSSMS)
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String result) throws IOException {
                ToastUtils.showLong(ChangeBindPhoneActivity.this, "短信验证码已发送！");
                // Any running timer is cancelled first so two timers never tick together. Since
                // time is not reset, a resend at "30s" keeps counting down from 30.
                if (timer != null) timer.cancel();
                timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                    }
                };
                // A delay of 0 and a period of 1000 ms give one tick per second, starting
                // immediately.
                timer.schedule(timerTask, 0, 1000);
            }
        });
    }

    //修改手机号请求
    private void changePhone() {
        SharedPreferences settings = getSharedPreferences("session", MODE_PRIVATE);
        // Posts the same new number together with the typed code. The screen closes only after
        // this handler runs.
        OkHttpUtils.post().addParams("phone", tvNewPhone.getText().toString())
                .addParams("code", etCheckCode.getText().toString())
                .addHeader("authorization", settings.getString("headers", ""))
                .url(URL.MEMBERSSAFE)
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String result) throws IOException {
                ToastUtils.showLong(ChangeBindPhoneActivity.this, "修改成功！");
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer and clearing queued ticks keeps handleMessage from touching the views
        // after the activity is gone.
        if (timer != null) timer.cancel();
        handler.removeMessages(0);
    }
}
