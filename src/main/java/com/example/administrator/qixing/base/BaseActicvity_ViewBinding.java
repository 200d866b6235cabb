/*
 * Finds the title bar views in a screen's layout, stores them on the screen and wires the back
 * arrow; unbind undoes all of it. Each view is optional, so a screen without a title bar binds
 * with null fields. unbind works once; a second call throws.
 */
package com.example.administrator.qixing.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;

/**
 * Binds the title bar of BaseActicvity when the layout has one: title_tv, title_right_tv and
 * title_back_iv, whose click closes the screen unless the screen's own binding sets another.
 */
public class BaseActicvity_ViewBinding<T extends BaseActicvity> implements Unbinder {
    protected T target;

    public BaseActicvity_ViewBinding(final T target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null instead of failing when the id is absent; the string
        // names the field in its error messages.
        target.titleTV = Utils.findOptionalViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
        target.rightTV = Utils.findOptionalViewAsType(source, R.id.title_right_tv, "field 'rightTV'", TextView.class);
        target.backIV = Utils.findOptionalViewAsType(source, R.id.title_back_iv, "field 'backIV'", ImageView.class);
        if (target.backIV != null) {
            // The debouncing listener drops clicks that come too close together, so a quick double
            // tap finishes the screen once.
            target.backIV.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.finish();
                }
            });
        }
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call is treated as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        if (target.backIV != null) {
            // The listener holds the screen; clearing it and the fields drops the binding's
            // references to the views and the screen.
            target.backIV.setOnClickListener(null);
        }
        target.titleTV = null;
        target.rightTV = null;
        target.backIV = null;

        this.target = null;
    }
}
