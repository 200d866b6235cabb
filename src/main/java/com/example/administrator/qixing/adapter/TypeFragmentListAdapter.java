package com.example.administrator.qixing.adapter;

import android.content.Context;

import com.example.administrator.qixing.bean.TypeBean;

import java.util.List;

/**
 * Product cells of the category selected in the category tab; setDataList swaps the category.
 */
public class TypeFragmentListAdapter extends ShopDataList1Adapter {

    public TypeFragmentListAdapter(List<TypeBean.DataBean.ProductsBean> list, Context context) {
        super(list, context);
    }

    public void setDataList(List<TypeBean.DataBean.ProductsBean> list) {
        this.list = list;
    }
}
