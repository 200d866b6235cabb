/*
 * Binds the balance text and the list on the points screen to the activity's fields. Back-arrow
 * clicks go to onViewClicked through a debouncing listener, and unbind clears the fields and
 * removes that listener.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class JieyujifenActivity_ViewBinding<T extends JieyujifenActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Kept only so that unbind can detach the back arrow's listener.
   */
  private View titleBackView;

  public JieyujifenActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    // The back arrow has no field in the activity, so only its view is looked up and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackView = view;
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

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
