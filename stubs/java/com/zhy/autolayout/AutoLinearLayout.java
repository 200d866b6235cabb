// Stand-in for the com.zhy autolayout LinearLayout: a plain LinearLayout usable from XML layouts
// (no screen-size scaling of sizes).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
