/*
 * Binds PeitaojifenActivity's balance TextView and ListView to their layout views and routes
 * back-arrow clicks to onViewClicked. unbind clears both fields and removes that listener.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class PeitaojifenActivity_ViewBinding<T extends PeitaojifenActivity> extends BaseActicvity_ViewBinding<T> {
  private View view2131231280;

  public PeitaojifenActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    // The back arrow has no activity field and is kept only here, so unbind can remove its
    // listener.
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
    T target = this.target;
    super.unbind();

    target.tvBalanceMoney = null;
    target.lvList = null;

    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
