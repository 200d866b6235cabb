/*
 * Maps the referred members: the list sits at data.level1, and each entry has a phone, nickname,
 * avatar address and level.
 */
package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * Answer of MEMBERSCHILD: the members the member referred, in data.level1.
 */
public class CustomerBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only this level is mapped; any other key in data is not read by this class.
         */
        private List<Level1Bean> level1;

        public List<Level1Bean> getLevel1() {
            return level1;
        }

        public static class Level1Bean {
            private String phone;
            private String nickName;
            private String headImg;
            /**
             * An integer as sent; this class gives its values no meaning.
             */
            private int level;

            public String getPhone() {
                return phone;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public int getLevel() {
                return level;
            }
        }
    }
}
