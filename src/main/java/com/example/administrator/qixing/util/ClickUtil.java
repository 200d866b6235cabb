package com.example.administrator.qixing.util;

import android.os.SystemClock;

/**
 * Tells a repeated tap apart: isFastClick() is true when the previous call came less than a
 * second before (a clock that started over, as after a restart, counts as a new tap).
 */
public class ClickUtil {
    private static final long MIN_DELAY = 1000;
    private static long lastClickTime = -MIN_DELAY;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now >= lastClickTime && now - lastClickTime < MIN_DELAY;
        lastClickTime = now;
        return fast;
    }
}
