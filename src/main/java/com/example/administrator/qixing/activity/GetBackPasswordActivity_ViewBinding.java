/*
 * Binds GetBackPasswordActivity's inputs and routes the code button, the confirm button and the
 * title back icon to the activity's single onViewClicked(View), which tells them apart by id. Each
 * clickable view is kept in a field so unbind() can remove its listener and release it after the
 * activity's view fields are set to null.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class GetBackPasswordActivity_ViewBinding<T extends GetBackPasswordActivity> extends BaseActicvity_ViewBinding<T> {
  private View view2131230855;

  private View view2131231327;

  private View view2131231280;

  public GetBackPasswordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // The code button is bound as a TextView so its label can show the countdown text the activity
    // compares against.
    view = Utils.findRequiredView(source, R.id.et_send_message, "field 'etSendMessage' and method 'onViewClicked'");
    target.etSendMessage = Utils.castView(view, R.id.et_send_message, "field 'etSendMessage'", TextView.class);
    view2131230855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confim, "field 'tvConfim' and method 'onViewClicked'");
    target.tvConfim = Utils.castView(view, R.id.tv_confim, "field 'tvConfim'", TextView.class);
    view2131231327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPhone is looked up under R.id.et_phone, so the layout must use that id for the phone
    // display.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the nulling below acts on the same activity.
    GetBackPasswordActivity target = this.target;
    super.unbind();

    target.etConfirmPassword = null;
    target.etSendMessage = null;
    target.etOldPassword = null;
    target.tvConfim = null;
    target.tvPhone = null;

    view2131230855.setOnClickListener(null);
    view2131230855 = null;
    view2131231327.setOnClickListener(null);
    view2131231327 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
