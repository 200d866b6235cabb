/*
 * Binds the payment result screen's views to the activity's fields and routes clicks on the
 * confirm button and back icon to onViewClicked. unbind reverses this and is meant to run once,
 * after the constructor.
 */
package com.example.administrator.qixing.wxapi;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class WXPayEntryActivity_ViewBinding<T extends WXPayEntryActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Kept so that unbind can detach the listeners it added.
     */
    private View view2131231329;
    private View view2131231280;

    @UiThread
    public WXPayEntryActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.ivPayReult = Utils.findRequiredViewAsType(source, R.id.iv_pay_reult, "field 'ivPayReult'", ImageView.class);
        target.tvPayReult = Utils.findRequiredViewAsType(source, R.id.tv_pay_reult, "field 'tvPayReult'", TextView.class);
        // Throws, naming the field and method, if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131231329 = view;
        // The debouncing listener drops a click that comes right after another, so one tap cannot
        // finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        view2131231280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind runs, so the fields below are cleared on the same
        // activity.
        WXPayEntryActivity target = (WXPayEntryActivity) this.target;
        super.unbind();

        target.ivPayReult = null;
        target.tvPayReult = null;
        target.tvConfirm = null;

        view2131231329.setOnClickListener(null);
        view2131231329 = null;
        view2131231280.setOnClickListener(null);
        view2131231280 = null;
    }
}
