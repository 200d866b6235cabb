package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * A product's parameters (GOODSPRODUCTSATTRIBUTES): data is the list of name and value.
 */
public class GoodsAttributeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String attrName;
        private String attrValue;

        public String getAttrName() {
            return attrName;
        }

        public String getAttrValue() {
            return attrValue;
        }
    }
}
