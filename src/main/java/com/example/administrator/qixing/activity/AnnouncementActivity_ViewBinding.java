/*
 * Binds tvShopContent in AnnouncementActivity and sends back-icon clicks to its no-argument
 * onViewClicked through DebouncingOnClickListener. unbind clears the field and removes that
 * listener, so the activity no longer holds views or handlers once unbound.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class AnnouncementActivity_ViewBinding<T extends AnnouncementActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Held so unbind can remove the click listener from the back icon.
     */
    private View titleBackView;

    public AnnouncementActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'tvShopContent'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no arguments, so the clicked view p0 is dropped here.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AnnouncementActivity target = (AnnouncementActivity) this.target;

        super.unbind();

        // Cleared after super.unbind so the activity no longer refers to the text view.
        target.tvShopContent = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
