package com.example.administrator.qixing.adapter;

import android.content.Context;

import com.example.administrator.qixing.bean.CommissionDetailBean;

import java.util.List;

/**
 * Points records (结余积分), shown as the commission records are.
 */
public class JifenAdapter extends CommissionDetailAdapter {

    public JifenAdapter(List<CommissionDetailBean.DataBean.ListBean> list, Context context) {
        super(list, context);
    }
}
