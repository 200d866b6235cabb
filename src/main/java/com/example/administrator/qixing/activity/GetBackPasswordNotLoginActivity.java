/*
 * Lets a user who is not logged in reset the login password by phone: the user enters a phone
 * number, requests an SMS code, then submits that code with a new password. Clicks arrive through
 * onViewClicked, which checks the fields and then calls sendMessage or findPassword. Both requests
 * carry the authorization value stored under "headers" in the "session" preferences. A successful
 * SMS request starts a Timer whose ticks pass through handler, which counts the send button down
 * and restores its idle label after 60 ticks. The timer and handler share the time counter, and
 * onDestroy stops both.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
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

import butterknife.BindView;
import butterknife.OnClick;

public class GetBackPasswordNotLoginActivity extends BaseActicvity {
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.et_send_message)
    TextView etSendMessage;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.tv_confim)
    TextView tvConfim;
    @BindView(R.id.et_phone)
    EditText tvPhone;
    /**
     * A new Timer is made for each successful SMS request, because a cancelled Timer cannot
     * schedule again; it stays null until the first request succeeds.
     */
    private Timer timer;
    /**
     * Seconds left in the resend countdown; handler lowers it on each tick and sets it back to 60
     * when it reaches 0.
     */
    private int time=60;
    /**
     * Runs on the main thread, so the Timer's background ticks reach the button only through
     * sendEmptyMessage(0). Example: the first tick turns 60 into 59 and shows "59s"; the 60th tick
     * reaches 0, restores the idle label and stops the timer.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(0==msg.what){
                time--;
                etSendMessage.setText(time+"s");
                if(0==time){
                    time=60;
                    etSendMessage.setText("短信验证码");
                    timer.cancel();
                }
            }
        }
    };
    @Override
    protected int setContentViewRes() {
        return R.layout.activity_get_back_password_not_login;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {
        titleTV.setText("找回登录密码");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }


    /**
     * One entry point for the back arrow, confirm and send-code clicks, wired up by the view
     * binding.
     */
    @OnClick({R.id.title_back_iv, R.id.tv_confim,R.id.et_send_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_confim:
                // A fast repeat tap on confirm is ignored, so one tap sends at most one reset
                // request; an empty code or password field stops before any network call.
                if(!ClickUtil.isFastClick()){
                    if(etConfirmPassword.getText().toString().equals("")){
                        ToastUtils.showLong(this,"请输入验证码！");
                        return;
                    }
                    if(etOldPassword.getText().toString().equals("")){
                        ToastUtils.showLong(this,"请输入新的登录密码！");
                        return;
                    }
                    findPassword();
                }
                break;
            case R.id.et_send_message:
                // Both branches run the same check, so sending works the same whatever isFastClick
                // returns. A request goes out only while the button shows its idle label, so taps
                // during the countdown do nothing.
                if(ClickUtil.isFastClick()){
                    if(etSendMessage.getText().equals("短信验证码")){
                        if(tvPhone.getText().toString().equals("")){
                            ToastUtils.showLong(this,"请先输入手机号码！");
                            return;
                        }
                        sendMessage(tvPhone.getText().toString());
                    }
                }else{
                    if(etSendMessage.getText().equals("短信验证码")){
                        if(tvPhone.getText().toString().equals("")){
                            ToastUtils.showLong(this,"请先输入手机号码！");
                            return;
                        }
                        sendMessage(tvPhone.getText().toString());
                    }
                }
                break;
        }
    }

    /**
     * Sends the phone number, the text of etConfirmPassword as code and the text of etOldPassword
     * as password; on a response it shows a toast and closes the activity.
     */
    private void findPassword(){
        OkHttpUtils.post().url(URL.URLBASEURL+"shop/modifypassword").addParams("phone",tvPhone.getText().toString())
                .addParams("code",etConfirmPassword.getText().toString())
                .addParams("password",etOldPassword.getText().toString())
                .addHeader("authorization",MyApplication.getInstance().getSharedPreferences("session",Context.MODE_PRIVATE).getString("headers", "")).build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                       ToastUtils.showLong(GetBackPasswordNotLoginActivity.this,"找回成功！");
                       finish();
                    }
                });
    }

    /**
     * On a response, any earlier countdown is cancelled and a fresh Timer ticks every 1000 ms,
     * starting at once.
     */
    private void sendMessage(String phone){

        OkHttpUtils.post().addParams("phone",phone).
                addHeader("authorization",getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .url(URL.MEMBERSSMS).build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                ToastUtils.showLong(GetBackPasswordNotLoginActivity.this,"短信验证码已发送！");
                if (timer != null) timer.cancel();
                timer=new Timer();
                TimerTask timerTask=new TimerTask() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                    }
                };
                timer.schedule(timerTask,0,1000);
            }
        });
    }

    /**
     * Stops the Timer and drops queued ticks so handler does not write to the button after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
        handler.removeMessages(0);
    }
}
