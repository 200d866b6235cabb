package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Config texts (CONFIG): rows of name and HTML value, such as 帮助, 用户协议, 隐私协议.
 */
public class ShopContentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
