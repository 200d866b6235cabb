/*
 * builder() must be called first, because it inflates the layout, fills the view fields and
 * creates the Dialog. Every other method uses those fields, so calling one before builder() throws
 * a NullPointerException. Each setter returns this for chaining and makes its part visible.
 */
package com.example.administrator.qixing.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.qixing.R;

/**
 * Confirm dialog built in steps: new AlertDialog(context).builder().setTitle(..).setMsg(..)
 * .setNegativeButton(..).setPositiveButton(..).show().
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        // The Dialog is created only here, so each builder() call replaces any earlier one.
        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);
        return this;
    }

    /** Hides every part; each setter shows the part it fills. */
    public AlertDialog setGone() {
        txtTitle.setVisibility(View.GONE);
        txtMsg.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setNegativeButton(String text, int color, View.OnClickListener listener) {
        return button(btnNeg, text, color, listener);
    }

    public AlertDialog setPositiveButton(String text, int color, View.OnClickListener listener) {
        return button(btnPos, text, color, listener);
    }

    private AlertDialog button(TextView button, String text, int color, View.OnClickListener listener) {
        button.setText(text);
        // color is a color resource id, not a color value. An int that names no resource makes
        // getColor throw Resources.NotFoundException.
        button.setTextColor(context.getResources().getColor(color));
        button.setVisibility(View.VISIBLE);
        // The click runs only the given listener and does not close the dialog, so the listener
        // has to call dismiss() itself.
        button.setOnClickListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
