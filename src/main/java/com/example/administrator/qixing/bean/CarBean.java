package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * The member's cart (MEMBERSCART): data is the list of lines; checked is the line's box on screen.
 */
public class CarBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String productName;
        private String skuName;
        private double price;
        private int num;
        private String img;
        private boolean checked;

        public int getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getSkuName() {
            return skuName;
        }

        public double getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public String getImg() {
            return img;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
