/*
 * Shows commission account records as rows of remark, creation time and amount. The balance and
 * points adapters subclass it without changes, so any edit here shows up on those screens too.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.CommissionDetailBean;

import java.util.List;

/**
 * Commission records: remark, time and the signed amount.
 */
public class CommissionDetailAdapter extends BaseAdapter {
    private List<CommissionDetailBean.DataBean.ListBean> list;
    private Context mContext;

    public CommissionDetailAdapter(List<CommissionDetailBean.DataBean.ListBean> list, Context context) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_account_record, parent, false);
        }
        // The amount is shown with a sign. Text that already starts with '-' is kept as it is, and
        // anything else gets a '+' in front. So "-12.50" stays "-12.50", "30.00" becomes "+30.00"
        // and "0.00" becomes "+0.00".
        CommissionDetailBean.DataBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_remark)).setText(bean.getRemark());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateDate());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(bean.getMoney().startsWith("-") ? bean.getMoney() : "+" + bean.getMoney());
        return convertView;
    }
}
