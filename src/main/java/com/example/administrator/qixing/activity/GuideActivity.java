/*
 * A launch screen. For a first-time user it asks for acceptance of the user agreement and privacy
 * policy; otherwise it runs a short skip countdown, then opens MainActivity. initView reads the
 * "IsFrists" flag from the "IsFrist" preferences. With the default "0" it shows a dialog that
 * cannot be cancelled, whose agree and disagree buttons both open MainActivity and store "1". With
 * any other value it starts a Timer whose ticks go through handler. The skip click, handler and
 * onDestroy all share timer and cancel it.
 */
package com.example.administrator.qixing.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.qixing.MainActivity;
import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;

import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;

public class GuideActivity extends BaseActicvity {

    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    @BindView(R.id.tv_tiaoguo)
    TextView tvTiaoguo;
    private Timer timer;
    /**
     * The value the next tick shows; handler leaves the screen once it drops to -1.
     */
    private int second=3;
    /**
     * The first-launch dialog, kept so that both buttons can dismiss it before leaving.
     */
    private AlertDialog showXCXCF;
    private View guide_xieyi;
    @Override
    protected int setContentViewRes() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        // Made on every launch, even on the dialog path where it is never scheduled, so the skip
        // click and onDestroy can cancel it on either path.
        timer=new Timer();
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        //判断引导页是否看过
        String isfrist = getSharedPreferences("IsFrist", Context.MODE_PRIVATE).getString("IsFrists", "0");
        if(isfrist.equals("0")){
            // The task is never scheduled on this path, so no countdown runs while the dialog is
            // shown.
            timerTask.cancel();
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            guide_xieyi = View.inflate(this, R.layout.guide_xieyi, null);
            //绑定视图
            builder.setView(guide_xieyi);
            builder.setCancelable(false);
            //不同意
            TextView nonono = guide_xieyi.findViewById(R.id.nonono);
            //同意
            TextView yesyesyes = guide_xieyi.findViewById(R.id.yesyesyes);
            //查看协议
            TextView showshwo = guide_xieyi.findViewById(R.id.showshwo);

            // Declining does the same as agreeing: it opens MainActivity and stores "1". Once
            // either button is pressed, later launches take the countdown path.
            nonono.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showXCXCF != null)
                        showXCXCF.dismiss();
                    startActivity(new Intent(GuideActivity.this, MainActivity.class));
                    finish();
                    SharedPreferences.Editor edit = getSharedPreferences("IsFrist", Context.MODE_PRIVATE).edit();
                    edit.putString("IsFrists", "1");
                    // commit writes the flag synchronously. It runs within the same click, after
                    // finish() has only been requested.
                    edit.commit();
                }
            });

            yesyesyes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showXCXCF != null)
                        showXCXCF.dismiss();
                    //同意的处理
                    startActivity(new Intent(GuideActivity.this, MainActivity.class));
                    finish();
                    SharedPreferences.Editor edit = getSharedPreferences("IsFrist", Context.MODE_PRIVATE).edit();
                    edit.putString("IsFrists", "1");
                    edit.commit();
                }
            });
            String ss = "感谢您对我们一直以来的信任。现请您务必仔细阅读，充分理解“用户协议”和“隐私政策”各条款，为了向您提供交易相关基本功能，我们会收集使用必要的信息。您在使用过程中有权拒绝或取消授权。请您仔细阅读《用户协议》和《隐私政策》了解相关信息。如您同意，请点击‘同意’开始接受我们的服务。";
            SpannableString spanableInfo = new SpannableString(ss);
            // The span offsets are character positions in ss with an exclusive end, so each link
            // covers six characters. Editing the text means moving these offsets too.
            spanableInfo.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent();
                    intent.setClass(MyApplication.getInstance(), UserAgreementActivity.class);
                    intent.putExtra("check", true);
                    // Opens the agreement screen with the check extra set and asks for a result
                    // back.
                    startActivityForResult(intent, 7890);
                }
            }, 96, 102, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击监听区域
            spanableInfo.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent();
                    intent.setClass(MyApplication.getInstance(), YinsiActivity.class);
                    startActivity(intent);
                }
            }, 103, 109, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击监听区域

            showshwo.setText(spanableInfo);
            //使超链接可以点击
            showshwo.setMovementMethod(LinkMovementMethod.getInstance());
            // builder.show() returns the dialog it displayed, which the button handlers later
            // dismiss.
            showXCXCF = builder.show();
        }else{
            // Returning users get the countdown, which starts at once and repeats every second.
            timer.schedule(timerTask,0,1000);
        }
        // Skipping cancels the timer first, so no later tick can start MainActivity a second time.
        tvTiaoguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timer.cancel();
                startActivity(new Intent(GuideActivity.this,MainActivity.class));
                finish();
            }
        });

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    /**
     * Shows the value, then lowers it. The ticks show 3s, 2s, 1s and 0s; the fourth, about three
     * seconds after start, finds -1, stops the timer and opens MainActivity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (0 == msg.what) {
                // 倒计时中
                tvTiaoguo.setText(second+"s 跳过");
                second--;
                if(second==-1){
                    timer.cancel();
                    startActivity(new Intent(GuideActivity.this,MainActivity.class));
                    finish();
                }
            }
        }
    };

    /**
     * Cancels the timer and drops pending ticks so handler cannot open MainActivity after this
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        handler.removeMessages(0);
    }
}
