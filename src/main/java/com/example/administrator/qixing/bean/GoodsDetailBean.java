/*
 * Maps the detail of one product: prices and freight as doubles, two picture lists, the
 * description and content texts, the stock and an int flag for the member's favourite.
 */
package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * One product (GOODSPRODUCTS/{id}) with its pictures, texts, stock and the member's favourite flag.
 */
public class GoodsDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String productName;
        private double price;
        private double memberPrice;
        private double freight;
        /**
         * imgs and contentImgs are separate lists, so the product's pictures and the pictures of
         * its content are read apart.
         */
        private List<String> imgs;
        private String description;
        private String content;
        private List<String> contentImgs;
        /**
         * Units in stock as sent; this class checks nothing against it.
         */
        private int stock;
        /**
         * An int rather than a boolean, so callers compare it as a number.
         */
        private int isFarvirate;

        public String getProductName() {
            return productName;
        }

        public double getPrice() {
            return price;
        }

        public double getMemberPrice() {
            return memberPrice;
        }

        public double getFreight() {
            return freight;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }

        public List<String> getContentImgs() {
            return contentImgs;
        }

        public int getStock() {
            return stock;
        }

        public int getIsFarvirate() {
            return isFarvirate;
        }
    }
}
