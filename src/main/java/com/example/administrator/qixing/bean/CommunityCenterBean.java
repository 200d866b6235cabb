/*
 * Maps the community counts: data holds two objects of one shape, self and refer, so the same code
 * can read either one.
 */
package com.example.administrator.qixing.bean;

/**
 * Answer of MEMBERSCENTER: counts of the direct (self) and managed (refer) communities.
 */
public class CommunityCenterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CountBean self;
        private CountBean refer;

        public CountBean getSelf() {
            return self;
        }

        public CountBean getRefer() {
            return refer;
        }
    }

    /**
     * Static and shared by self and refer; direct, vip and speaker are whole-number counts.
     */
    public static class CountBean {
        private int direct;
        private int vip;
        private int speaker;

        public int getDirect() {
            return direct;
        }

        public int getVip() {
            return vip;
        }

        public int getSpeaker() {
            return speaker;
        }
    }
}
