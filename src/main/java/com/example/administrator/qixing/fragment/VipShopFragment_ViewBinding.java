/*
 * Connects a VipShopFragment to its inflated layout. The constructor finds each required view by
 * id and stores it in the fragment's fields. Clicks on the sale and discount tab texts are routed
 * to onClick through debouncing listeners. unbind clears all fields, detaches both listeners and
 * then drops target, so a second call throws IllegalStateException.
 */
package com.example.administrator.qixing.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.util.InnerGridView;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class VipShopFragment_ViewBinding<T extends VipShopFragment> implements Unbinder {
  protected T target;

  /**
   * The two tab views are kept so unbind can detach their click listeners after the fragment's
   * fields are cleared.
   */
  private View view2131231439;

  private View view2131231352;

  /**
   * target is final because the anonymous click listeners read it.
   */
  public VipShopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // imgBack is bound as a plain View, so no type check is made on it.
    target.imgBack = Utils.findRequiredView(source, R.id.title_back_iv, "field 'imgBack'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.pr, "field 'refresh'", PullToRefreshLayout.class);
    target.gvGood = Utils.findRequiredViewAsType(source, R.id.gv_good, "field 'gvGood'", InnerGridView.class);
    // The local view is reused for each clickable lookup: it is cast into the field, kept for
    // unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onClick'");
    target.tvSell = Utils.castView(view, R.id.tv_sell, "field 'tvSell'", TextView.class);
    view2131231439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discounts, "field 'tvDiscounts' and method 'onClick'");
    target.tvDiscounts = Utils.castView(view, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
    view2131231352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vSell = Utils.findRequiredView(source, R.id.view_0, "field 'vSell'");
    target.vDiscount = Utils.findRequiredView(source, R.id.view_1, "field 'vDiscount'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.imgBack = null;
    target.refresh = null;
    target.gvGood = null;
    target.tvSell = null;
    target.tvDiscounts = null;
    target.vSell = null;
    target.vDiscount = null;

    view2131231439.setOnClickListener(null);
    view2131231439 = null;
    view2131231352.setOnClickListener(null);
    view2131231352 = null;

    this.target = null;
  }
}
