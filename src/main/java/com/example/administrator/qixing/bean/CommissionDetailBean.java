/*
 * Maps the records answer, whose list sits one level down in data.list; each row holds the amount,
 * remark and creation date.
 */
package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Commission and points records (MEMBERSINTEREST): data.list.
 */
public class CommissionDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * A String, not a number, so no parsing or rounding happens here and the amount stays
             * as sent.
             */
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
}
