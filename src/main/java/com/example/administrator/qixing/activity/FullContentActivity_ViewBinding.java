/*
 * Binds FullContentActivity's HTML text view and routes clicks on the title back icon to
 * onViewClicked(), which finishes the activity. The back icon is held in a field so unbind() can
 * remove its listener and drop the reference, after tvShopContent has been cleared on the
 * activity.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class FullContentActivity_ViewBinding<T extends FullContentActivity> extends BaseActicvity_ViewBinding<T> {
  private View view2131231280;

  public FullContentActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'tvShopContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FullContentActivity target = this.target;
    super.unbind();

    target.tvShopContent = null;

    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
