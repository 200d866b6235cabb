/*
 * Makes a text view report itself as focused at all times, so a marquee set on it keeps scrolling
 * even when another view holds the real focus; the three constructors only pass their arguments to
 * the parent.
 */
package com.example.administrator.qixing.util;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AlwaysMarqueeTextView extends AppCompatTextView {
    public AlwaysMarqueeTextView(Context context) {
        super(context);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 由于要实现文字跑马灯效果，需要实现View的isFocused（）方法到达一直拿到焦点的目的
     * @return true
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
