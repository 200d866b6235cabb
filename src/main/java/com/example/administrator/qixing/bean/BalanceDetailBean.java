package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Balance records (MEMBERSACCOUNT, type 1): data is the list.
 */
public class BalanceDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String money;
        private String remark;
        private String createDate;

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
