/*
 * Binds a ChangeBindPhoneActivity's old-number label, new-number and code inputs, and its
 * send-code and confirm buttons. Clicks on the send-code button, the confirm button and the title
 * back icon all go to onViewClicked(View). unbind() clears the five fields and detaches the three
 * listeners.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class ChangeBindPhoneActivity_ViewBinding<T extends ChangeBindPhoneActivity> extends BaseActicvity_ViewBinding<T> {
  private View tvSendCodeView;

  private View tvConfimView;

  private View titleBackIvView;

  public ChangeBindPhoneActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tvOldPhone'", TextView.class);
    // The new-number field is bound as an EditText although its name suggests a label. castView
    // throws if the layout's view is of a different type.
    target.tvNewPhone = Utils.findRequiredViewAsType(source, R.id.tv_new_phone, "field 'tvNewPhone'", EditText.class);
    target.etCheckCode = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCheckCode'", EditText.class);
    View view;
    // This view is both stored on the target and given a listener, so the description mentions the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward the clicked view. The activity switches on its id to finish,
        // confirm or send a code.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confim, "field 'tvConfim' and method 'onViewClicked'");
    target.tvConfim = Utils.castView(view, R.id.tv_confim, "field 'tvConfim'", TextView.class);
    tvConfimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon is bound for clicks only and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept before super.unbind() so the target's fields are still reachable for clearing.
    T target = this.target;
    super.unbind();

    target.tvOldPhone = null;
    target.tvNewPhone = null;
    target.etCheckCode = null;
    target.tvSendCode = null;
    target.tvConfim = null;

    // Each listener is removed before its reference is dropped. A second unbind() would fail on
    // these nulled references.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvConfimView.setOnClickListener(null);
    tvConfimView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
