/*
 * Connects the balance screen's views to their fields on a BalanceActivity and routes its clicks
 * back to it. The constructor looks up each view by resource id in the source view, stores it on
 * the target, and installs click listeners. The listeners on the detail link, the withdraw-confirm
 * button, the recharge-type label and the title back icon all call the same method. unbind()
 * reverses this by clearing the target's fields and detaching every listener, so it must run only
 * after the constructor has completed.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class BalanceActivity_ViewBinding<T extends BalanceActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Each clickable view is also held here so that unbind() can remove its listener without going
   * through the target.
   */
  private View tvCheckDetailView;

  private View tvConfirmWithdrawView;

  private View tvRechargeTypeView;

  /**
   * The title back icon has no field on the target, so this reference is the only handle unbind()
   * has to it.
   */
  private View titleBackIvView;

  public BalanceActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    View view;
    // findRequiredView throws if the layout lacks this id. The description string names both the
    // field and the method so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_check_detail, "field 'tvCheckDetail' and method 'onViewClicked'");
    target.tvCheckDetail = Utils.castView(view, R.id.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
    tvCheckDetailView = view;
    // Each of the four listeners passes the clicked view to target.onViewClicked(View), so that
    // method must tell the buttons apart by view id. DebouncingOnClickListener suppresses rapid
    // repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'etWithdrawMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_withdraw, "field 'tvConfirmWithdraw' and method 'onViewClicked'");
    target.tvConfirmWithdraw = Utils.castView(view, R.id.tv_confirm_withdraw, "field 'tvConfirmWithdraw'", TextView.class);
    tvConfirmWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_type, "field 'tvRechargeType' and method 'onViewClicked'");
    target.tvRechargeType = Utils.castView(view, R.id.tv_recharge_type, "field 'tvRechargeType'", TextView.class);
    tvRechargeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", AutoLinearLayout.class);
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
    // The target is copied before super.unbind() so the clearing below does not depend on what the
    // base unbind leaves in this.target.
    T target = this.target;
    super.unbind();

    target.tvBalanceMoney = null;
    target.tvCheckDetail = null;
    target.etWithdrawMoney = null;
    target.tvConfirmWithdraw = null;
    target.tvRechargeType = null;
    target.rlParent = null;

    // Listeners are detached before the references are dropped. Calling unbind() a second time
    // would hit these nulled fields.
    tvCheckDetailView.setOnClickListener(null);
    tvCheckDetailView = null;
    tvConfirmWithdrawView.setOnClickListener(null);
    tvConfirmWithdrawView = null;
    tvRechargeTypeView.setOnClickListener(null);
    tvRechargeTypeView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
