/*
 * Shows a grid of products fetched from the goods-categories endpoint and opens the product detail
 * screen when one is tapped. The "type" intent extra drives the screen. It picks the title in
 * initTitle, decides which part of the parsed response feeds the grid in setHomeData, and decides
 * which list the click handler reads a product id from. Type "1" shows only the first category's
 * products, while type "2" merges the products of every later category into dataBeans. Taps only
 * map to real products after the response has arrived and an adapter is set, and a FinishEvent on
 * the event bus closes the screen.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.ShopDataList2Adapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.HomeDataBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.event.FinishEvent;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.LoadingCustom;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopDataListActivity extends BaseActicvity {
    GridView gvShopDataList;
    AutoLinearLayout llParent;
    /**
     * Parsed response, kept so the click handler can map a grid position back to a product for
     * type "1"; it stays null until the request completes.
     */
    private HomeDataBean homeDataBean;
    /**
     * Products from categories at index 1 onward, flattened in category order so that a grid
     * position indexes this list directly; it is built only for type "2".
     */
    private List<HomeDataBean.DataBean.ProductsBean> dataBeans;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_shop_data_list;
    }

    @Override
    protected boolean needEventBus() {
        // Returning true has the base class register this activity for event bus delivery, which
        // is what lets onEvent below receive FinishEvent.
        return true;
    }

    @Override
    protected void initView() {
        // The request is asynchronous, so the grid stays empty until onResponse sets an adapter.
        setHomeData();
        gvShopDataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(ShopDataListActivity.this, ShopDataDetailActivity.class);
                    // The "type" extra must be present, because equals is called on it directly.
                    // Type "1" reads the id from the first category of homeDataBean and any other
                    // type reads dataBeans. The id is passed as a String by concatenating it with
                    // "".
                    if (getIntent().getStringExtra("type").equals("1")) {
                        intent.putExtra("productId",""+ homeDataBean.getData().get(0).getProducts().get(position).getProductId());
                    }else {
                        intent.putExtra("productId",""+ dataBeans.get(position).getProductId());

                    }
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ShopDataListActivity.this, ShopDataDetailActivity.class);
                    if (getIntent().getStringExtra("type").equals("1")) {
                        intent.putExtra("productId",""+ homeDataBean.getData().get(0).getProducts().get(position).getProductId());
                    }else {
                        intent.putExtra("productId",""+ dataBeans.get(position).getProductId());

                    }
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        // Same "type" rule as the click handler: "1" gets the first title and every other value
        // gets the second.
        if (getIntent().getStringExtra("type").equals("1")) {
            titleTV.setText("产品组合");
        }else {
            titleTV.setText("单品");

        }
    }

    /**
     * The view binding wires this as the back button's click target.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    private void setHomeData() {
        // Query carries limit -1 and businussCode HEADER; the authorization header is the
        // "headers" value stored in the "session" preferences, or empty when nothing is stored.
        OkHttpUtils.get().url(URL.GOODSCATEGORIES)
                .addParams("limit", "-1")
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .addParams("businussCode", "HEADER")
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        LoadingCustom.dismissprogress();
                        // Type "1" shows the first category's products and stops here.
                        homeDataBean = new Gson().fromJson(response, HomeDataBean.class);
                        if (getIntent().getStringExtra("type").equals("1")) {
                            gvShopDataList.setAdapter(new ShopDataList2Adapter(homeDataBean.getData().get(0).getProducts(), ShopDataListActivity.this));
                            return;
                        }
                        // Example: with categories [A, B, C], type "2" shows B's products followed
                        // by C's. With only one category the size check fails, no adapter is set
                        // and the grid stays blank.
                        if (getIntent().getStringExtra("type").equals("2")) {
                            dataBeans = new ArrayList<>();
                            if (homeDataBean.getData().size()>1){
                                for (int i = 1; i < homeDataBean.getData().size(); i++) {
                                    dataBeans.addAll(homeDataBean.getData().get(i).getProducts());
                                }
                                gvShopDataList.setAdapter(new ShopDataList2Adapter(dataBeans, ShopDataListActivity.this));
                            }
                        }

                    }
                });
    }

    /**
     * Any FinishEvent posted on the bus closes this screen on the main thread, so another screen
     * can unwind this flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent event) {
        finish();
    }

}
