/*
 * Wires EvaluationActivity's views after its layout is inflated. The two filter TextViews, the
 * list and the parent layout are looked up and stored on the activity. The two filters and the
 * title back icon all forward clicks to the single onViewClicked(View), which has to tell them
 * apart by the clicked view. Each clickable view is also kept in a field, so unbind() can later
 * detach its listener and drop the reference, leaving the activity without view references.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class EvaluationActivity_ViewBinding<T extends EvaluationActivity> extends BaseActicvity_ViewBinding<T> {
  private View view2131231467;

  private View view2131231471;

  private View view2131231280;

  public EvaluationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so the inflated
    // layout must contain every id used in this constructor.
    view = Utils.findRequiredView(source, R.id.tv_type_all, "field 'tvTypeAll' and method 'onViewClicked'");
    target.tvTypeAll = Utils.castView(view, R.id.tv_type_all, "field 'tvTypeAll'", TextView.class);
    view2131231467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_image, "field 'tvTypeImage' and method 'onViewClicked'");
    target.tvTypeImage = Utils.castView(view, R.id.tv_type_image, "field 'tvTypeImage'", TextView.class);
    view2131231471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'parent'", AutoLinearLayout.class);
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
    // The target is read into a local before super.unbind() runs, so the nulling below acts on the
    // same activity whatever the base class does with its own reference.
    EvaluationActivity target = this.target;
    super.unbind();

    target.tvTypeAll = null;
    target.tvTypeImage = null;
    target.lvList = null;
    target.parent = null;

    view2131231467.setOnClickListener(null);
    view2131231467 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
