/*
 * Maps orders and their lines. One DataBean shape carries either a full order or the settled
 * amounts, so fields that a given answer does not send stay unset. ItemsBean is one goods line and
 * also the base of the cart line, so showGoods can fill a row from either kind.
 */
package com.example.administrator.qixing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The member's orders (ORDER): data is the list. A DataBean is also one order (ORDERS/{id}) or the
 * amounts the server settles before ordering (SETTINGORDER).
 */
public class OrderBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * DataBean and ItemsBean are both Serializable, which an order needs before it can be put
     * whole into an Intent or Bundle.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String orderNo;
        /**
         * The status is an int; its values come from the server and are read as numbers.
         */
        private int status;
        /**
         * The money fields are doubles and no sum is computed here, so payMoney is used as sent
         * rather than rebuilt from goodsMoney, integralMoney and deduction.
         */
        private double goodsMoney;
        /**
         * integral and canIntegral are ints, unlike the money fields beside them.
         */
        private int integral;
        private int canIntegral;
        private double integralMoney;
        private double deduction;
        private double payMoney;
        private String receiverName;
        private String receiverPhone;
        /**
         * The address comes as one string here, unlike the separate province, city and area of an
         * address entry.
         */
        private String address;
        private String createDate;
        /**
         * The comment flag is an int and is read as a number.
         */
        private int isComment;
        private List<ItemsBean> items;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }

        public double getGoodsMoney() {
            return goodsMoney;
        }

        public int getIntegral() {
            return integral;
        }

        public int getCanIntegral() {
            return canIntegral;
        }

        public double getIntegralMoney() {
            return integralMoney;
        }

        public double getDeduction() {
            return deduction;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getIsComment() {
            return isComment;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Serializable as well, so the lines travel with their order.
         */
        public static class ItemsBean implements Serializable {
            private int id;
            private String productName;
            private String skuName;
            /**
             * The unit price; no line total is stored, so a price of 12.5 with num 3 comes to 37.5
             * only where a caller multiplies them.
             */
            private double price;
            private int num;
            /**
             * The picture address that showGoods loads into iv_goods_img.
             */
            private String img;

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
        }
    }
}
