/*
 * Holds the member's address list as parsed from the answer, one DataBean per address. Each
 * address keeps both the names of province, city and area and their ids, so it can be shown as
 * text and also referred to by id.
 */
package com.example.administrator.qixing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The member's addresses (MEMBERSADDRESS): data is the list; isDefault 1 marks the default one.
 */
public class AddressManagerBean {
    /**
     * Stays null unless the parsed answer fills it, so callers check before reading it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable lets a whole address go into an Intent or Bundle; its fields are all ints and
     * Strings, so no other class needs to be serializable.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String receiverName;
        private String receiverPhone;
        private String zipCode;
        private String addrProvince;
        private String addrCity;
        private String addrArea;
        private String addrDetail;
        /**
         * Ids of the same regions as addrProvince, addrCity and addrArea, kept alongside the
         * names.
         */
        private int provinceId;
        private int cityId;
        private int areaId;
        private int isDefault;

        public int getId() {
            return id;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getZipCode() {
            return zipCode;
        }

        public String getAddrProvince() {
            return addrProvince;
        }

        public String getAddrCity() {
            return addrCity;
        }

        public String getAddrArea() {
            return addrArea;
        }

        public String getAddrDetail() {
            return addrDetail;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public int getAreaId() {
            return areaId;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
