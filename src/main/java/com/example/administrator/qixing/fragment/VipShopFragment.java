/*
 * Lists member products from two zones, a sale zone and a discount zone, in a pull-to-refresh
 * grid. initView selects the sale zone and loads it. The two tab texts switch the zone, mark the
 * chosen tab and underline view, and reload. getGoods requests the products of the current zone
 * and refills the goods list the grid adapter was built on. Tapping a grid item opens the detail
 * screen for that product.
 */
package com.example.administrator.qixing.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.ShopDataDetailActivity;
import com.example.administrator.qixing.adapter.ShopDataList1Adapter;
import com.example.administrator.qixing.base.BaseFragment;
import com.example.administrator.qixing.bean.ShopDataListBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.InnerGridView;
import com.example.administrator.qixing.util.LoadingCustom;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

public class VipShopFragment extends BaseFragment {

    /**
     * Values sent as the productType query parameter to pick the zone.
     */
    public static String SALE_ZONE = "1", DISCOUNT_ZONE = "3";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_back_iv)
    View imgBack;
    @BindView(R.id.pr)
    PullToRefreshLayout refresh;
    @BindView(R.id.gv_good)
    InnerGridView gvGood;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R.id.view_0)
    View vSell;
    @BindView(R.id.view_1)
    View vDiscount;
    /**
     * Given to the adapter once and afterwards only cleared and refilled, never reassigned; the
     * item click listener also reads it by position.
     */
    List<ShopDataListBean.DataBean> goods;
    ShopDataList1Adapter adapters;
    ShopDataListBean homeDataBean;
    /**
     * Current zone; pull-to-refresh reloads whichever zone was chosen last.
     */
    private String type;

    @Override
    protected int setContentViewRes() {
        return R.layout.frag_vip_shop;
    }

    @Override
    protected void initView(View view) {
        type = SALE_ZONE;
        titleTv.setText("会员");
        imgBack.setVisibility(View.GONE);
        goods = new ArrayList<>();
        adapters = new ShopDataList1Adapter(goods, getContext());
        gvGood.setAdapter(adapters);
        tvSell.setSelected(true);
        vSell.setVisibility(View.VISIBLE);
        getGoods(type);
        gvGood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that ClickUtil reports as fast are ignored.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getContext(), ShopDataDetailActivity.class);
                intent.putExtra("productId", goods.get(position).getProductId() + "");
                startActivity(intent);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The refresh indicator is closed at once, while the progress dialog shown by
                // getGoods covers the actual load.
                refresh.finishRefresh();
                getGoods(type);
            }

            @Override
            public void loadMore() {
                // Load-more only closes its indicator; no further request is made.
                refresh.finishLoadMore();
            }
        });
    }

    private void getGoods(String productType) {
        // The dialog is dismissed in both onResponse and onError, so each request ends with it
        // closed.
        LoadingCustom.showprogress(getContext(), "正在加载", false);
        OkHttpUtils.get().url(URL.GOODSPRODUCTS).addParams("limit", "-1")
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .addParams("productType", productType)
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                Log.e("", response + "");
                LoadingCustom.dismissprogress();
                // goods is cleared only when a reply arrives, so after an error the grid keeps the
                // items it showed before.
                goods.clear();
                homeDataBean = new Gson().fromJson(response, ShopDataListBean.class);
                // A reply without data leaves goods empty, so the grid is redrawn blank and a
                // toast reports that there are no products.
                if (homeDataBean.getData() == null) {
                    adapters.notifyDataSetChanged();
                    showToastShort("暂无商品");
                    return;
                }
                goods.addAll(homeDataBean.getData());
                adapters.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LoadingCustom.dismissprogress();
                showToastShort("服务器开小差了，请稍后再试");
                Log.e("", e.getMessage() + "");
            }
        });
    }

    @OnClick({R.id.tv_sell, R.id.tv_discounts})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab marks itself selected, shows its own underline view and hides the other,
            // stores its zone in type and reloads.
            case R.id.tv_sell:
                tvSell.setSelected(true);
                tvDiscounts.setSelected(false);
                vSell.setVisibility(View.VISIBLE);
                vDiscount.setVisibility(View.GONE);
                type = SALE_ZONE;
                getGoods(type);
                break;
            case R.id.tv_discounts:
                tvSell.setSelected(false);
                tvDiscounts.setSelected(true);
                vDiscount.setVisibility(View.VISIBLE);
                vSell.setVisibility(View.GONE);
                type = DISCOUNT_ZONE;
                getGoods(type);
                break;
        }
    }
}
