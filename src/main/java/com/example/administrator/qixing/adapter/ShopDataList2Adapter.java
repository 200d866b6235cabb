package com.example.administrator.qixing.adapter;

import android.content.Context;

import com.example.administrator.qixing.bean.HomeDataBean;

import java.util.List;

/**
 * Product cells of the header categories (combinations and single items).
 */
public class ShopDataList2Adapter extends ShopDataList1Adapter {

    public ShopDataList2Adapter(List<HomeDataBean.DataBean.ProductsBean> list, Context context) {
        super(list, context);
    }
}
