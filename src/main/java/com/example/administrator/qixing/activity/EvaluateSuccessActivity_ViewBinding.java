/*
 * Connects EvaluateSuccessActivity to its layout. The constructor looks up the "my order" view
 * once, stores it in tvMyOrder and makes it a click target. It also routes clicks on the back view
 * to onViewClicked, with DebouncingOnClickListener filtering repeated taps. unbind removes both
 * listeners and nulls tvMyOrder and the kept views, so the activity must not use tvMyOrder after
 * it.
 */
package com.example.administrator.qixing.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class EvaluateSuccessActivity_ViewBinding<T extends EvaluateSuccessActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Keeps the views whose listeners unbind must remove later.
   */
  private View view2131231391;

  private View view2131231280;

  @UiThread
  public EvaluateSuccessActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The same view serves as the tvMyOrder field and as a click source, so it is looked up only
    // once.
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder' and method 'onViewClicked'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    view2131231391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view only gets a click handler; no field of the activity keeps it.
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

    // Nulls the field before the listeners are removed.
    target.tvMyOrder = null;

    view2131231391.setOnClickListener(null);
    view2131231391 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
