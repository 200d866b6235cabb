/*
 * loadView rebuilds one TextView chip per non-empty string. Layout works in two passes over the
 * same place walk: onMeasure measures the chips and calls place without laying out to learn the
 * height, and onLayout calls place again to position them. Chips flow left to right and wrap to a
 * new row when the next one would cross the right padding.
 */
package com.example.administrator.qixing.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.qixing.R;

/**
 * Search history chips, wrapped into rows; a tapped chip is handed to the ItemListener.
 */
public class CSLayout extends ViewGroup {
    /**
     * GAP is in raw pixels and sets both the space between chips and the space between rows. The
     * chip padding below is in raw pixels too.
     */
    private static final int GAP = 16;
    private ItemListener itemListener;

    public interface ItemListener {
        void registerListener(int position, TextView chip);
    }

    public CSLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One chip per non-empty text, in order. */
    public void loadView(String[] texts) {
        removeAllViews();
        for (String text : texts) {
            if (text.isEmpty()) {
                continue;
            }
            final TextView chip = new TextView(getContext());
            // The position is the child count before this chip is added, so it counts only kept
            // chips. For {"a", "", "b"}, "b" gets position 1.
            final int position = getChildCount();
            chip.setText(text);
            chip.setTextColor(getResources().getColor(R.color.black));
            chip.setBackgroundResource(R.color.background);
            chip.setPadding(24, 10, 24, 10);
            chip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so addItemListener may be called before
                    // or after loadView.
                    if (itemListener != null) {
                        itemListener.registerListener(position, chip);
                    }
                }
            });
            addView(chip);
        }
    }

    public void addItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width comes from the spec as given. The height is the rows' total, limited by the
        // parent's constraint through resolveSize.
        setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // r - l is the width this view was given, which matches the width used in onMeasure.
        place(r - l, true);
    }

    /** Walks the chips row by row, laying them out if asked; returns the height they take. */
    private int place(int width, boolean layout) {
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A row breaks only after at least one chip is on it, so a chip wider than the row
            // still gets a row of its own and overflows instead of wrapping forever.
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + GAP;
            rowHeight = Math.max(rowHeight, h);
        }
        // For two rows of 40 px chips with no padding, the height is 40 + 16 + 40 = 96.
        return y + rowHeight + getPaddingBottom();
    }
}
