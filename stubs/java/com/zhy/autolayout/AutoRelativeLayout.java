// Stand-in for the com.zhy autolayout RelativeLayout: a plain RelativeLayout usable from XML
// layouts (no screen-size scaling of sizes).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
