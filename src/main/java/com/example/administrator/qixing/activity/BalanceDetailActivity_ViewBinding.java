/*
 * Binds the balance-detail screen's amount label and list to a BalanceDetailActivity and makes the
 * title back icon call its no-argument onViewClicked(). unbind() clears both fields and removes
 * that listener.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class BalanceDetailActivity_ViewBinding<T extends BalanceDetailActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackIvView;

  public BalanceDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no view, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the target's fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.tvBalanceMoney = null;
    target.lvList = null;

    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
