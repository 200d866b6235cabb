package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Answer of GOODSCATEGORIES with businussCode HEADER: the header categories and their products.
 */
public class HomeDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<ProductsBean> products;

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class ProductsBean extends ShopDataListBean.DataBean {
        }
    }
}
