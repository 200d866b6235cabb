/*
 * Binds RegisterActivity's views to its layout in Butter Knife's generated style. The constructor
 * finds each required view by id and assigns it to the target field with the right type. For
 * clickable views it also installs a DebouncingOnClickListener that forwards the click to
 * target.onViewClicked, which tells the views apart by id. The clickable views are kept in private
 * fields so that unbind can remove their listeners and release both the views and the target's
 * fields.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

/**
 * The type parameter lets the base binding hold the target as T, while this class reaches
 * RegisterActivity's package-visible fields.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * These fields are kept only so that unbind can find each view and remove its listener.
   */
  private View etSendMessageClickView;
  private View btnLoginClickView;
  private View tvYinsiClickView;
  private View titleBackIvClickView;
  private View titleRightTvClickView;
  private View tvAgreeAgreementClickView;
  private View tvRegisterClickView;
  private View ivScanClickView;

  /**
   * Must run after the layout is set, because each findRequired call fails when its id is missing
   * from source.
   */
  public RegisterActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.etRecommendUsername = Utils.findRequiredViewAsType(source, R.id.et_recommend_username, "field 'etRecommendUsername'", EditText.class);
    // Reused for each clickable view: it is looked up once, cast into the field if there is one,
    // and remembered for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.et_send_message, "field 'etSendMessage' and method 'onViewClicked'");
    target.etSendMessage = Utils.castView(view, R.id.et_send_message, "field 'etSendMessage'", TextView.class);
    etSendMessageClickView = view;
    // The debouncing listener ignores a click that comes while an earlier click is still being
    // handled, and then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    tvYinsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title back and right views, and the agreement, register and scan views, are bound only
    // for clicks and have no field in the target.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onViewClicked'");
    titleRightTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_agreement, "method 'onViewClicked'");
    tvAgreeAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor: clears the target's view fields, then detaches each listener, so that
   * the views no longer hold this binding or the activity.
   */
  @Override
  public void unbind() {
    // The target is read into a local first, so it is still reachable after super.unbind runs.
    RegisterActivity target = (RegisterActivity) this.target;
    super.unbind();

    target.etUsername = null;
    target.etPassword = null;
    target.etMessage = null;
    target.etRecommendUsername = null;
    target.etSendMessage = null;
    target.btnLogin = null;
    target.cbAgree = null;
    target.tvYinsi = null;

    // Each listener is set to null before the field is dropped. Calling unbind twice would reach a
    // null field here.
    etSendMessageClickView.setOnClickListener(null);
    etSendMessageClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
    tvYinsiClickView.setOnClickListener(null);
    tvYinsiClickView = null;
    titleBackIvClickView.setOnClickListener(null);
    titleBackIvClickView = null;
    titleRightTvClickView.setOnClickListener(null);
    titleRightTvClickView = null;
    tvAgreeAgreementClickView.setOnClickListener(null);
    tvAgreeAgreementClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    ivScanClickView.setOnClickListener(null);
    ivScanClickView = null;
  }
}
