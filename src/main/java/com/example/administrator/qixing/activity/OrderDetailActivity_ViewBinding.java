/*
 * Connects OrderDetailActivity's view fields to the views in its layout and sends clicks on seven
 * of those views to the activity's onViewClicked method. The constructor calls the base binding
 * first. It then finds each view by resource id under source, casts it to the field's declared
 * type and stores it on the target. Every view that gets a click listener is also kept in a
 * private field here, so unbind can detach its listener later. After unbind, each view field on
 * the target is null again, so the activity must not touch them once it has been unbound.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.example.administrator.qixing.util.InnerListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T is bounded by OrderDetailActivity, so the constructor can assign that activity's view fields
 * directly and the base binding can hold the target as T.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * The views that have click listeners are held in these fields. Each is assigned once in the
   * constructor and nulled in unbind.
   */
  private View view2131231028;

  private View view2131231081;

  private View view2131231025;

  private View view2131231436;

  private View view2131231381;

  private View view2131231302;

  private View view2131231280;

  /**
   * Utils.findRequiredView throws if an id is not found under source, so a layout missing any of
   * these views fails here rather than later on a null field. The quoted string only names the
   * field or method in that error message.
   */
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // This is a scratch reference, reused for each view that needs both a target field and a click
    // listener.
    View view;
    target.tvOrderStatu = Utils.findRequiredViewAsType(source, R.id.tv_order_statu, "field 'tvOrderStatu'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAdress = Utils.findRequiredViewAsType(source, R.id.tv_user_adress, "field 'tvUserAdress'", TextView.class);
    target.llHasAddress = Utils.findRequiredViewAsType(source, R.id.ll_has_address, "field 'llHasAddress'", AutoLinearLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", InnerListView.class);
    target.tvGoodsCombined = Utils.findRequiredViewAsType(source, R.id.tv_goods_combined, "field 'tvGoodsCombined'", TextView.class);
    target.tvPointsDeduction = Utils.findRequiredViewAsType(source, R.id.tv_points_deduction, "field 'tvPointsDeduction'", TextView.class);
    target.tvRealPayment = Utils.findRequiredViewAsType(source, R.id.tv_real_payment, "field 'tvRealPayment'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.ivBalancePay = Utils.findRequiredViewAsType(source, R.id.iv_balance_pay, "field 'ivBalancePay'", ImageView.class);
    target.tvBalancePay = Utils.findRequiredViewAsType(source, R.id.tv_balance_pay, "field 'tvBalancePay'", TextView.class);
    // The balance-pay row is fetched as a plain View first, so the same object can be cast into
    // llBalancePay and also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_balance_pay, "field 'llBalancePay' and method 'onViewClicked'");
    target.llBalancePay = Utils.castView(view, R.id.ll_balance_pay, "field 'llBalancePay'", AutoLinearLayout.class);
    view2131231028 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables it, so a quick double tap across rows reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same method, so the view passed in is the only thing
        // that says which one was tapped.
        target.onViewClicked(p0);
      }
    });
    target.ivWechatPay = Utils.findRequiredViewAsType(source, R.id.iv_wechat_pay, "field 'ivWechatPay'", ImageView.class);
    target.tvWechatPay = Utils.findRequiredViewAsType(source, R.id.tv_wechat_pay, "field 'tvWechatPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", AutoLinearLayout.class);
    view2131231081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", AutoLinearLayout.class);
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three action buttons (tvRightBtn, tvLeftBtn, tvAlignLeftBtn) follow the same
    // field-plus-listener pattern as the payment rows above.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    view2131231436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_btn, "field 'tvLeftBtn' and method 'onViewClicked'");
    target.tvLeftBtn = Utils.castView(view, R.id.tv_left_btn, "field 'tvLeftBtn'", TextView.class);
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_align_left_btn, "field 'tvAlignLeftBtn' and method 'onViewClicked'");
    target.tvAlignLeftBtn = Utils.castView(view, R.id.tv_align_left_btn, "field 'tvAlignLeftBtn'", TextView.class);
    view2131231302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named parent even though it is looked up under the id rl_parent.
    target.parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'parent'", AutoRelativeLayout.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", AutoLinearLayout.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", AutoRelativeLayout.class);
    // The back arrow has no field on the target. It is bound only for its click, so view2131231280
    // is the one reference to it.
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
    // The target is copied to a local before super.unbind(), so the clears below still reach the
    // activity whatever the base class does with this.target.
    T target = this.target;
    super.unbind();

    // Setting the fields to null lets the activity drop its references to these views, and any
    // later use of them fails with a NullPointerException.
    target.tvOrderStatu = null;
    target.tvOrderMoney = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAdress = null;
    target.llHasAddress = null;
    target.lvList = null;
    target.tvGoodsCombined = null;
    target.tvPointsDeduction = null;
    target.tvRealPayment = null;
    target.tvOrderNumber = null;
    target.tvOrderDate = null;
    target.ivBalancePay = null;
    target.tvBalancePay = null;
    target.llBalancePay = null;
    target.ivWechatPay = null;
    target.tvWechatPay = null;
    target.llWechatPay = null;
    target.ivAliPay = null;
    target.tvAliPay = null;
    target.llAliPay = null;
    target.tvRightBtn = null;
    target.tvLeftBtn = null;
    target.tvAlignLeftBtn = null;
    target.parent = null;
    target.llPayType = null;
    target.tvIntegral = null;
    target.llIntegral = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // unbound activity. unbind must run only once: on a second call these fields are already null
    // and setOnClickListener would throw.
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
