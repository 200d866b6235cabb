/*
 * Keeps at most one loading dialog in static state. showprogress closes any earlier dialog, builds
 * a new one and registers the Dismisser. dismissprogress closes the dialog and unregisters, so a
 * LoadingDissmiss event closes the dialog only while one is showing.
 */
package com.example.administrator.qixing.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.event.LoadingDissmiss;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The one loading dialog of the app: a spinner with a message. It closes on dismissprogress() or
 * when a failed request posts LoadingDissmiss.
 */
public class LoadingCustom {
    /**
     * The static dialog holds the context of the last showprogress call until it is dismissed.
     */
    private static Dialog dialog;
    /**
     * A single subscriber instance lets the isRegistered checks work across calls.
     */
    private static final Dismisser SUBSCRIBER = new Dismisser();

    public static class Dismisser {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(LoadingDissmiss event) {
            dismissprogress();
        }
    }

    public static void showprogress(Context context, String message, boolean cancelable) {
        // A second showprogress closes the first dialog and unregisters the subscriber, then
        // registers it again below.
        dismissprogress();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        layout.setPadding(40, 30, 40, 30);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.show();
        // The check matters because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(SUBSCRIBER)) {
            EventBus.getDefault().register(SUBSCRIBER);
        }
    }

    public static void dismissprogress() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes repeated dismiss calls harmless.
            dialog = null;
        }
        // After this, LoadingDissmiss events are ignored until the next showprogress.
        if (EventBus.getDefault().isRegistered(SUBSCRIBER)) {
            EventBus.getDefault().unregister(SUBSCRIBER);
        }
    }
}
