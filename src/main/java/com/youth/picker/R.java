package com.youth.picker;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_from_bottom = 2130771985;
        public static final int slide_out_to_bottom = 2130771986;

        private anim() {
        }
    }

    public static final class color {
        public static final int picker_border_color = 2131034186;
        public static final int picker_select_text_color = 2131034187;
        public static final int picker_text_color = 2131034188;
        public static final int picker_title_text_color = 2131034189;

        private color() {
        }
    }

    public static final class drawable {
        public static final int picker_close = 2131165374;
        public static final int tab_indicator = 2131165398;
        public static final int tab_indicator_selector = 2131165399;
        public static final int text_selecter = 2131165405;
        public static final int white_background = 2131165408;

        private drawable() {
        }
    }

    public static final class id {
        public static final int data_text = 2131230822;
        public static final int empty_data_hints = 2131230834;
        public static final int groupSelect = 2131230877;
        public static final int mTextFirst = 2131231105;
        public static final int mTextFourth = 2131231106;
        public static final int mTextSecond = 2131231107;
        public static final int mTextThird = 2131231108;
        public static final int pickerConfirm = 2131231156;
        public static final int pickerList = 2131231157;
        public static final int pickerTitleName = 2131231158;
        public static final int picker_list_empty_data = 2131231159;

        private id() {
        }
    }

    public static final class layout {
        public static final int data_textview = 2131361884;
        public static final int picker_view = 2131361967;

        private layout() {
        }
    }

    public static final class string {
        public static final int text_no_song = 2131558455;

        private string() {
        }
    }

    public static final class style {
        public static final int AnimBottom = 2131623939;

        private style() {
        }
    }
}
