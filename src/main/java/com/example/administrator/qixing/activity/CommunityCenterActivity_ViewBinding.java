/*
 * Binds CommunityCenterActivity's four text views and its layout container to the inflated views
 * by id. Clicks on the back icon go to the no-argument onViewClicked. unbind calls the parent,
 * then nulls those fields and detaches the stored back-icon listener.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class CommunityCenterActivity_ViewBinding<T extends CommunityCenterActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackIvView;

  public CommunityCenterActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup fails if the id is missing or the view has a different type, and the quoted
    // field name appears in the error.
    target.tvZhishu = Utils.findRequiredViewAsType(source, R.id.tv_zhishu, "field 'tvZhishu'", TextView.class);
    target.tvZhishuDesc = Utils.findRequiredViewAsType(source, R.id.tv_zhishu_desc, "field 'tvZhishuDesc'", TextView.class);
    target.tvGuanli = Utils.findRequiredViewAsType(source, R.id.tv_guanli, "field 'tvGuanli'", TextView.class);
    target.tvGuanliDesc = Utils.findRequiredViewAsType(source, R.id.tv_guanli_desc, "field 'tvGuanliDesc'", TextView.class);
    target.LinearLayout1 = Utils.findRequiredViewAsType(source, R.id.LinearLayout1, "field 'LinearLayout1'", AutoLinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvZhishu = null;
    target.tvZhishuDesc = null;
    target.tvGuanli = null;
    target.tvGuanliDesc = null;
    target.LinearLayout1 = null;

    // Removing the listener releases the view's reference back to the activity.
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
