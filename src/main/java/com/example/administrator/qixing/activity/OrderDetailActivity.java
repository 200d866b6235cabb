/*
 * Loads the order "orderId" from ORDERS and fills the screen from its status. The status also
 * decides which payment options and action buttons are visible. Every action posts the order id
 * with the session header and then reloads the order, so the buttons follow the server's new
 * status: cancel, pay, confirm receipt. Logistics open in a dialog, and review opens
 * EvaluateOrderActivity with the whole order. Each OrderEvent also reloads the order. The screen
 * is registered with ActivityCollector from initView until onDestroy.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.OrderAdapter;
import com.example.administrator.qixing.adapter.OrderGoodsAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.OrderBean;
import com.example.administrator.qixing.bean.OrderExpressBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.dialog.LogisticsDialog2;
import com.example.administrator.qixing.event.OrderEvent;
import com.example.administrator.qixing.util.ActivityCollector;
import com.example.administrator.qixing.util.InnerListView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情 of the order "orderId": state, address, lines and amounts. An unpaid order picks
 * balance, WeChat or Alipay and pays, or is cancelled; a sent one shows its logistics and confirms
 * receipt; a received one opens the review.
 */
public class OrderDetailActivity extends BaseActicvity {
    TextView tvOrderStatu;
    TextView tvOrderMoney;
    TextView tvUserName;
    TextView tvUserPhone;
    TextView tvUserAdress;
    AutoLinearLayout llHasAddress;
    InnerListView lvList;
    TextView tvGoodsCombined;
    TextView tvPointsDeduction;
    TextView tvRealPayment;
    TextView tvOrderNumber;
    TextView tvOrderDate;
    ImageView ivBalancePay;
    TextView tvBalancePay;
    AutoLinearLayout llBalancePay;
    ImageView ivWechatPay;
    TextView tvWechatPay;
    AutoLinearLayout llWechatPay;
    ImageView ivAliPay;
    TextView tvAliPay;
    AutoLinearLayout llAliPay;
    TextView tvRightBtn;
    TextView tvLeftBtn;
    TextView tvAlignLeftBtn;
    AutoRelativeLayout parent;
    AutoLinearLayout llPayType;
    TextView tvIntegral;
    AutoRelativeLayout llIntegral;
    private int orderId;
    /**
     * Null until the first load answers. The right button's handler reads its status, so it relies
     * on the order having been loaded.
     */
    private OrderBean.DataBean order;
    /** 1 balance, 2 WeChat, 3 Alipay. */
    private int payType;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("订单详情");
    }

    @Override
    protected void initView() {
        ActivityCollector.addActivity(this);
        orderId = getIntent().getIntExtra("orderId", 0);
        // The first payment option is selected before the order is known.
        choosePay(1);
        getOrder();
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    private String session() {
        return getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", "");
    }

    private void getOrder() {
        OkHttpUtils.get().url(URL.ORDERS + "/" + orderId).addHeader("authorization", session())
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                order = new Gson().fromJson(new Gson().fromJson(response, JsonObject.class).get("data"), OrderBean.DataBean.class);
                showOrder();
            }
        });
    }

    private void showOrder() {
        int status = order.getStatus();
        // The status text comes from the order list adapter, so both screens word a status alike.
        tvOrderStatu.setText(OrderAdapter.statusText(status));
        tvOrderMoney.setText(String.format("订单金额：¥%.2f", order.getPayMoney()));
        tvUserName.setText(order.getReceiverName());
        tvUserPhone.setText(order.getReceiverPhone());
        tvUserAdress.setText(order.getAddress());
        lvList.setAdapter(new OrderGoodsAdapter(order.getItems(), this));
        tvGoodsCombined.setText(String.format("商品合计：¥%.2f", order.getGoodsMoney()));
        // The points row is shown only when points were used.
        llIntegral.setVisibility(order.getIntegral() > 0 ? View.VISIBLE : View.GONE);
        tvIntegral.setText("使用积分：" + order.getIntegral());
        tvPointsDeduction.setText(String.format("积分抵扣：-¥%.2f", order.getDeduction()));
        tvRealPayment.setText(String.format("实付款：¥%.2f", order.getPayMoney()));
        tvOrderNumber.setText("订单编号：" + order.getOrderNo());
        tvOrderDate.setText("下单时间：" + order.getCreateDate());
        // Status 0 or 1 counts as unpaid: the payment options, cancel and pay are shown only then.
        llPayType.setVisibility(status <= 1 ? View.VISIBLE : View.GONE);
        tvAlignLeftBtn.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        tvAlignLeftBtn.setText("查看物流");
        tvLeftBtn.setVisibility(status <= 1 ? View.VISIBLE : View.GONE);
        tvLeftBtn.setText("取消订单");
        // && binds tighter than ||, so this reads status <= 1, or status 3, or (status 4 and not
        // yet reviewed). Status 2, or a status above 4, shows no action buttons.
        tvRightBtn.setVisibility(status <= 1 || status == 3 || status == 4 && order.getIsComment() == 0 ? View.VISIBLE : View.GONE);
        // Any status that is not unpaid and not 3 is labelled for review, but per the line above
        // the button is visible only for an unreviewed status 4.
        tvRightBtn.setText(status <= 1 ? "立即支付" : status == 3 ? "确认收货" : "评价");
    }

    private void choosePay(int type) {
        payType = type;
        // Exactly one of the three icons shows as selected for types 1 to 3.
        ivBalancePay.setImageResource(type == 1 ? R.mipmap.pingjia_xuanzhong : R.mipmap.pingjia_weixuanzhong);
        ivWechatPay.setImageResource(type == 2 ? R.mipmap.pingjia_xuanzhong : R.mipmap.pingjia_weixuanzhong);
        ivAliPay.setImageResource(type == 3 ? R.mipmap.pingjia_xuanzhong : R.mipmap.pingjia_weixuanzhong);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.ll_balance_pay:
                choosePay(1);
                break;
            case R.id.ll_wechat_pay:
                choosePay(2);
                break;
            case R.id.ll_ali_pay:
                choosePay(3);
                break;
            case R.id.tv_left_btn:
                changeStatus(URL.ORDERSSTATUSCANCLE, "订单已取消");
                break;
            case R.id.tv_align_left_btn:
                showLogistics();
                break;
            case R.id.tv_right_btn:
                // These branches mirror the labels set in showOrder, so the button does what its
                // text says for the loaded status.
                if (order.getStatus() <= 1) {
                    pay();
                } else if (order.getStatus() == 3) {
                    changeStatus(URL.ORDERSSTATUSEXPRESS, "已确认收货");
                } else {
                    Intent intent = new Intent(this, EvaluateOrderActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole order goes to the review screen as a Serializable inside a bundle
                    // under "bundle".
                    bundle.putSerializable("order", order);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
                break;
        }
    }

    private void changeStatus(String url, final String done) {
        OkHttpUtils.post().url(url).addParams("id", orderId + "").addHeader("authorization", session())
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                // done is the toast text for this particular action. The reload then redraws the
                // buttons for the new status.
                showToastShort(done);
                getOrder();
            }
        });
    }

    private void showLogistics() {
        OkHttpUtils.get().url(URL.ORDERSEXPRESS).addParams("id", orderId + "").addHeader("authorization", session())
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                new LogisticsDialog2(OrderDetailActivity.this, new Gson().fromJson(response, OrderExpressBean.class).getData()).show();
            }
        });
    }

    private void pay() {
        // The type is copied so that a selection changed while the request runs does not change
        // how the answer is handled.
        final int type = payType;
        OkHttpUtils.post().url(URL.ORDERSSTATUSPAY).addParams("id", orderId + "").addParams("payType", type + "")
                .addHeader("authorization", session())
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                JsonObject answer = new Gson().fromJson(response, JsonObject.class);
                // Only code 200 leads to a payment step. Any other code falls through to the
                // reload with no message.
                if (answer.get("code").getAsInt() == 200) {
                    if (type == 1) {
                        showToastShort("支付成功");
                    } else if (type == 2) {
                        wechatPay(answer.getAsJsonObject("data"));
                    } else {
                        // Types other than 1 and 2 only report that the order stays unpaid.
                        showToastShort("支付宝支付未完成，订单未支付");
                    }
                }
                // Reloads after every answer, so the screen shows whatever status the server now
                // holds. After a successful balance payment, for example, the payment options
                // disappear.
                getOrder();
            }
        });
    }

    private void wechatPay(JsonObject data) {
        // Every PayReq field is copied from the matching key in the answer's data: appid,
        // partnerid, prepayid, noncestr, timestamp, package and sign. The app is registered with
        // that appid before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, data.get("appid").getAsString());
        api.registerApp(data.get("appid").getAsString());
        PayReq req = new PayReq();
        req.appId = data.get("appid").getAsString();
        req.partnerId = data.get("partnerid").getAsString();
        req.prepayId = data.get("prepayid").getAsString();
        req.nonceStr = data.get("noncestr").getAsString();
        req.timeStamp = data.get("timestamp").getAsString();
        req.packageValue = data.get("package").getAsString();
        req.sign = data.get("sign").getAsString();
        // sendReq returning false means the request was not handed over, which is reported as
        // unpaid.
        if (!api.sendReq(req)) {
            showToastShort("未能打开微信，订单未支付");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        // Runs on the main thread, so the reload and the redraw that follows are allowed to touch
        // views.
        getOrder();
    }
}
