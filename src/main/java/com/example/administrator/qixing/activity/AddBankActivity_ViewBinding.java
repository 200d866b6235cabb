/*
 * Connects AddBankActivity's annotated fields and click handler to the inflated views. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the target.
 * It routes clicks on the default toggle, confirm button and back arrow to onViewClicked through
 * debouncing listeners. It keeps the three clickable views so that unbind can detach their
 * listeners and clear every field it set.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class AddBankActivity_ViewBinding<T extends AddBankActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Holds the clickable views so that unbind can remove their listeners.
   */
  private View view2131230961;

  private View view2131231327;

  private View view2131231280;

  public AddBankActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // layout or the view has the wrong type.
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etAccountBank = Utils.findRequiredViewAsType(source, R.id.et_account_bank, "field 'etAccountBank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_is_default, "field 'ivIsDefault' and method 'onViewClicked'");
    target.ivIsDefault = Utils.castView(view, R.id.iv_is_default, "field 'ivIsDefault'", ImageView.class);
    view2131230961 = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confim, "field 'tvConfim' and method 'onViewClicked'");
    target.tvConfim = Utils.castView(view, R.id.tv_confim, "field 'tvConfim'", TextView.class);
    view2131231327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    // The back arrow has no field, only the click binding, so it is looked up without a cast.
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
    // Copied into a local before super.unbind runs, so the fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.etBankNumber = null;
    target.etRealName = null;
    target.etAccountBank = null;
    target.ivIsDefault = null;
    target.tvConfim = null;
    target.etBankName = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131231327.setOnClickListener(null);
    view2131231327 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
