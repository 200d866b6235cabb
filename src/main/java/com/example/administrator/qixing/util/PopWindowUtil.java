package com.example.administrator.qixing.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Makes a screen-filling popup from a view and shows it over a screen.
 */
public class PopWindowUtil {
    private static PopWindowUtil instance;
    private PopupWindow popupWindow;

    public static PopWindowUtil getInstance() {
        if (instance == null) {
            instance = new PopWindowUtil();
        }
        return instance;
    }

    public PopWindowUtil makePopupWindowMatch(View view) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x99000000));
        popupWindow.setOutsideTouchable(true);
        return this;
    }

    /** Shows the last made popup at the gravity over the activity's parent view and returns it. */
    public PopupWindow showLocation(Activity activity, View parent, int gravity) {
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(parent, gravity, 0, 0);
        }
        return popupWindow;
    }
}
