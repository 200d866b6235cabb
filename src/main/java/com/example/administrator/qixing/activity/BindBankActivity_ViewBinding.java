/*
 * Binds a BindBankActivity's card list and add-card button, and routes clicks on the add button
 * and the title back icon to onViewClicked(View). unbind() nulls both fields and detaches both
 * listeners.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class BindBankActivity_ViewBinding<T extends BindBankActivity> extends BaseActicvity_ViewBinding<T> {
  private View tvAddBankView;

  private View titleBackIvView;

  public BindBankActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_bank, "field 'tvAddBank' and method 'onViewClicked'");
    target.tvAddBank = Utils.castView(view, R.id.tv_add_bank, "field 'tvAddBank'", TextView.class);
    tvAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view on, so the activity's switch on view id decides
        // between opening the add-card screen and finishing.
        target.onViewClicked(p0);
      }
    });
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
    // The target is held locally before super.unbind() runs, so the fields below can still be
    // nulled.
    T target = this.target;
    super.unbind();

    target.lvList = null;
    target.tvAddBank = null;

    tvAddBankView.setOnClickListener(null);
    tvAddBankView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
