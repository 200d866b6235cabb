/*
 * Maps a page of messages: data.list holds each message with its id, type, read flag, title,
 * content and date. MessageBean extends this class unchanged, so both answers share one mapping
 * and the same code can read either.
 */
package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Answer of MEMBERSMESSAGE with isDiscounts: notices (0) or promotions (1) in data.list, each with
 * its read flag.
 */
public class MessagePromotionBean {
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
            private int id;
            /**
             * The type is an int; this class does not check it against the isDiscounts that was
             * asked for.
             */
            private int type;
            /**
             * The read flag is an int and is compared as a number; the id lets a caller refer back
             * to this message.
             */
            private int read;
            private String title;
            private String content;
            private String createDate;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getRead() {
                return read;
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
