/*
 * Lists members of the user's team, one row each with head picture, nickname, phone and membership
 * level. Rows are reused, and every bind rewrites all four views, so nothing carries over from the
 * member shown before.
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
import com.example.administrator.qixing.bean.CustomerBean;

import java.util.List;

/**
 * Rows of the team: head picture, nickname, phone and level (1 VIP, 2 代言人).
 */
public class CustomerAdapter extends BaseAdapter {
    private List<CustomerBean.DataBean.Level1Bean> list;
    private Context mContext;

    public CustomerAdapter(List<CustomerBean.DataBean.Level1Bean> list, Context context) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_customer, parent, false);
        }
        CustomerBean.DataBean.Level1Bean bean = list.get(position);
        // When the member's picture fails to load, Glide shows the morentouxiang image instead.
        Glide.with(mContext).load(bean.getHeadImg()).apply(new RequestOptions().error(R.mipmap.morentouxiang))
                .into((ImageView) convertView.findViewById(R.id.iv_head));
        // A null or empty nickname is shown as 未设置. Further down, level 2 shows 代言人, level 1 shows
        // VIP, and every other value, 0 and negatives included, shows 普通会员.
        String name = bean.getNickName();
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name == null || name.equals("") ? "未设置" : name);
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(bean.getPhone());
        ((TextView) convertView.findViewById(R.id.tv_level)).setText(bean.getLevel() == 2 ? "代言人" : bean.getLevel() == 1 ? "VIP" : "普通会员");
        return convertView;
    }
}
