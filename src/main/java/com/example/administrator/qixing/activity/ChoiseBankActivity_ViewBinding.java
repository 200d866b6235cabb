/*
 * Connects ChoiseBankActivity to its layout: it stores the ListView in lvList and routes clicks on
 * the back arrow and the add-card button to onViewClicked. Each clicked view is kept in target1 or
 * target2 so unbind can clear its listener, and unbind also clears lvList.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class ChoiseBankActivity_ViewBinding<T extends ChoiseBankActivity> extends BaseActicvity_ViewBinding<T> {
  private View target1;

  private View target2;

  public ChoiseBankActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The lookup fails with the quoted description if the layout has no lv_list or the view found
    // is not a ListView.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    View view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    target1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bank, "method 'onViewClicked'");
    target2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind() so lvList can still be cleared.
    T target = this.target;
    super.unbind();

    target.lvList = null;

    target1.setOnClickListener(null);
    target1 = null;
    target2.setOnClickListener(null);
    target2 = null;
  }
}
