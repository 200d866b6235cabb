package com.example.administrator.qixing.bean;

import java.util.List;

/**
 * The member's cart (MEMBERSCART): data is the list of lines; checked is the line's box on screen.
 */
public class CarBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends OrderBean.DataBean.ItemsBean {
        private boolean checked;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
