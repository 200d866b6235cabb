/*
 * Maps one page of reviews. dataCount is the total across all pages, so comparing it with the rows
 * loaded so far tells whether more pages remain. Each ListBean holds the reviewer, text, mark,
 * pictures, date and the spec bought.
 */
package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * A product's reviews (GOODSCOMMENTS): dataCount of all that match, list of the page asked for.
 */
public class EvaluationBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The total, not this page's size: for 23 reviews at 10 per page, dataCount stays 23 while
         * the lists hold 10, 10 and then 3.
         */
        private int dataCount;
        private List<ListBean> list;

        public int getDataCount() {
            return dataCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String nickName;
            private String headImg;
            private String reviewContent;
            /**
             * The mark is an int; its range is not checked in this class.
             */
            private int reviewMark;
            private List<String> imgs;
            private String createDate;
            private String skuName;

            public String getNickName() {
                return nickName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getReviewContent() {
                return reviewContent;
            }

            public int getReviewMark() {
                return reviewMark;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getSkuName() {
                return skuName;
            }
        }
    }
}
