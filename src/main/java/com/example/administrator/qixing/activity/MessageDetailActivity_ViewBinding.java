/*
 * Binds MessageDetailActivity's content TextView and back-button click to its layout, on top of
 * the base binding. The back click calls the no-argument onViewClicked, so no view is passed on.
 * unbind clears the field and removes the listener.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Holds the back view so unbind can detach its listener.
     */
    private View view2131231280;

    public MessageDetailActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'tvShopContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        view2131231280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The target's handler takes no view, so the clicked view is dropped here.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local so tvShopContent can be cleared after the base unbind runs.
        T target = this.target;
        super.unbind();

        target.tvShopContent = null;

        view2131231280.setOnClickListener(null);
        view2131231280 = null;
    }
}
