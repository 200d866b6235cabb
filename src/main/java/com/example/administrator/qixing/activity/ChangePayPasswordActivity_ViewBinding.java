/*
 * Connects ChangePayPasswordActivity to its layout. The constructor stores the three text fields,
 * the SMS code button and the confirm button in the activity's fields. It routes clicks on the
 * code button, the confirm button and the back arrow to onViewClicked. Each clickable view is also
 * kept in target1 to target3 so unbind can remove its listener; unbind then clears every field and
 * listener it set.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class ChangePayPasswordActivity_ViewBinding<T extends ChangePayPasswordActivity> extends BaseActicvity_ViewBinding<T> {
  private View target1;

  private View target2;

  private View target3;

  public ChangePayPasswordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // One lookup serves both the field and the click listener, and the description names both uses
    // so a missing view reports each of them.
    View view = Utils.findRequiredView(source, R.id.et_send_message, "field 'etSendMessage' and method 'onViewClicked'");
    target.etSendMessage = Utils.castView(view, R.id.et_send_message, "field 'etSendMessage'", TextView.class);
    target1 = view;
    // DebouncingOnClickListener ignores a second click until clicks are enabled again on the main
    // thread; onViewClicked then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confim, "field 'tvConfim' and method 'onViewClicked'");
    target.tvConfim = Utils.castView(view, R.id.tv_confim, "field 'tvConfim'", TextView.class);
    target2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    target3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() so it is still at hand for clearing the fields below.
    T target = this.target;
    super.unbind();

    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.etSendMessage = null;
    target.tvConfim = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    target1.setOnClickListener(null);
    target1 = null;
    target2.setOnClickListener(null);
    target2 = null;
    target3.setOnClickListener(null);
    target3 = null;
  }
}
