/*
 * Looks up the agreement screen's views and routes clicks on the confirm and back buttons to one
 * onViewClicked method, which tells them apart by view id. The other views are bound as fields
 * only. unbind nulls every field and detaches both listeners.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class UserAgreementActivity_ViewBinding<T extends UserAgreementActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Kept, like titleBackIvView, so unbind can clear the listener on the exact view it was set on.
   */
  private View brnConfirmView;

  private View titleBackIvView;

  public UserAgreementActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'tvShopContent'", TextView.class);
    View view;
    // This one view serves as both the brnConfirm field and a click source; castView confirms it
    // is a Button before assigning it.
    view = Utils.findRequiredView(source, R.id.brn_confirm, "field 'brnConfirm' and method 'onViewClicked'");
    target.brnConfirm = Utils.castView(view, R.id.brn_confirm, "field 'brnConfirm'", Button.class);
    brnConfirmView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on confirm does not send
    // two results.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvAgreeAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agree_agreement, "field 'tvAgreeAgreement'", TextView.class);
    target.llUserDeal = Utils.findRequiredViewAsType(source, R.id.ll_user_deal, "field 'llUserDeal'", AutoLinearLayout.class);
    // Reuses the local view variable, since the confirm view is already stored in brnConfirmView.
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
    T target = this.target;
    // The target is captured before super.unbind clears the shared reference.
    super.unbind();

    target.tvShopContent = null;
    target.brnConfirm = null;
    target.cbAgree = null;
    target.tvAgreeAgreement = null;
    target.llUserDeal = null;

    // Listeners are detached so the views stop pointing back at the target after unbinding.
    brnConfirmView.setOnClickListener(null);
    brnConfirmView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
