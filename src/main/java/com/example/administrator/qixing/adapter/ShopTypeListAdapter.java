/*
 * Shows the products of one category in the default grid cells; all binding comes from
 * ShopDataList1Adapter.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;

import com.example.administrator.qixing.bean.ShopDataListBean;

import java.util.List;

/**
 * Product cells of one category.
 */
public class ShopTypeListAdapter extends ShopDataList1Adapter {

    public ShopTypeListAdapter(List<ShopDataListBean.DataBean> list, Context context) {
        super(list, context);
    }
}
