/*
 * Connects LoginActivity's fields and clicks to its layout, building on the base binding. The
 * constructor looks up each required view in source and stores it in the target's field. Where a
 * click is needed, it attaches a debouncing listener that forwards the clicked view to
 * onViewClicked. Views with listeners are also kept in this class's own fields so unbind can
 * detach each listener and drop every reference.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Each viewNNNN field holds one view that got a click listener, so unbind can remove it later.
     */
    private View view2131230787;
    private View view2131231464;
    private View view2131231361;
    private View view2131231323;
    private View view2131231280;
    private View view2131231435;
    private View view2131231027;

    public LoginActivity_ViewBinding(final T target, View source) {
        // The base binding sets up its shared views first.
        super(target, source);

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is missing from the
        // layout or is of the wrong type.
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // The view is looked up once and used both for the btnLogin field and for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view2131230787 = view;
        // DebouncingOnClickListener drops clicks that come in quick succession before forwarding
        // to onViewClicked, which tells views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_code, "field 'tvToCode' and method 'onViewClicked'");
        target.tvToCode = Utils.castView(view, R.id.tv_to_code, "field 'tvToCode'", TextView.class);
        view2131231464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_password, "field 'tvPas' and method 'onViewClicked'");
        target.tvPas = Utils.castView(view, R.id.tv_find_password, "field 'tvPas'", TextView.class);
        view2131231361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        view2131231323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // title_back_iv, tv_register and ll_back get only a listener and no field in the activity.
        view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
        view2131231280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        view2131231435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131231027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind() so its fields can still be cleared
        // after the base releases its own state.
        T target = this.target;
        super.unbind();

        target.etUsername = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.tvToCode = null;
        target.tvPas = null;
        target.tvCode = null;

        // Removing each listener stops it from reaching the target after unbinding, and nulling
        // the field lets the view be released.
        view2131230787.setOnClickListener(null);
        view2131230787 = null;
        view2131231464.setOnClickListener(null);
        view2131231464 = null;
        view2131231361.setOnClickListener(null);
        view2131231361 = null;
        view2131231323.setOnClickListener(null);
        view2131231323 = null;
        view2131231280.setOnClickListener(null);
        view2131231280 = null;
        view2131231435.setOnClickListener(null);
        view2131231435 = null;
        view2131231027.setOnClickListener(null);
        view2131231027 = null;
    }
}
