/*
 * Attaches ConfirmOrderActivity's fields to views in the inflated layout and sends clicks on five
 * views to the activity's onViewClicked. The clicked view is passed along, so the handler can tell
 * the five apart by id. Three of them, the confirm button, the no-address text and the has-address
 * layout, are also fields, so each is found once and then cast. The back icon and the pay row have
 * only listeners. unbind calls the parent, nulls all fourteen fields, and then detaches and drops
 * each of the five stored listener views.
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
import com.example.administrator.qixing.util.InnerListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Each of these five fields keeps a clickable view only so that unbind can clear its listener.
   */
  private View btnConfirmOrderView;

  private View tvNoAddressView;

  private View llHasAddressView;

  private View titleBackIvView;

  private View rlPayView;

  public ConfirmOrderActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The message names both the field and the method, so an error for a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirmOrder' and method 'onViewClicked'");
    target.btnConfirmOrder = Utils.castView(view, R.id.btn_confirm_order, "field 'btnConfirmOrder'", Button.class);
    btnConfirmOrderView = view;
    // Every listener in this class passes to the same onViewClicked, so the activity can tell the
    // sources apart only by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_order_money, "field 'tvAllOrderMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_address, "field 'tvNoAddress' and method 'onViewClicked'");
    target.tvNoAddress = Utils.castView(view, R.id.tv_no_address, "field 'tvNoAddress'", TextView.class);
    tvNoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name, phone and address text views are bound without listeners.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAdress = Utils.findRequiredViewAsType(source, R.id.tv_user_adress, "field 'tvUserAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_has_address, "field 'llHasAddress' and method 'onViewClicked'");
    target.llHasAddress = Utils.castView(view, R.id.ll_has_address, "field 'llHasAddress'", AutoLinearLayout.class);
    llHasAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound as InnerListView, so the layout's view with this id must be of that type
    // or the cast lookup fails.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", InnerListView.class);
    // The field named parent maps to the id rl_parent; the lookup goes by the id, not by the field
    // name.
    target.parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'parent'", AutoRelativeLayout.class);
    target.tvYouhuijine = Utils.findRequiredViewAsType(source, R.id.tv_youhuijine, "field 'tvYouhuijine'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // The CheckBox and the voucher layout are plain field lookups and get no click listener here.
    target.cbIspoen = Utils.findRequiredViewAsType(source, R.id.cb_ispoen, "field 'cbIspoen'", CheckBox.class);
    target.rlDaijinquan = Utils.findRequiredViewAsType(source, R.id.rl_daijinquan, "field 'rlDaijinquan'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay row has a listener but no field, so the activity receives it only through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_pay, "method 'onViewClicked'");
    rlPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Fields are cleared through the local target, which is captured before the parent unbinds.
    T target = this.target;
    super.unbind();

    target.btnConfirmOrder = null;
    target.tvAllOrderMoney = null;
    target.tvNoAddress = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAdress = null;
    target.llHasAddress = null;
    target.lvList = null;
    target.parent = null;
    target.tvYouhuijine = null;
    target.tvPay = null;
    target.tvIntegral = null;
    target.cbIspoen = null;
    target.rlDaijinquan = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the activity after unbinding.
    btnConfirmOrderView.setOnClickListener(null);
    btnConfirmOrderView = null;
    tvNoAddressView.setOnClickListener(null);
    tvNoAddressView = null;
    llHasAddressView.setOnClickListener(null);
    llHasAddressView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
    rlPayView.setOnClickListener(null);
    rlPayView = null;
  }
}
