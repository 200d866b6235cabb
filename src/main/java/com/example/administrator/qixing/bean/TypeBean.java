package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Answer of GOODSCATEGORIES as the category tab reads it: each category with its group picture
 * and its products.
 */
public class TypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cateName;
        private String groupImg;
        private List<ProductsBean> products;

        public String getCateName() {
            return cateName;
        }

        public String getGroupImg() {
            return groupImg;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class ProductsBean extends ShopDataListBean.DataBean {
        }
    }
}
