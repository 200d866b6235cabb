/*
 * Connects the password-reset activity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and sends clicks on the send-code, confirm and back
 * views to onViewClicked. unbind undoes this: it clears those fields and removes the listeners.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class GetBackPasswordNotLoginActivity_ViewBinding<T extends GetBackPasswordNotLoginActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * These clickable views are kept here only so that unbind can remove their listeners.
   */
  private View titleBackView;

  private View tvConfimView;

  private View etSendMessageView;

  public GetBackPasswordNotLoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws an exception that names the field if the id is missing from
    // the layout or the view has a different type.
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_send_message, "field 'etSendMessage' and method 'onViewClicked'");
    target.etSendMessage = Utils.castView(view, R.id.et_send_message, "field 'etSendMessage'", TextView.class);
    etSendMessageView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to the activity's
    // shared click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confim, "field 'tvConfim' and method 'onViewClicked'");
    target.tvConfim = Utils.castView(view, R.id.tv_confim, "field 'tvConfim'", TextView.class);
    tvConfimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'tvPhone'", EditText.class);
    // The back arrow has no field in the activity; only its view is found and given a listener.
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
    T target = this.target;
    super.unbind();

    target.etConfirmPassword = null;
    target.etSendMessage = null;
    target.etOldPassword = null;
    target.tvConfim = null;
    target.tvPhone = null;

    // The listeners are removed before the references are dropped, so these views no longer call
    // into the activity.
    etSendMessageView.setOnClickListener(null);
    etSendMessageView = null;
    tvConfimView.setOnClickListener(null);
    tvConfimView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
