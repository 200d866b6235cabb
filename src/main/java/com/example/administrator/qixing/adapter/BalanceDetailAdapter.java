/*
 * Reuses the commission-record rows unchanged for balance records; it adds nothing to
 * CommissionDetailAdapter and only passes the list and context up.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;

import com.example.administrator.qixing.bean.CommissionDetailBean;

import java.util.List;

/**
 * Balance records, shown as the commission records are.
 */
public class BalanceDetailAdapter extends CommissionDetailAdapter {

    public BalanceDetailAdapter(List<CommissionDetailBean.DataBean.ListBean> list, Context context) {
        super(list, context);
    }
}
