/*
 * Turns a list of order lines into rows for a list view. getView inflates item_order_goods only
 * when no recycled row is passed in, then hands the row and its line to the static showGoods,
 * which other code in the package can call on any such view. getCount and getItem read the list as
 * given, so it must not be null.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.OrderBean;

import java.util.List;

/**
 * The goods lines of an order or of one being confirmed: picture, name, spec, price and number.
 */
public class OrderGoodsAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied, so changes to the caller's list show once the adapter is told
     * to refresh.
     */
    private List<OrderBean.DataBean.ItemsBean> list;
    private Context mContext;

    public OrderGoodsAdapter(List<OrderBean.DataBean.ItemsBean> list, Context context) {
        this.list = list;
        this.mContext = context;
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
        // The id is the position, so it does not stay with a line when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the layout; only a null convertView is inflated, with
        // attachToRoot false so the list view adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_goods, parent, false);
        }
        // Every field is set on each call, so a reused row does not keep the previous line's
        // values.
        showGoods(mContext, convertView, list.get(position));
        return convertView;
    }

    /** Fills an item_order_goods view. */
    static void showGoods(Context context, View view, OrderBean.DataBean.ItemsBean item) {
        // Glide loads the picture and shows jiazai if the load fails; the price is printed with
        // two decimals, so 12.5 becomes ¥12.50, and the number is x followed by num, such as x3.
        Glide.with(context).load(item.getImg()).apply(new RequestOptions().error(R.mipmap.jiazai)).into((ImageView) view.findViewById(R.id.iv_goods_img));
        ((TextView) view.findViewById(R.id.tv_goods_name)).setText(item.getProductName());
        ((TextView) view.findViewById(R.id.tv_goods_sku)).setText(item.getSkuName());
        ((TextView) view.findViewById(R.id.tv_goods_price)).setText(String.format("¥%.2f", item.getPrice()));
        ((TextView) view.findViewById(R.id.tv_goods_num)).setText("x" + item.getNum());
    }
}
