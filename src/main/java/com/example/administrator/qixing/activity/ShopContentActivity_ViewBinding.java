/*
 * Binds ShopContentActivity's webView and llParent fields from the source view. It wires
 * title_back_iv to the activity's no-argument onViewClicked, and unbind reverses both steps.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopContentActivity_ViewBinding<T extends ShopContentActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Keeps the back button so unbind can remove its listener, since the activity holds no field for
   * it.
   */
  private View view2131230833;

  public ShopContentActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", AutoRelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler only finishes the activity.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind so its fields can still be cleared afterwards.
    ShopContentActivity target = this.target;

    super.unbind();

    target.webView = null;
    target.llParent = null;

    view2131230833.setOnClickListener(null);
    view2131230833 = null;
  }
}
