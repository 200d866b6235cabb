package com.example.administrator.qixing.bean;

/**
 * Logistics of an order (ORDERSEXPRESS): the express company, its phone and the waybill number.
 */
public class OrderExpressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String companyName;
        private String expressNum;
        private String phone;

        public String getCompanyName() {
            return companyName;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public String getPhone() {
            return phone;
        }
    }
}
