/*
 * Maps the complaint list, one DataBean per complaint with its text, its reply and the date, all
 * kept as strings.
 */
package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Answer of COMPLAIN: the member's complaints, data being the list.
 */
public class ComplaintRecordBean {
    /**
     * Stays null unless the parsed answer fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String reply;
        private String createDate;

        public String getContent() {
            return content;
        }

        public String getReply() {
            return reply;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
