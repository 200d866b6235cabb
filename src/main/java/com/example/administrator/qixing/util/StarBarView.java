/*
 * Draws five five-pointed stars side by side, each in a square cell whose size is the view height
 * or a fifth of its width, whichever is smaller. setStarMark stores the mark and invalidates the
 * view, so onDraw repaints and fills the stars below the mark in the main colour and the rest in
 * gray.
 */
package com.example.administrator.qixing.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.example.administrator.qixing.R;

/**
 * Row of five stars, the first starMark of them filled in the main colour.
 */
public class StarBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starMark;

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarMark(float starMark) {
        this.starMark = starMark;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / 5f);
        for (int i = 0; i < 5; i++) {
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI * p / 5 - Math.PI / 2;
                // Even corners lie on the outer radius and odd ones on the inner radius, 36°
                // apart, starting straight up at -90°. Together these ten points trace one star.
                float radius = p % 2 == 0 ? size / 2 : size / 5;
                float x = size * i + size / 2 + (float) (radius * Math.cos(angle));
                float y = size / 2 + (float) (radius * Math.sin(angle));
                if (p == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            // A fractional mark rounds up: with starMark 2.5, indices 0, 1 and 2 pass i < 2.5, so
            // three stars are filled.
            paint.setColor(getResources().getColor(i < starMark ? R.color.main : R.color.gray));
            canvas.drawPath(star, paint);
        }
    }
}
