/*
 * Changes the pay password, with an SMS code as a second check. Tapping the code button while it
 * shows its idle label fetches the user's profile, takes the phone number from it and asks the
 * server to text a code there. Once that request answers, a Timer posts a message every second to
 * the handler, which counts the button label down and restores it after the last tick. The confirm
 * button checks the two password fields and posts them with the typed code. On a response it
 * records isSetPassword as 1 in the "session" preferences and closes; onDestroy stops the shared
 * timer and handler state.
 */
package com.example.administrator.qixing.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.UserInfoBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class ChangePayPasswordActivity extends BaseActicvity {


    EditText etOldPassword;
    EditText etNewPassword;
    EditText etConfirmPassword;
    TextView etSendMessage;
    TextView tvConfim;
    /**
     * Seconds left in the countdown, from 60 down to 0; the handler sets it back to 60 when it
     * reaches 0.
     */
    private int time = 60;
    /**
     * A new Timer is made for each sent code, replacing the one before it, and cancelled when time
     * reaches 0.
     */
    private Timer timer;

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_change_pay_password;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("修改支付密码");
    }

    @Override
    protected void initView() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.et_send_message:
                // Both outcomes of the fast-click check behave alike. The label test keeps taps
                // from sending a new code while the button shows the countdown instead of its idle
                // text.
                if (ClickUtil.isFastClick()){
                    if (etSendMessage.getText().equals("短信验证码")){
                        getUserInfo();
                    }
                }else {
                   if (etSendMessage.getText().equals("短信验证码")){
                       getUserInfo();
                   }
                }
                break;
            case R.id.tv_confim:
               // Unlike the code button, confirm only acts when ClickUtil.isFastClick() returns
               // false. etOldPassword holds the pay password and etNewPassword its repeat, and
               // both must be non-empty and equal. etConfirmPassword, which carries the SMS code,
               // is not checked here.
               if (!ClickUtil.isFastClick()){

                   if (etOldPassword.getText().toString().equals("")){
                       ToastUtils.showLong(ChangePayPasswordActivity.this,"请输入支付密码！");
                       return;
                   }
                   if (etNewPassword.getText().toString().equals("")){
                       ToastUtils.showLong(ChangePayPasswordActivity.this,"请输入确认密码！");
                       return;
                   }

                   if (!etOldPassword.getText().toString().equals(etNewPassword.getText().toString())){
                       ToastUtils.showLong(ChangePayPasswordActivity.this,"两次密码输入不一致！");
                       return;
                   }
                   chengePayPassword();

               }
                break;
        }
    }
    // Counts the SMS button down once per second and resets it after 60 seconds
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            // Example: the timer fires at once, so the first message takes time from 60 to 59 and
            // shows "59s". The sixtieth message takes it to 0, which restores the label, sets time
            // back to 60 and stops the timer.
            if (msg.what == 0) {

                time--;
                etSendMessage.setText(time + "s");

                if (time == 0) {

                    time = 60;

                    etSendMessage.setText("短信验证码");

                    timer.cancel();

                }

            }

        }

    };
    /**
     * phone comes from getUserInfo, so the code goes to the number on the account rather than one
     * typed on this screen.
     */
    private void sendMessage(String phone) {
        OkHttpUtils.post().addParams("phone",phone)
                .addHeader("authorization",getSharedPreferences("session",MODE_PRIVATE).getString("headers",""))
                .url(URL.MEMBERSSMS)
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        ToastUtils.showLong(ChangePayPasswordActivity.this,"短信验证码已发送！");
                        // Any earlier countdown is cancelled first so that two timers never feed
                        // the handler at once.
                        if (timer != null) timer.cancel();
                        timer = new Timer();

                        TimerTask task = new TimerTask() {

                            @Override

                            public void run() {

                                // TimerTask.run executes on the Timer's own thread, so the label
                                // is changed through the handler, which runs on the thread that
                                // created it, the activity's main thread.
                                handler.sendEmptyMessage(0);

                            }

                        };

                        timer.schedule(task, 0, 1000);
                    }
                });
    }
    private void getUserInfo(){
        OkHttpUtils.get().url(URL.MEMBERS)
                .addHeader("authorization",MyApplication.getInstance().getSharedPreferences("session",MODE_PRIVATE).getString("headers",""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {

                        // The response is parsed with Gson into UserInfoBean and must carry a data
                        // object with a phone number.
                        UserInfoBean userInfoBean = new Gson().fromJson(response,UserInfoBean.class);

                        sendMessage(userInfoBean.getData().getPhone());

                    }
                });
    }

    private void chengePayPassword() {
        // The pay password is sent as "TradePassword", its repeat as "newTradePassword" and the
        // SMS code as "code".
        OkHttpUtils.post().url(URL.MEMBERSSAFE)
                .addParams("TradePassword",etOldPassword.getText().toString())
                .addParams("newTradePassword",etNewPassword.getText().toString())
                .addParams("code",etConfirmPassword.getText().toString())
                .addHeader("authorization",getSharedPreferences("session",MODE_PRIVATE).getString("headers",""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        ToastUtils.showLong(ChangePayPasswordActivity.this,"修改成功！");
                        // Records 1 under isSetPassword in the session preferences; the log line
                        // below reads the value back.
                        getSharedPreferences("session",MODE_PRIVATE).edit().putInt("isSetPassword",1).commit();
                        Log.e("---","changePay == "+getSharedPreferences("session",MODE_PRIVATE).getInt("isSetPassword",0));
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer and dropping queued tick messages keeps the handler from changing the
        // label after the screen is gone.
        if (timer != null) timer.cancel();
        handler.removeMessages(0);
    }
}
