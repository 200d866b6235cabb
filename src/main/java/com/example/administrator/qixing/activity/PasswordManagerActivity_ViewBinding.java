/*
 * Looks up the login-password and pay-password rows of PasswordManagerActivity's layout into its
 * fields. Clicks on those two rows, the recovery row and the back arrow all go to the activity's
 * onViewClicked, which switches on the view id. Each clicked view is held in a private field so
 * unbind can remove its listener before clearing the reference. The recovery row and the back
 * arrow have no field on the activity, so this binding holds the only references to them.
 */
package com.example.administrator.qixing.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoRelativeLayout;

public class PasswordManagerActivity_ViewBinding<T extends PasswordManagerActivity> extends BaseActicvity_ViewBinding<T> {
  private View view2131231197;

  private View view2131231206;

  private View view2131231280;

  private View view2131231187;

  /**
   * findRequiredView throws during construction if any of the four ids is missing under source.
   */
  public PasswordManagerActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.rl_login_password, "field 'rlLoginPassword' and method 'onViewClicked'");
    target.rlLoginPassword = Utils.castView(view, R.id.rl_login_password, "field 'rlLoginPassword'", AutoRelativeLayout.class);
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_password, "field 'rlPayPassword' and method 'onViewClicked'");
    target.rlPayPassword = Utils.castView(view, R.id.rl_pay_password, "field 'rlPayPassword'", AutoRelativeLayout.class);
    view2131231206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back_password is required even though the activity keeps no field for it, so the layout
    // must contain it or binding fails.
    view = Utils.findRequiredView(source, R.id.rl_back_password, "method 'onViewClicked'");
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.rlLoginPassword = null;
    target.rlPayPassword = null;

    // Listeners are detached before the references are nulled, so the rows and back arrow stop
    // calling into the activity once it is unbound.
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
  }
}
