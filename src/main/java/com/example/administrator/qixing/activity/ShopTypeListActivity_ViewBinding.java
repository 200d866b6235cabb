/*
 * Connects ShopTypeListActivity's layout views to its fields and its back button to onViewClicked,
 * and undoes both in unbind. Each lookup is required, so a layout missing one of these ids fails
 * at bind time instead of leaving a null field.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class ShopTypeListActivity_ViewBinding<T extends ShopTypeListActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View titleBackIvView;

  public ShopTypeListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.gvShopDataList = Utils.findRequiredViewAsType(source, R.id.gv_shop_data_list, "field 'gvShopDataList'", GridView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", AutoLinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    // The debouncing listener ignores clicks that arrive too close together before forwarding the
    // clicked view to onViewClicked.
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
    // The target is captured before super.unbind, which clears the shared target reference.
    super.unbind();

    target.gvShopDataList = null;
    target.llParent = null;

    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
