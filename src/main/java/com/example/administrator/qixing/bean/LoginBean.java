package com.example.administrator.qixing.bean;

/**
 * Login answer (LOGIN, LOGIN_PHONE): the member's id, referrer and whether a pay password is set.
 */
public class LoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int userId;
        private String referUserId;
        private int tradePasswordSet;

        public int getUserId() {
            return userId;
        }

        public String getReferUserId() {
            return referUserId;
        }

        public int getTradePasswordSet() {
            return tradePasswordSet;
        }
    }
}
