/*
 * Runs a login screen with two modes, password or SMS code, which share one input field. The
 * isCode flag picks the mode: refreshView swaps hints and visibility, and login uses it to choose
 * the form parameter and URL. A successful login stores several session values, binds the push
 * alias, posts a SetEvent and closes the screen. getCode requests an SMS and then starts a Timer,
 * whose thread sends a message each second to handler. The handler counts time down on tvCode and
 * re-enables it at zero. onDestroy cancels any running timer.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.LoginBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.event.SetEvent;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActicvity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_to_code)
    TextView tvToCode;
    @BindView(R.id.tv_find_password)
    TextView tvPas;
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * False means password mode and true means SMS code mode; it drives the hints in refreshView,
     * the URL and parameter in login, and what a tap on tvPas does.
     */
    private boolean isCode;
    /**
     * Replaced on each successful code request; it is cancelled by handler at zero, by getCode
     * before a replacement, and by onDestroy.
     */
    private Timer timer;
    /**
     * Seconds left in the countdown shown on tvCode; only handler changes it, and it is reset to
     * 60 once it reaches 0.
     */
    private int time = 60;
    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and can
     * touch tvCode even though the timer posts from its own thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The timer task only sends what == 0.
            if (msg.what == 0) {
                time--;
                tvCode.setText(time + "s");
                // A disabled view gets no clicks, so tvCode cannot request another code while the
                // countdown runs.
                tvCode.setEnabled(false);
                // For example, the first tick moves 60 to 59 and shows "59s"; the sixtieth tick
                // reaches 0, restores the label and stops the timer.
                if (time == 0) {
                    time = 60;
                    //倒计时完毕,恢复按钮文字
                    tvCode.setEnabled(true);
                    tvCode.setText("短信验证码");
                    timer.cancel();
                }
            }
        }
    };

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initTitle() {
        titleTV.setText("登录");
        rightTV.setVisibility(View.VISIBLE);
        rightTV.setText("注册");
    }

    @OnClick({R.id.btn_login, R.id.tv_to_code, R.id.tv_find_password, R.id.tv_code,
            R.id.title_back_iv, R.id.tv_register, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // login runs only when ClickUtil.isFastClick() returns false.
                if (!ClickUtil.isFastClick())
                    login();
                break;
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_to_code:
                // Switches to code mode; the field is cleared and re-hinted for an SMS code.
                isCode = true;
                refreshView(isCode);
                break;
            case R.id.tv_code:
                getCode();
                break;
            case R.id.tv_find_password:
                // tvPas has two roles: in password mode it opens password recovery, and in code
                // mode its text reads "密码登录" and switches back to password mode.
                if (!isCode) {
                    if (ClickUtil.isFastClick())
                        startActivity(new Intent(LoginActivity.this, GetBackPasswordNotLoginActivity.class));
                    else
                        startActivity(new Intent(LoginActivity.this, GetBackPasswordNotLoginActivity.class));
                } else {
                    isCode = false;
                    refreshView(isCode);
                }
                break;
            case R.id.tv_register:
                if (ClickUtil.isFastClick())
                    startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                else
                    startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                // Finishing after starting registration keeps this screen out of the back stack
                // behind it.
                finish();
                break;
        }
    }

    private void refreshView(boolean codeMode) {
        // Clearing the field stops text typed in one mode from being sent as the other kind of
        // credential.
        etPassword.setText("");
        if (codeMode) {
            tvPas.setText("密码登录");
            tvToCode.setVisibility(View.GONE);
            etPassword.setHint("请输入验证码");
            tvCode.setVisibility(View.VISIBLE);
        } else {
            tvPas.setText("找回密码");
            tvCode.setVisibility(View.GONE);
            etPassword.setHint("请输入密码");
            tvToCode.setVisibility(View.VISIBLE);
        }
    }

    private void login() {
        // Phone is checked first, then password or code; either one empty shows a toast and sends
        // no request.
        if (etUsername.getText().toString().equals("")) {
            ToastUtils.showLong(LoginActivity.this, "请输入手机号！");
        } else if (etPassword.getText().toString().equals("")) {
            ToastUtils.showLong(LoginActivity.this, isCode ? "请输入验证码！" : "请输入密码！");
        } else {
            // One builder serves both modes: the mode-specific parameter and URL go on first, then
            // the shared phone and header.
            PostFormBuilder builder = OkHttpUtils.post();
            if (!isCode) {
                builder.addParams("password", etPassword.getText().toString()).url(URL.LOGIN);
            } else {
                builder.addParams("code", etPassword.getText().toString()).url(URL.LOGIN_PHONE);
            }
            builder.addParams("phone", etUsername.getText().toString())
                    .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                    .build()
                    .execute(new MyCallBack() {
                        @Override
                        public void onResponse(String s) throws IOException {
                            // All stored values below come from loginBean.getData().
                            LoginBean loginBean = new Gson().fromJson(s, LoginBean.class);
                            // Four separate edits are each committed at once: referUserId, isLogin
                            // as "1", userId as a string and isSetPassword as an int.
                            getSharedPreferences("session", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("referUserId", loginBean.getData().getReferUserId())
                                    .commit();
                            getSharedPreferences("session", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("isLogin", "1")
                                    .commit();
                            getSharedPreferences("session", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("userId", loginBean.getData().getUserId() + "")
                                    .commit();
                            getSharedPreferences("session", Context.MODE_PRIVATE)
                                    .edit()
                                    .putInt("isSetPassword", loginBean.getData().getTradePasswordSet())
                                    .commit();

                            PushAgent mPushAgent = PushAgent.getInstance(LoginActivity.this);
                            // The user id just committed is read back and used as a push alias of
                            // type "UID"; "0" is used only if the key is absent, and the callback
                            // only logs.
                            mPushAgent.addAlias(getSharedPreferences("session", Context.MODE_PRIVATE).getString("userId", "0"), "UID", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean success, String s) {
                                    Log.e("绑定UserId", s);
                                }
                            });
                            // Push registration results are only logged, and login continues
                            // whatever the outcome.
                            mPushAgent.register(new IUmengRegisterCallback() {
                                @Override
                                public void onSuccess(String s) {
                                    Log.i("uMeng", "注册成功：deviceToken：-------->  " + s);
                                }

                                @Override
                                public void onFailure(String s, String s1) {
                                    Log.e("uMeng", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
                                }
                            });

                            ToastUtils.showLong(LoginActivity.this, "登录成功！");
                            // SetEvent tells subscribers elsewhere that login happened, and then
                            // this screen closes.
                            EventBus.getDefault().post(new SetEvent());
                            finish();
                        }
                    });
        }
    }

    private void getCode() {
        // A code can only be requested once a phone number is entered.
        if (etUsername.getText().toString().equals("")) {
            ToastUtils.showLong(LoginActivity.this, "请输入手机号！");
        } else {
            OkHttpUtils.post()
                    .addParams("phone", etUsername.getText().toString())
                    .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                    .url(URL.MEMBERSSMS)
                    .build()
                    .execute(new MyCallBack() {
                        @Override
                        public void onResponse(String s) throws IOException {
                            // The countdown starts only when onResponse is reached, so tvCode
                            // stays enabled if it never is.
                            ToastUtils.showLong(LoginActivity.this, "短信验证码已发送！");
                            // Cancelling the earlier timer keeps only one task decrementing time.
                            if (timer != null) timer.cancel();
                            timer = new Timer();
                            TimerTask timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    handler.sendEmptyMessage(0);
                                }
                            };
                            // A delay of 0 fires the first tick at once, then every 1000 ms.
                            timer.schedule(timerTask, 0, 1000);

                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so it no longer posts to handler once the activity is gone.
        if (timer != null) timer.cancel();
    }
}
