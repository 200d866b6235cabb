/*
 * Shows the products of one category in a grid and opens the product detail screen on tap.
 * initView reads the category id from the intent, then setListData requests that category's
 * products, stores the parsed response in shopDataListBean and feeds its list to the grid adapter.
 * The click handler indexes that same list by grid position, so adapter order and getData() order
 * must stay equal. The title comes from the "categoryName" extra, and a FinishEvent on the event
 * bus closes the screen.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.ShopTypeListAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.ShopDataListBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.event.FinishEvent;
import com.example.administrator.qixing.util.ClickUtil;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopTypeListActivity extends BaseActicvity {
    GridView gvShopDataList;
    AutoLinearLayout llParent;
    /**
     * Last parsed response; it is null until the request finishes, and the click handler reads
     * item ids from it.
     */
    private ShopDataListBean shopDataListBean;

    /**
     * Sent to the server as categoryId, but read from the intent extra keyed "productId".
     */
    private String categoryId = "";

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_shop_type_list;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Must run before setListData, which reads this field while building the request.
        categoryId = getIntent().getStringExtra("productId");
        setListData();
        gvShopDataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(ShopTypeListActivity.this, ShopDataDetailActivity.class);
                    // The item id is turned into a String with "" so it travels as a String extra.
                    intent.putExtra("productId",""+ shopDataListBean.getData().get(position).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ShopTypeListActivity.this, ShopDataDetailActivity.class);
                    intent.putExtra("productId",""+ shopDataListBean.getData().get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        titleTV.setText(getIntent().getStringExtra("categoryName"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }

    private void setListData() {
        // Query carries limit -1 and the category id; the authorization header comes from the
        // stored session value, or is empty when absent.
        GetBuilder build = OkHttpUtils.get().url(URL.GOODSPRODUCTS);
        build.addParams("limit", "-1");
        build.addParams("categoryId", categoryId);
        build.addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // Stored before the adapter is set, so every later click indexes the same
                        // list the grid is showing.
                        shopDataListBean = new Gson().fromJson(response, ShopDataListBean.class);
                        gvShopDataList.setAdapter(new ShopTypeListAdapter(shopDataListBean.getData(),ShopTypeListActivity.this));
                    }
                });
    }

    /**
     * Any FinishEvent on the bus closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent event) {
        finish();
    }

}
