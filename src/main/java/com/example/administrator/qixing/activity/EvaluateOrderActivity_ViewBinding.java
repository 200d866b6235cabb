/*
 * Connects EvaluateOrderActivity to its layout through ButterKnife helpers. The constructor looks
 * up the list and submit views by id and stores them in the activity's fields. It also sends
 * clicks on the submit and back views to onViewClicked through DebouncingOnClickListener. unbind
 * detaches both listeners and nulls the fields, so the activity must not touch them afterwards.
 */
package com.example.administrator.qixing.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class EvaluateOrderActivity_ViewBinding<T extends EvaluateOrderActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Keeps the clickable views so unbind can remove their listeners.
   */
  private View view2131231453;

  private View view2131231280;

  @UiThread
  public EvaluateOrderActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The findRequired lookups throw if the layout lacks the id, so every id used here must exist
    // in activity_comments.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_comments, "field 'lvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_evaluate, "field 'tvSubmitEvaluate' and method 'onViewClicked'");
    target.tvSubmitEvaluate = Utils.castView(view, R.id.tv_submit_evaluate, "field 'tvSubmitEvaluate'", TextView.class);
    view2131231453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view only receives the click handler; no field of the activity holds it.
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
    // Copies target into a local before super.unbind() and uses the copy afterwards.
    T target = this.target;
    super.unbind();

    target.lvList = null;
    target.tvSubmitEvaluate = null;

    view2131231453.setOnClickListener(null);
    view2131231453 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
