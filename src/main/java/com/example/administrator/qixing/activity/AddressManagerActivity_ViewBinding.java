/*
 * Connects AddressManagerActivity's annotated field and click bindings to its layout. The
 * constructor finds lvList and the add button in source, and sends clicks on both the add button
 * and the back icon to onViewClicked through DebouncingOnClickListener. unbind undoes this by
 * clearing the fields and detaching both listeners.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class AddressManagerActivity_ViewBinding<T extends AddressManagerActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * The clicked views are kept only so unbind can detach their listeners.
     */
    private View addAddressView;
    private View titleBackView;

    public AddressManagerActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);

        View view;
        // One lookup serves both the tvAddAddress field and the click listener; the description
        // string is used in the error raised when the view is absent.
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        addAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon has no field, so only its listener is bound.
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressManagerActivity target = (AddressManagerActivity) this.target;

        super.unbind();

        target.lvList = null;
        target.tvAddAddress = null;

        addAddressView.setOnClickListener(null);
        addAddressView = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
