package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Answer of MEMBERSMESSAGE: the member's messages in data.list.
 */
public class MessageBean {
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
            private int type;
            private String title;
            private String content;
            private String createDate;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
