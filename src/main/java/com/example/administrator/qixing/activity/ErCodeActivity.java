/*
 * Shows a QR-code card screen built from the launching intent's "icon", "nickName" and "phone"
 * extras and from images fetched from the server. initView() starts the request to URL.QRCODE,
 * whose response supplies two template images. It then fills the avatar, the nickname and a fixed
 * level label, and draws a QR bitmap generated on the device. The share button opens a
 * RewritePopwindow. The shared itemsOnClick listener closes that popup and shares a registration
 * link through ShareUtil to WeChat or WeChat Moments. The back view is wired by the binding class
 * to onViewClicked(), which finishes the activity.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.ErcodeBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.LoadingCustom;
import com.example.administrator.qixing.util.RewritePopwindow;
import com.example.administrator.qixing.util.ShareUtil;
import com.example.administrator.qixing.util.ZXingUtils;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

public class ErCodeActivity extends BaseActicvity {

    CircleImageView ivUserImage;
    AutoRelativeLayout llParent;
    TextView ivUserNickname;
    ImageView ivErcode;
    Button btnShare;
    TextView tvUserLevel;
    ImageView ivBackImg;
    ImageView ivImg;

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_ercode;
    }

    /**
     * Shows a loading dialog, then sends an authenticated GET request. The dialog is dismissed
     * only inside onResponse.
     */
    private void getQrCode() {
        LoadingCustom.showprogress(this, "正在加载", false);
        // The authorization header comes from the "headers" entry of the "session" preferences. If
        // that entry is missing, an empty string is sent.
        OkHttpUtils.get()
                .url(URL.QRCODE)
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        LoadingCustom.dismissprogress();
                        // The response JSON is parsed into ErcodeBean. tpl_path_back is loaded
                        // into ivBackImg and tpl_path into ivImg, and each falls back to
                        // R.mipmap.jiazai if loading fails.
                        ErcodeBean ercodeBean = new Gson().fromJson(response, ErcodeBean.class);
                        Glide.with(ErCodeActivity.this)
                                .load(ercodeBean.getData().getTpl_path_back())
                                .apply(new RequestOptions()
                                        .error(R.mipmap.jiazai))
                                .into(ivBackImg);
                        Glide.with(ErCodeActivity.this)
                                .load(ercodeBean.getData().getTpl_path())
                                .apply(new RequestOptions()
                                        .error(R.mipmap.jiazai))
                                .into(ivImg);
                    }
                });
    }

    @Override
    protected void initTitle() {
        titleTV.setText("二维码名片");
    }

    @Override
    protected void initView() {
        // The request runs asynchronously, so the avatar, the nickname and the local QR code below
        // are drawn before the template images arrive.
        getQrCode();
        Glide.with(this).load(getIntent().getStringExtra("icon")).apply(new RequestOptions().error(R.mipmap.morentouxiang)).into(ivUserImage);
        // A null or empty nickName extra shows the fixed fallback text instead.
        if (getIntent().getStringExtra("nickName") != null && !getIntent().getStringExtra("nickName").equals("")) {
            ivUserNickname.setText(getIntent().getStringExtra("nickName"));
        } else {
            ivUserNickname.setText("未设置");
        }
        tvUserLevel.setText("普通会员");
        // The QR code encodes URL.URLBASEURL + "share/reg.html?phone=" + the phone extra, at
        // 500×500. For phone "123" it is that base URL followed by share/reg.html?phone=123. A
        // missing extra is concatenated as "null".
        ivErcode.setImageBitmap(ZXingUtils.createQRImage(URL.URLBASEURL + "share/reg.html?phone=" + getIntent().getStringExtra("phone"), 500, 500));
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new popup and stores it in popwindow, so itemsOnClick always
                // dismisses the most recent one.
                popwindow = new RewritePopwindow(ErCodeActivity.this, itemsOnClick);
                popwindow.showAtLocation(llParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    /**
     * Set only by the share button's listener. The items listener is reachable only through that
     * popup, so popwindow is non-null when it runs.
     */
    private RewritePopwindow popwindow;
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {

            popwindow.dismiss();
            // The popup is dismissed and the background alpha is reset to 1f before any share
            // starts.
            popwindow.backgroundAlpha(ErCodeActivity.this, 1f);
            // Only the two share items do anything. Any other id simply closes the popup.
            switch (v.getId()) {
                case R.id.weixinghaoyou:
                    //微信
                    ShareUtil util = new ShareUtil(ErCodeActivity.this, ErCodeActivity.this);
                    // The shared link uses register/index.html, which is a different path from the
                    // share/reg.html encoded in the on-screen QR code.
                    String url= URL.URLBASEURL+"register/index.html?phone="+getIntent().getStringExtra("phone");
                    util.setShare(url,"示例商店","种植绿色有机食品的生物菌肥专卖商城", R.mipmap.iconcio,SHARE_MEDIA.WEIXIN);

                    break;
                case R.id.pengyouquan:
                    //微信朋友圈
                    ShareUtil circleUtil = new ShareUtil(ErCodeActivity.this, ErCodeActivity.this);
                    String circleUrl= URL.URLBASEURL+"register/index.html?phone="+getIntent().getStringExtra("phone");
                    circleUtil.setShare(circleUrl,"示例商店","种植绿色有机食品的生物菌肥专卖商城", R.mipmap.iconcio,SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
            }

        }
    };

    /**
     * Called by the binding class when the title back view is clicked.
     */
    public void onViewClicked() {
        finish();
    }
}
