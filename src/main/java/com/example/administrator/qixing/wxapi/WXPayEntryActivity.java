/*
 * Shows the result of a WeChat payment and, when closed, opens the order list. The SDK handle
 * built in initView routes the launch intent, and any later one, to onReq or onResp. onResp posts
 * an OrderEvent, updates the icon and text, and stores the error code in type. onDestroy reads
 * type to choose which order tab to open.
 */
package com.example.administrator.qixing.wxapi;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.OrderActivity;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.event.OrderEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActicvity implements IWXAPIEventHandler {

    /**
     * Filled in by the view binding; until then they are null, so onResp relies on the binding
     * having run first.
     */
    ImageView ivPayReult;
    TextView tvPayReult;
    TextView tvConfirm;
    private IWXAPI api;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        titleTV.setText("支付结果");
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // Hands the launch intent to the SDK, which calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent returns the newest intent rather than the one that started the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("支付结果", req.getType() + "");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("支付结果", resp.errCode + "");
        // Posted before the type check, so every response sends an OrderEvent, including ones that
        // are not payments.
        EventBus.getDefault().post(new OrderEvent());
        // Any other error code leaves the layout's default view and keeps type at its last value,
        // so onDestroy opens the "pay" tab unless a success was seen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                type = 0;
                ivPayReult.setBackgroundResource(R.mipmap.pingjia_chenggong);
                tvPayReult.setText("恭喜您已支付成功!");
            } else if (resp.errCode == -1) {
                type = -1;
                ivPayReult.setBackgroundResource(R.mipmap.pingjia_shibai);
                tvPayReult.setText("支付失败!");
            } else if (resp.errCode == -2) {
                type = -2;
                ivPayReult.setBackgroundResource(R.mipmap.pingjia_shibai);
                tvPayReult.setText("支付取消!");
            }
        }
    }

    @Override
    protected boolean needEventBus() {
        // Posting through EventBus.getDefault needs no registration, so this activity only sends
        // events.
        return false;
    }

    /**
     * Holds the last pay errCode: 0 success, -1 failure, -2 cancelled. It starts at -1, as no
     * payment is known to have succeeded before a response says so.
     */
    int type = -1;

    /**
     * Both ids finish the activity, which leads onDestroy to open OrderActivity.
     */
    @OnClick({R.id.title_back_iv, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving this screen opens OrderActivity: with "send" when type is 0, otherwise with
        // "pay". A destruction that is not a finish, as on rotation, opens nothing.
        Intent intent = new Intent();
        intent.setClass(MyApplication.getInstance(), OrderActivity.class);
        if (type == 0) {
            intent.putExtra("type", "send");
        } else {
            intent.putExtra("type", "pay");
        }
        if (isFinishing()) startActivity(intent);
        super.onDestroy();
    }
}
