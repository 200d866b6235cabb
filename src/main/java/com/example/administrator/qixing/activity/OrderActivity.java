/*
 * Lists the user's orders under five tabs (all, pay, send, receive, finish), loading them page by
 * page. The starting tab arrives as the "type" extra. On each onResume, tab click, pull-to-refresh
 * or event, the code sets page and list, highlights the tab through changeTitle and calls
 * getOrder. getOrder queries the order endpoint with a status filter and appends the parsed rows
 * to the shared list before updating the adapter. page, type and list are shared state, and page
 * must be reset and list cleared before getOrder so that a reload starts from an empty first page.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.OrderAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.OrderBean;
import com.example.administrator.qixing.bean.OrderExpressBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.event.CarEvent;
import com.example.administrator.qixing.event.RefreshEvent;
import com.example.administrator.qixing.util.ClickUtil;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseActicvity {
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.view_pay)
    View viewPay;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.view_receive)
    View viewReceive;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.view_finish)
    View viewFinish;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.rl_none_data)
    AutoRelativeLayout rlNoneData;
    @BindView(R.id.ll_parent)
    AutoLinearLayout parent;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.view_send)
    View viewSend;
    /**
     * The 1-based page sent with each request. It is reset to 1 by changeTitle, refresh and both
     * events, and only loadMore raises it.
     */
    private int page = 1;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    /**
     * The current tab key: all, pay, receive, finish or send, the values matched in both onResume
     * and getOrder.
     */
    private String type;
    /**
     * Accumulates rows across pages. The adapter is given this same list, so clearing it and then
     * appending decides what the ListView shows.
     */
    private ArrayList<OrderBean.DataBean> list;
    private OrderAdapter orderAdapter;
    private OrderBean orderBean;
    private OrderExpressBean expressBean;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_order;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("我的订单");
    }

    @Override
    protected void initView() {

        // The key is only stored here; the first load is left to onResume.
        type = getIntent().getStringExtra("type");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new list is built on every resume, so rows from before the pause are dropped and the
        // next response fills the list from scratch. An existing adapter receives the new list
        // through setDataList.
        list = new ArrayList<>();
        list.clear();

        // Each case highlights its tab, which also resets page to 1, and then loads that tab. A
        // key that matches no case loads nothing.
        switch (type) {
            case "all":
                changeTitle(tvAll, viewAll);
                list.clear();
                getOrder(type);

                break;
            case "pay":
                changeTitle(tvPay, viewPay);
                list.clear();
                getOrder(type);

                break;
            case "receive":
                changeTitle(tvReceive, viewReceive);
                list.clear();
                getOrder(type);
                break;
            case "finish":
                changeTitle(tvFinish, viewFinish);
                list.clear();
                getOrder(type);
                break;
            case "send":
                changeTitle(tvSend, viewSend);
                list.clear();
                getOrder(type);
                break;
        }

        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The spinner is closed at once, before the request returns; the new rows appear
                // whenever the callback runs.
                refreshLayout.finishRefresh();
                page = 1;
                list.clear();
                getOrder(type);
            }

            @Override
            public void loadMore() {
                refreshLayout.finishLoadMore();
                // Example: with 10 rows shown from page 1, a pull-up sets page to 2 and asks for
                // the next 10 rows with limit 10. Those rows are appended without clearing the
                // list.
                page += 1;
                getOrder(type);

            }
        });
    }

    @OnClick({R.id.title_back_iv, R.id.tv_all, R.id.tv_pay, R.id.tv_receive, R.id.tv_finish, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_all:
                // Both branches do the same work, so a fast repeat click still switches to and
                // reloads the tab.
                if (ClickUtil.isFastClick()) {
                    type = "all";
                    changeTitle(tvAll, viewAll);
                    list.clear();
                    getOrder(type);
                } else {
                    type = "all";
                    changeTitle(tvAll, viewAll);
                    list.clear();
                    getOrder(type);
                }
                break;
            case R.id.tv_pay:
                if (ClickUtil.isFastClick()) {
                    type = "pay";
                    changeTitle(tvPay, viewPay);
                    list.clear();
                    getOrder(type);
                } else {
                    type = "pay";
                    changeTitle(tvPay, viewPay);
                    list.clear();
                    getOrder(type);
                }
                break;
            case R.id.tv_receive:
                if (ClickUtil.isFastClick()) {
                    type = "receive";
                    changeTitle(tvReceive, viewReceive);
                    list.clear();
                    getOrder(type);
                } else {
                    type = "receive";
                    changeTitle(tvReceive, viewReceive);
                    list.clear();
                    getOrder(type);
                }
                break;
            case R.id.tv_finish:
                if (ClickUtil.isFastClick()) {
                    type = "finish";
                    changeTitle(tvFinish, viewFinish);
                    list.clear();
                    getOrder(type);
                } else {
                    type = "finish";
                    changeTitle(tvFinish, viewFinish);
                    list.clear();
                    getOrder(type);
                }
                break;
            case R.id.tv_send:
                if (ClickUtil.isFastClick()) {
                    type = "send";
                    changeTitle(tvSend, viewSend);
                    list.clear();
                    getOrder(type);
                } else {
                    type = "send";
                    changeTitle(tvSend, viewSend);
                    list.clear();
                    getOrder(type);
                }
                break;
        }
    }

    /**
     * Resets page to 1, paints every tab black and hides every underline, then marks the chosen
     * tab in the main color, so only one tab looks selected.
     */
    private void changeTitle(TextView textView, View view) {
        page = 1;
        tvAll.setTextColor(getResources().getColor(R.color.black));
        tvSend.setTextColor(getResources().getColor(R.color.black));
        tvPay.setTextColor(getResources().getColor(R.color.black));
        tvReceive.setTextColor(getResources().getColor(R.color.black));
        tvFinish.setTextColor(getResources().getColor(R.color.black));
        viewAll.setVisibility(View.GONE);
        viewSend.setVisibility(View.GONE);
        viewPay.setVisibility(View.GONE);
        viewReceive.setVisibility(View.GONE);
        viewFinish.setVisibility(View.GONE);
        textView.setTextColor(getResources().getColor(R.color.main));
        view.setVisibility(View.VISIBLE);
    }

    private void getOrder(String type) {
        // Type all adds no status filter, so it returns every order. Pay sends two indexed values,
        // status[0]=0 and status[1]=1. Send, receive and finish each send one status: 2, 3 and 4.
        GetBuilder builder = OkHttpUtils.get().url(URL.ORDER);
        if (type.equals("pay")) {
            builder.addParams("status[0]", "0");
            builder.addParams("status[1]", "1");
        }
        if (type.equals("send")) {
            builder.addParams("status", "2");
        }
        if (type.equals("receive")) {
            builder.addParams("status", "3");
        }

        if (type.equals("finish")) {
            builder.addParams("status", "4");
        }
    // Example: type receive on page 2 sends status=3, limit=10 and page=2.
    builder.addParams("limit", "10");
    builder.addParams("page", page+"");
        // The authorization header comes from the "headers" key in the session preferences, and is
        // empty if nothing was saved.
        builder.addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        // Rows are appended, not replaced; callers that want a fresh view clear
                        // the list first.
                        orderBean = new Gson().fromJson(response, OrderBean.class);
                    list.addAll(orderBean.getData());
                        // The empty panel shows only when the accumulated list is empty, not
                        // merely when this page returned nothing.
                        if (list.size() > 0) {
                            rlNoneData.setVisibility(View.GONE);
                        } else {
                            rlNoneData.setVisibility(View.VISIBLE);
                        }

                        // The adapter is built once, with the shared list and the parent layout.
                        // Later responses only hand over the list and notify the adapter.
                        if (orderAdapter == null) {
                            orderAdapter = new OrderAdapter(list, OrderActivity.this, parent);
                            lvList.setAdapter(orderAdapter);
                        } else {
                            orderAdapter.setDataList(list);
                            orderAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected boolean needEventBus() {
        // Returns true; the two @Subscribe handlers below take CarEvent and RefreshEvent on the
        // main thread.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarEvent carEvent) {
        // Either event reloads the current tab from page 1 without changing which tab is selected.
        page = 1;
        list.clear();
        getOrder(type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        page = 1;
        list.clear();
        getOrder(type);
    }


}
