package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Goods recommended beside a product (GOODSPRODUCTSREFER): data is the list.
 */
public class RecommendGoodsBean {
    private List<GoodsDetailBean.DataBean> data;

    public List<GoodsDetailBean.DataBean> getData() {
        return data;
    }
}
