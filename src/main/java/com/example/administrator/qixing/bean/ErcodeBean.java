package com.example.administrator.qixing.bean;

/**
 * Answer of QRCODE: the two template pictures of the business card.
 */
public class ErcodeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tpl_path;
        private String tpl_path_back;

        public String getTpl_path() {
            return tpl_path;
        }

        public String getTpl_path_back() {
            return tpl_path_back;
        }
    }
}
