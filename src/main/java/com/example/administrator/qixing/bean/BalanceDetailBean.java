package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Balance records (MEMBERSACCOUNT, type 1): data is the list, rows as the commission records.
 */
public class BalanceDetailBean {
    private List<CommissionDetailBean.DataBean.ListBean> data;

    public List<CommissionDetailBean.DataBean.ListBean> getData() {
        return data;
    }
}
