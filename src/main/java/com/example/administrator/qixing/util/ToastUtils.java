/*
 * Shows short or long toasts from any thread. On the main thread the toast is made at once. On any
 * other thread the same call is posted to a handler bound to the main looper, which runs it there
 * later.
 */
package com.example.administrator.qixing.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a toast from any thread: calls off the main thread are posted to it.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showLong(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showShort(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    private static void show(final Context context, final String text, final int duration) {
        // Comparing the current looper with the main one decides between showing the toast
        // directly and posting it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context.getApplicationContext(), text, duration).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context.getApplicationContext(), text, duration).show();
                }
            });
        }
    }
}
