/*
 * Supplies pictures to Html.fromHtml for one TextView. getDrawable returns an empty holder at
 * once, and Glide then loads the bitmap in the background. When the bitmap arrives, the holder
 * gets an inner BitmapDrawable sized to fit the text area, and the text is set again so the layout
 * uses the new bounds. Until then the holder draws nothing.
 */
package com.example.administrator.qixing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image getter for Html.fromHtml: each picture is loaded in the background and drawn into the
 * TextView, scaled down to its width, which is then laid out again.
 */
public class URLImageParser implements Html.ImageGetter {
    private final TextView textView;

    public URLImageParser(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable holder = new UrlDrawable();
        Glide.with(textView.getContext().getApplicationContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // This is the content width, which is zero or less before layout. In that case the
                // picture keeps its own size.
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (max > 0 && width > max) {
                    // The height shrinks by the same factor: a 1200×800 picture in a 600 px area
                    // gives 800*600/1200 = 400, so it becomes 600×400.
                    height = height * max / width;
                    width = max;
                }
                holder.drawable = new BitmapDrawable(textView.getResources(), bitmap);
                holder.drawable.setBounds(0, 0, width, height);
                // The holder's bounds are the space the text layout reserves, and the inner
                // drawable's bounds are what is painted, so both need the new size.
                holder.setBounds(0, 0, width, height);
                // Setting the same text again makes the TextView lay out its spans anew with the
                // holder's new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }

    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
