/*
 * Drives the order list. Each row shows the order number, a status label, its goods in a nested
 * list, the paid amount, and up to two action buttons chosen by status. Taps on the row or on any
 * goods line open OrderDetailActivity with the order id. The buttons either start other screens or
 * send a request carrying the saved session header. A successful status change posts a
 * RefreshEvent so subscribers can reload. The list is never edited here, and setDataList swaps it
 * without notifying, so callers must call notifyDataSetChanged afterwards.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.EvaluateOrderActivity;
import com.example.administrator.qixing.activity.OrderDetailActivity;
import com.example.administrator.qixing.bean.OrderBean;
import com.example.administrator.qixing.bean.OrderExpressBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.dialog.LogisticsDialog;
import com.example.administrator.qixing.event.RefreshEvent;
import com.example.administrator.qixing.util.InnerListView;
import com.example.administrator.qixing.util.ToastUtils;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The order list rows: number, state, goods, amount and the actions the state allows (unpaid:
 * cancel, pay; sent: logistics, confirm receipt; received: review). A tap on a row opens its detail.
 */
public class OrderAdapter extends BaseAdapter {
    private ArrayList<OrderBean.DataBean> list;
    private Context mContext;

    public OrderAdapter(ArrayList<OrderBean.DataBean> list, Context context, AutoLinearLayout parent) {
        this.list = list;
        this.mContext = context;
    }

    public void setDataList(ArrayList<OrderBean.DataBean> list) {
        this.list = list;
    }

    /**
     * Maps a status code to its label: 0 and 1 both read 待付款, 2 reads 待发货, 3 reads 待收货 and 4 reads
     * 已完成. Any other code, negatives included, falls to 已取消.
     */
    public static String statusText(int status) {
        switch (status) {
            case 0:
            case 1:
                return "待付款";
            case 2:
                return "待发货";
            case 3:
                return "待收货";
            case 4:
                return "已完成";
            default:
                return "已取消";
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        }
        final OrderBean.DataBean order = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_order_number)).setText("订单号：" + order.getOrderNo());
        ((TextView) convertView.findViewById(R.id.tv_order_status)).setText(statusText(order.getStatus()));
        ((TextView) convertView.findViewById(R.id.tv_order_money)).setText(String.format("实付：¥%.2f", order.getPayMoney()));
        // The goods list is an InnerListView nested inside this row, with a fresh
        // OrderGoodsAdapter on each bind. Its item clicks go to the same detail screen as a tap on
        // the row.
        InnerListView lvGoods = convertView.findViewById(R.id.lv_goods);
        lvGoods.setAdapter(new OrderGoodsAdapter(order.getItems(), mContext));
        lvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                openDetail(order);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(order);
            }
        });
        TextView tvLeftBtn = convertView.findViewById(R.id.tv_left_btn);
        TextView tvRightBtn = convertView.findViewById(R.id.tv_right_btn);
        // Both buttons are made visible before the switch because a recycled row may have hidden
        // them. Each case then hides only the buttons its status lacks.
        tvLeftBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setVisibility(View.VISIBLE);
        // For example, status 4 with isComment 0 shows only 评价, while with isComment 1 both
        // buttons are hidden. Status 5, or any code outside 0 to 4, hides both.
        switch (order.getStatus()) {
            case 0:
            case 1:
                tvLeftBtn.setText("取消订单");
                tvRightBtn.setText("去支付");
                break;
            case 3:
                tvLeftBtn.setText("查看物流");
                tvRightBtn.setText("确认收货");
                break;
            case 4:
                tvLeftBtn.setVisibility(View.GONE);
                tvRightBtn.setText("评价");
                tvRightBtn.setVisibility(order.getIsComment() == 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                tvLeftBtn.setVisibility(View.GONE);
                tvRightBtn.setVisibility(View.GONE);
        }
        tvLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is checked at tap time. Status 3 opens the logistics dialog, and any
                // other status sends the cancel request.
                if (order.getStatus() == 3) {
                    showLogistics(order.getId());
                } else {
                    changeStatus(URL.ORDERSSTATUSCANCLE, order.getId(), "订单已取消");
                }
            }
        });
        tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 3 confirms receipt. Status 4 opens EvaluateOrderActivity with the whole
                // order serialized in a bundle under "order". Any other status, such as unpaid,
                // falls back to the detail screen.
                if (order.getStatus() == 3) {
                    changeStatus(URL.ORDERSSTATUSEXPRESS, order.getId(), "已确认收货");
                } else if (order.getStatus() == 4) {
                    Intent intent = new Intent(mContext, EvaluateOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", order);
                    intent.putExtra("bundle", bundle);
                    mContext.startActivity(intent);
                } else {
                    openDetail(order);
                }
            }
        });
        return convertView;
    }

    private void openDetail(OrderBean.DataBean order) {
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("orderId", order.getId());
        mContext.startActivity(intent);
    }

    /**
     * Reads the auth header value saved under "headers" in the "session" preferences, with an
     * empty default when nothing is saved.
     */
    private String session() {
        return mContext.getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", "");
    }

    /**
     * Posts the order id to the given status URL with the session header. Once onResponse runs, it
     * shows the done text and posts RefreshEvent so subscribers reload the orders.
     */
    private void changeStatus(String url, int id, final String done) {
        OkHttpUtils.post().url(url).addParams("id", id + "").addHeader("authorization", session())
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                ToastUtils.showShort(mContext, done);
                EventBus.getDefault().post(new RefreshEvent());
            }
        });
    }

    /**
     * Fetches the order's express data by id with a GET carrying the session header. The response
     * is parsed with Gson into OrderExpressBean, and only its data part is handed to a new
     * LogisticsDialog.
     */
    private void showLogistics(int id) {
        OkHttpUtils.get().url(URL.ORDERSEXPRESS).addParams("id", id + "").addHeader("authorization", session())
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                new LogisticsDialog(mContext, new Gson().fromJson(response, OrderExpressBean.class).getData()).show();
            }
        });
    }
}
