/*
 * Binds RecommendGoodsActivity's pull-to-refresh layout and grid to their layout views and routes
 * back-arrow clicks to onViewClicked. unbind clears both fields and removes that listener.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class RecommendGoodsActivity_ViewBinding<T extends RecommendGoodsActivity> extends BaseActicvity_ViewBinding<T> {
  private View view2131231280;

  public RecommendGoodsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The field named refresh is looked up under the id pr.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.pr, "field 'refresh'", PullToRefreshLayout.class);
    target.gvGood = Utils.findRequiredViewAsType(source, R.id.gv_good, "field 'gvGood'", GridView.class);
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

    target.refresh = null;
    target.gvGood = null;

    // The back arrow's listener is removed before its reference is dropped, and this must happen
    // only once, since a second call would find the field null.
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
