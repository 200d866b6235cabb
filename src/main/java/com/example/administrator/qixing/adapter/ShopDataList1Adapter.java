/*
 * Binds products to list or grid cells. The two-argument constructor picks item_goods_grid; the
 * three-argument one takes any layout with the same view ids. getView reuses a recycled cell when
 * one is given and refills every field from the product at that position. The list is protected
 * and typed with a wildcard, so subclasses can pass lists of DataBean subclasses and replace the
 * list later.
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
import com.example.administrator.qixing.bean.ShopDataListBean;

import java.util.List;

/**
 * Product cells (picture, name, price, member price, sales): grid cells, or the rows of the given
 * layout. The adapters of the other product lists reuse it.
 */
public class ShopDataList1Adapter extends BaseAdapter {
    /**
     * With the wildcard, lists of any DataBean subclass fit, but nothing can be added through this
     * field.
     */
    protected List<? extends ShopDataListBean.DataBean> list;
    private Context mContext;
    /**
     * The layout must contain tv_goods_name, tv_goods_price, tv_goods_vip_price, tv_goods_sales
     * and iv_goods_img, or getView fails on a missing view.
     */
    private int layout;

    public ShopDataList1Adapter(List<? extends ShopDataListBean.DataBean> list, Context context) {
        this(list, context, R.layout.item_goods_grid);
    }

    public ShopDataList1Adapter(List<? extends ShopDataListBean.DataBean> list, Context context, int layout) {
        this.list = list;
        this.mContext = context;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows nothing instead of failing before data is
        // set.
        return list == null ? 0 : list.size();
    }

    @Override
    public ShopDataListBean.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        // Prices are joined to their labels as the getter's text, with no rounding, unlike the
        // two-decimal format of the order lines.
        ShopDataListBean.DataBean goods = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(goods.getProductName());
        ((TextView) convertView.findViewById(R.id.tv_goods_price)).setText("¥" + goods.getPrice());
        ((TextView) convertView.findViewById(R.id.tv_goods_vip_price)).setText("会员价 ¥" + goods.getMemberPrice());
        ((TextView) convertView.findViewById(R.id.tv_goods_sales)).setText("已售" + goods.getSales());
        // Glide shows jiazai while loading and on failure, so a reused cell does not keep the
        // previous product's picture.
        Glide.with(mContext).load(goods.getImg()).apply(new RequestOptions().placeholder(R.mipmap.jiazai)
                .error(R.mipmap.jiazai)).into((ImageView) convertView.findViewById(R.id.iv_goods_img));
        return convertView;
    }
}
