package com.example.administrator.qixing.util;

/**
 * Text checks of the app.
 */
public class TextUtils {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
