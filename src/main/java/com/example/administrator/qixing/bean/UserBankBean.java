/*
 * Read-only holder for the member's bank cards. Each card carries its id, bank name and logo, card
 * number, holder name and a default flag, and none of them has a setter.
 */
package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * The member's bank cards (MEMBERSBANKS): data is the list.
 */
public class UserBankBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String bankName;
        /**
         * The card number is kept as a String, so leading zeros and runs of digits longer than an
         * int or long can hold survive.
         */
        private String bankCard;
        private String cardholder;
        private String bankLogo;
        /**
         * This is an int flag, not a boolean, so callers compare it to a number.
         */
        private int isDefault;

        public int getId() {
            return id;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getCardholder() {
            return cardholder;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
