/*
 * Binds MessageActivity's list field and back-button click to its layout, on top of the base
 * binding. The back view is kept in a field so unbind can remove its listener, and the list field
 * on the target is cleared.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class MessageActivity_ViewBinding<T extends MessageActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Holds the back view so unbind can remove its listener.
     */
    private View view2131231280;

    public MessageActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        view2131231280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() so lvList can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.lvList = null;

        view2131231280.setOnClickListener(null);
        view2131231280 = null;
    }
}
