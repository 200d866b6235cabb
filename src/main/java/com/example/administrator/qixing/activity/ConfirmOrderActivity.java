/*
 * Builds the order confirmation from either cart lines or a single product, sku and quantity. The
 * server prices these through SETTINGORDER, and the same parameters plus the chosen address are
 * later posted to ORDERS. The address shown starts as the member's default address. It is replaced
 * by a pick returned from the address screen, and is reloaded on each AddressEvent. Toggling
 * points use re-prices the order. Submitting is refused until an address id is set. On success the
 * new order's id opens its detail screen and this screen closes.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.OrderGoodsAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.AddressManagerBean;
import com.example.administrator.qixing.bean.OrderBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.event.AddressEvent;
import com.example.administrator.qixing.util.InnerListView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单: the cart lines "cartIds" or "num" of sku "skuId" of product "productId", the address
 * (the default one, or one picked in AddressManagerActivity), points and the amounts the server
 * settles; submitting creates the order and opens its detail for payment.
 */
public class ConfirmOrderActivity extends BaseActicvity {
    Button btnConfirmOrder;
    TextView tvAllOrderMoney;
    TextView tvNoAddress;
    TextView tvUserName;
    TextView tvUserPhone;
    TextView tvUserAdress;
    AutoLinearLayout llHasAddress;
    InnerListView lvList;
    AutoRelativeLayout parent;
    TextView tvYouhuijine;
    TextView tvPay;
    TextView tvIntegral;
    CheckBox cbIspoen;
    AutoRelativeLayout rlDaijinquan;
    /**
     * Only one of cartIds or productId/skuId is expected to be set for a given entry. All are sent
     * on every call and the server tells which applies.
     */
    private String cartIds;
    private String productId;
    private String skuId;
    private int num;
    /**
     * -1 means no address: showAddress switches the layout on it, and submit refuses it.
     */
    private int addressId = -1;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("确认订单");
    }

    @Override
    protected void initView() {
        cartIds = getIntent().getStringExtra("cartIds");
        productId = getIntent().getStringExtra("productId");
        skuId = getIntent().getStringExtra("skuId");
        // The quantity defaults to 1 when the starter passed no "num".
        num = getIntent().getIntExtra("num", 1);
        cbIspoen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Any change of the points checkbox, including the toggle from tapping rl_pay,
                // asks the server for new amounts.
                settle();
            }
        });
        // Both requests start together. The address and the amounts are filled independently,
        // whichever answers first.
        getAddress();
        settle();
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    private String session() {
        return getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", "");
    }

    private void getAddress() {
        // A limit of "-1" is sent so that the whole address list is asked for in one page.
        OkHttpUtils.get().url(URL.MEMBERSADDRESS).addParams("limit", "-1").addHeader("authorization", session())
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                // Resets to the no-address state first, so a member without a default address ends
                // with addressId -1. If several entries are flagged default, the last one in the
                // list wins.
                showAddress(null, null, null, -1);
                for (AddressManagerBean.DataBean address : new Gson().fromJson(response, AddressManagerBean.class).getData()) {
                    if (address.getIsDefault() == 1) {
                        showAddress(address.getReceiverName(), address.getReceiverPhone(), address.getAddrProvince()
                                + address.getAddrCity() + address.getAddrArea() + address.getAddrDetail(), address.getId());
                    }
                }
            }
        });
    }

    private void showAddress(String name, String phone, String address, int id) {
        addressId = id;
        // The id alone decides which of the two address layouts is visible; name, phone and text
        // are set either way.
        tvNoAddress.setVisibility(id == -1 ? View.VISIBLE : View.GONE);
        llHasAddress.setVisibility(id == -1 ? View.GONE : View.VISIBLE);
        tvUserName.setText(name);
        tvUserPhone.setText(phone);
        tvUserAdress.setText(address);
    }

    private void settle() {
        OkHttpUtils.get().url(URL.SETTINGORDER).addParams("cartIds", cartIds).addParams("productId", productId)
                .addParams("skuId", skuId).addParams("num", num + "").addParams("isPoint", cbIspoen.isChecked() ? "1" : "0")
                .addHeader("authorization", session())
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                // Only the "data" member of the answer is mapped to the bean; the outer envelope
                // is read as a plain JsonObject.
                OrderBean.DataBean bean = new Gson().fromJson(new Gson().fromJson(response, JsonObject.class).get("data"), OrderBean.DataBean.class);
                lvList.setAdapter(new OrderGoodsAdapter(bean.getItems(), ConfirmOrderActivity.this));
                // The points row is hidden when nothing can be deducted.
                rlDaijinquan.setVisibility(bean.getCanIntegral() > 0 ? View.VISIBLE : View.GONE);
                // For example, 100 usable points worth 1.0 give "可用100积分抵扣¥1.00"; amounts are
                // always shown with two decimals.
                tvIntegral.setText(String.format("可用%d积分抵扣¥%.2f", bean.getCanIntegral(), bean.getIntegralMoney()));
                tvAllOrderMoney.setText(String.format("订单总额：¥%.2f", bean.getGoodsMoney()));
                tvYouhuijine.setText(String.format("积分抵扣：-¥%.2f", bean.getDeduction()));
                tvPay.setText(String.format("¥%.2f", bean.getPayMoney()));
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_no_address:
            case R.id.ll_has_address:
                Intent intent = new Intent(this, AddressManagerActivity.class);
                // The current addressId is passed along, and a pick comes back through
                // onActivityResult with code 8888.
                intent.putExtra("result", -1);
                intent.putExtra("addressId", addressId);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_pay:
                // toggle changes the checkbox state, which fires the listener and so re-settles
                // the order.
                cbIspoen.toggle();
                break;
            case R.id.btn_confirm_order:
                if (addressId == -1) {
                    showToastShort("请选择收货地址");
                    return;
                }
                createOrder();
                break;
        }
    }

    private void createOrder() {
        // Sends the same order parameters as settle, so the created order matches the amounts on
        // screen, plus the chosen address id.
        OkHttpUtils.post().url(URL.ORDERS).addParams("cartIds", cartIds).addParams("productId", productId)
                .addParams("skuId", skuId).addParams("num", num + "").addParams("isPoint", cbIspoen.isChecked() ? "1" : "0")
                .addParams("addressId", addressId + "")
                .addHeader("authorization", session())
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                Intent intent = new Intent(ConfirmOrderActivity.this, OrderDetailActivity.class);
                // The new order id is read from data.id. finish follows so that going back from
                // the detail screen skips this one.
                intent.putExtra("orderId", new Gson().fromJson(response, JsonObject.class).getAsJsonObject("data").get("id").getAsInt());
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 8888 && data != null) {
            // A returned address without an id extra falls back to -1, which puts the screen back
            // in the no-address state.
            showAddress(data.getStringExtra("name"), data.getStringExtra("phone"), data.getStringExtra("address"), data.getIntExtra("id", -1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {
        // Refetches the address list, so the default address (or none) replaces any address picked
        // through a result.
        getAddress();
    }
}
