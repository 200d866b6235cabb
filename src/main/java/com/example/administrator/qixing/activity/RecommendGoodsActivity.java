/*
 * Shows recommended goods in a pull-to-refresh grid and opens the detail screen for a tapped item.
 * goods is the one list shared by the adapter and the network callback. On refresh, getGoods
 * clears the list and resets page to 1. On load-more it advances page instead. It then requests
 * 100 items for that page, appends what comes back and notifies the adapter.
 */
package com.example.administrator.qixing.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.ShopDataList1Adapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.ShopDataListBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.LoadingCustom;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RecommendGoodsActivity extends BaseActicvity {
    /**
     * page is 1-based and holds the last page requested, which is not necessarily the last one
     * loaded.
     */
    int page = 1;
    List<ShopDataListBean.DataBean> goods;
    ShopDataList1Adapter adapters;
    GridView gvGood;
    ShopDataListBean homeDataBean;
    PullToRefreshLayout refresh;

    @Override
    protected int setContentViewRes() {
        return R.layout.act_recommend_goods;
    }

    @Override
    protected void initView() {
        // The list is created before the adapter because the adapter is given this same instance,
        // and getGoods later changes it in place.
        goods = new ArrayList<>();
        adapters = new ShopDataList1Adapter(goods, RecommendGoodsActivity.this);
        gvGood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When ClickUtil.isFastClick() is true the tap is ignored. Otherwise the item's
                // productId is passed as a string extra.
                if (ClickUtil.isFastClick()) {

                    return;
                } else {
                    Intent intent = new Intent(RecommendGoodsActivity.this, ShopDataDetailActivity.class);
                    // position can index goods directly because the adapter was built on this same
                    // list.
                    intent.putExtra("productId", "" + goods.get(position).getProductId());
                    startActivity(intent);
                }
            }
        });
        gvGood.setAdapter(adapters);
        getGoods(true);
        refresh.setCanLoadMore(true);
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // finishRefresh stops the pull spinner at once. The loading dialog shown by
                // getGoods covers the request instead.
                refresh.finishRefresh();
                getGoods(true);
            }

            @Override
            public void loadMore() {
                getGoods(false);
            }
        });
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("精品推荐");
    }

    /**
     * isRefresh is final so the callback can use it to choose between the empty-result and
     * end-of-list messages. Example: after two load-mores page is 3, and a pull-down resets it to
     * 1 and empties goods before the request is sent.
     */
    private void getGoods(final boolean isRefresh) {
        LoadingCustom.showprogress(RecommendGoodsActivity.this, "正在加载", false);
        if (isRefresh) {
            page = 1;
            // goods is emptied now, but the adapter is only notified once the reply arrives, so
            // the grid redraws from the new contents at that point.
            goods.clear();
        } else {
            page++;
        }
        Log.e("--", "page--" + page
                + " -- url =" + URL.GOODSPRODUCTS);
        OkHttpUtils.get()
                .url(URL.GOODSPRODUCTS)
                .addParams("limit", "100")
                .addParams("page", String.valueOf(page))
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        Log.e("--", "" + s);
                        LoadingCustom.dismissprogress();
                        refresh.finishLoadMore();
                        homeDataBean = new Gson().fromJson(s, ShopDataListBean.class);
                        // A null data field is treated as no more items. On refresh the cleared
                        // list is redrawn empty. On load-more the list is left unchanged.
                        if (homeDataBean.getData() == null) {
                            if (isRefresh) {
                                adapters.notifyDataSetChanged();
                                showToastShort("暂无商品");
                                return;
                            } else {
                                showToastShort("已经到底了");
                                refresh.finishLoadMore();
                                return;
                            }
                        }
                        // Items are appended: load-more grows the grid, and a refresh rebuilds it
                        // because the list was cleared earlier.
                        goods.addAll(homeDataBean.getData());
                        adapters.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the loading dialog and spinner are cleared, a failed load-more
                        // gives its page back, and the user is told to try again later.
                        super.onError(call, e, id);
                        LoadingCustom.dismissprogress();
                        refresh.finishLoadMore();
                        // Example: load-more raised page from 2 to 3 and the request failed;
                        // stepping back to 2 makes the next load-more ask for page 3 again.
                        if (!isRefresh) page--;
                        showToastShort("服务器开小差了，请稍后再试");
                        Log.e("", "" + e.getMessage());
                    }
                });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
        }
    }
}
