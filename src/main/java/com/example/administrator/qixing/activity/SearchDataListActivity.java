/*
 * Shows the goods whose name matches a keyword: first the keyword from the "searchText" extra,
 * then whatever is typed into the search box. Each change of keyword, sort or zone sets one field
 * (searchText, orderStr or productType) and then calls getGoods. getGoods sends all three fields
 * together, so every request reflects the whole current state. The reply refills the goods list,
 * which both the grid adapter and the list adapter were built from. The layout button only swaps
 * which of the two views is visible, so it makes no request.
 */
package com.example.administrator.qixing.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.ShopDataList1Adapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.ShopDataListBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.TextUtils;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods whose name holds the "searchText" extra, sorted by 综合 (server order), 销量 or 价格 (each
 * tap on 价格 turns the direction), filtered by zone through 筛选, shown as a grid or a list.
 */
public class SearchDataListActivity extends BaseActicvity {
    TextView ivChangeXml;
    EditText etSearch;
    TextView tvComprehensiveText;
    ImageView ivComprehensiveIcon;
    AutoLinearLayout llComprehensive;
    TextView tvNumberText;
    AutoLinearLayout llNumber;
    TextView tvPriceText;
    ImageView ivPriceIcon;
    AutoLinearLayout llPrice;
    GridView gvShopDataList;
    ListView lvShopDataList;
    AutoLinearLayout llOrderType;
    TextView tvScreenText;
    ImageView ivScreenIcon;
    AutoLinearLayout llScreen;
    AutoLinearLayout llParent;

    /**
     * ZONES and ZONE_TYPES are parallel arrays indexed by the item picked in the 筛选 dialog. 全部 at
     * index 0 maps to a null productType, 特卖区 to "1" and 折扣区 to "3".
     */
    private static final String[] ZONES = {"全部", "特卖区", "折扣区"};
    private static final String[] ZONE_TYPES = {null, "1", "3"};
    /**
     * Passed to both adapters and read by the item click listener. getGoods clears and refills
     * this same instance, then notifies both adapters.
     */
    private final List<ShopDataListBean.DataBean> goods = new ArrayList<>();
    private ShopDataList1Adapter gridAdapter;
    private ShopDataList1Adapter listAdapter;
    private String searchText;
    /** Sent as orderStr ("field.asc|desc"); null for 综合. */
    private String orderStr;
    /**
     * Zone filter taken from ZONE_TYPES; it stays null until a zone other than 全部 is picked.
     */
    private String productType;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_search_data_list;
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("商品列表");
    }

    @Override
    protected void initView() {
        // The keyword from the caller is shown in the box and also used for the first request at
        // the end of initView.
        searchText = getIntent().getStringExtra("searchText");
        etSearch.setText(searchText);
        gridAdapter = new ShopDataList1Adapter(goods, this);
        listAdapter = new ShopDataList1Adapter(goods, this, R.layout.item_goods_row);
        gvShopDataList.setAdapter(gridAdapter);
        lvShopDataList.setAdapter(listAdapter);
        // One listener serves both views; position indexes goods directly, because both adapters
        // were built from it. A tap is ignored while ClickUtil.isFastClick returns true.
        AdapterView.OnItemClickListener open = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ClickUtil.isFastClick()) {
                    Intent intent = new Intent(SearchDataListActivity.this, ShopDataDetailActivity.class);
                    // The id is sent as a String extra, which ShopDataDetailActivity reads with
                    // getStringExtra.
                    intent.putExtra("productId", "" + goods.get(position).getProductId());
                    startActivity(intent);
                }
            }
        };
        gvShopDataList.setOnItemClickListener(open);
        lvShopDataList.setOnItemClickListener(open);
        // 综合 is the starting sort, matching orderStr's initial null.
        tvComprehensiveText.setSelected(true);
        getGoods();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.iv_search:
                // A blank box keeps the previous searchText and sends no request.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    showToastShort("请输入商品关键字");
                    break;
                }
                searchText = etSearch.getText().toString().trim();
                getGoods();
                break;
            case R.id.ll_comprehensive:
                sort(null, tvComprehensiveText);
                break;
            case R.id.ll_number:
                sort("sales.desc", tvNumberText);
                break;
            case R.id.ll_price:
                // The first tap on 价格, or any tap after another sort was chosen, sorts ascending,
                // and a second tap in a row sorts descending. Example: orderStr null gives up =
                // true, so "price.asc" with the icon rotated 180; the next tap sees "price.asc",
                // gives up = false, so "price.desc" with rotation 0.
                boolean up = !"price.asc".equals(orderStr);
                ivPriceIcon.setRotation(up ? 180 : 0);
                sort(up ? "price.asc" : "price.desc", tvPriceText);
                break;
            case R.id.ll_screen:
                new AlertDialog.Builder(this).setTitle("筛选").setItems(ZONES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        productType = ZONE_TYPES[which];
                        // Picking 全部 (index 0) restores the label 筛选 and unselects it, so the bar
                        // shows no active zone.
                        tvScreenText.setText(which == 0 ? "筛选" : ZONES[which]);
                        tvScreenText.setSelected(which != 0);
                        getGoods();
                    }
                }).show();
                break;
            case R.id.iv_change_xml:
                // If the grid is visible, switch to the list; the button text then names the
                // layout that the next tap would switch to.
                boolean toList = gvShopDataList.getVisibility() == View.VISIBLE;
                gvShopDataList.setVisibility(toList ? View.GONE : View.VISIBLE);
                lvShopDataList.setVisibility(toList ? View.VISIBLE : View.GONE);
                ivChangeXml.setText(toList ? "网格" : "列表");
                break;
        }
    }

    /**
     * Stores the order, highlights only the label passed as selected among the three sort labels,
     * then reloads.
     */
    private void sort(String order, TextView selected) {
        orderStr = order;
        tvComprehensiveText.setSelected(selected == tvComprehensiveText);
        tvNumberText.setSelected(selected == tvNumberText);
        tvPriceText.setSelected(selected == tvPriceText);
        getGoods();
    }

    /**
     * Sends the current keyword, order and zone with a fixed limit of -1. The authorization header
     * is the "headers" value from the "session" preferences, or an empty string when none is
     * stored.
     */
    private void getGoods() {
        OkHttpUtils.get().url(URL.GOODSPRODUCTS)
                .addParams("limit", "-1")
                .addParams("productName", searchText)
                .addParams("orderStr", orderStr)
                .addParams("productType", productType)
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        ShopDataListBean bean = new Gson().fromJson(response, ShopDataListBean.class);
                        // goods is cleared before data is checked, so a reply with null data
                        // empties both views and shows 暂无商品 instead of keeping the old results.
                        goods.clear();
                        if (bean.getData() == null) {
                            showToastShort("暂无商品");
                        } else {
                            goods.addAll(bean.getData());
                        }
                        gridAdapter.notifyDataSetChanged();
                        listAdapter.notifyDataSetChanged();
                    }
                });
    }
}
