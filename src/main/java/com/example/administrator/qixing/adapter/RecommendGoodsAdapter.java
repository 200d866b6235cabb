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
import com.example.administrator.qixing.bean.GoodsDetailBean;

import java.util.List;

/**
 * Grid cells of the goods recommended on a product's detail: picture, name and price.
 */
public class RecommendGoodsAdapter extends BaseAdapter {
    private List<GoodsDetailBean.DataBean> list;
    private Context mContext;

    public RecommendGoodsAdapter(List<GoodsDetailBean.DataBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_goods, parent, false);
        }
        GoodsDetailBean.DataBean bean = list.get(position);
        Glide.with(mContext).load(bean.getImg()).apply(new RequestOptions().error(R.mipmap.jiazai))
                .into((ImageView) convertView.findViewById(R.id.iv_goods_img));
        ((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(bean.getProductName());
        ((TextView) convertView.findViewById(R.id.tv_goods_price)).setText(String.format("¥%.2f", bean.getPrice()));
        return convertView;
    }
}
