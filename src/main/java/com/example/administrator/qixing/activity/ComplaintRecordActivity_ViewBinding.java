/*
 * Binds ComplaintRecordActivity's ListView by id and passes back-icon clicks, together with the
 * clicked view, to onViewClicked. unbind lets the parent unbind first, then nulls the list field
 * and removes the back-icon listener.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class ComplaintRecordActivity_ViewBinding<T extends ComplaintRecordActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackIvView;

  public ComplaintRecordActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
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

    // Clearing the field drops the activity's reference to the list view once it is unbound.
    target.lvList = null;

    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
