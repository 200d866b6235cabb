package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Answer of GOODSPRODUCTS: a list of products (data is null when nothing matches or the page is
 * past the end).
 */
public class ShopDataListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One product as the lists show it; price numbers are kept as the server wrote them.
     */
    public static class DataBean {
        private int id;
        private int productId;
        private String productName;
        private String price;
        private String memberPrice;
        private String img;
        private int sales;

        public int getId() {
            return id;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getPrice() {
            return price;
        }

        public String getMemberPrice() {
            return memberPrice;
        }

        public String getImg() {
            return img;
        }

        public int getSales() {
            return sales;
        }
    }
}
