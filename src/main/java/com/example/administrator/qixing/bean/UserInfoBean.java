/*
 * Read-only holder for the logged-in member's phone number and three money figures, each reached
 * through data.
 */
package com.example.administrator.qixing.bean;

/**
 * The logged-in member (GET MEMBERS). Money figures are kept as text for display.
 */
public class UserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;
        /**
         * Kept as text, so a caller that adds or compares amounts must parse it first and must
         * handle a null or non-numeric value there.
         */
        private String balance;
        private String interest;
        private String standby;

        public String getPhone() {
            return phone;
        }

        public String getBalance() {
            return balance;
        }

        public String getInterest() {
            return interest;
        }

        public String getStandby() {
            return standby;
        }
    }
}
