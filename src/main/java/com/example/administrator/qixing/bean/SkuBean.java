/*
 * Read-only holder for a product's SKU list. Each entry carries an id, a name, a price and a stock
 * count, and exposes them only through getters, with no setters.
 */
package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * A product's SKUs (SHOPSKU): data is the list.
 */
public class SkuBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String skuName;
        /**
         * Unlike ShopDataListBean, the price here is a number rather than text, so it can be used
         * in arithmetic without parsing.
         */
        private double price;
        private int stock;

        public int getId() {
            return id;
        }

        public String getSkuName() {
            return skuName;
        }

        public double getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }
    }
}
