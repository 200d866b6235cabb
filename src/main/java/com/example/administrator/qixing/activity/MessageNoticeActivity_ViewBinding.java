/*
 * Connects MessageNoticeActivity to its layout. It stores the lv_list ListView in lvList and sends
 * clicks on title_back_iv to onViewClicked through ButterKnife's DebouncingOnClickListener. unbind
 * first runs the base unbind, then clears lvList and removes and drops the back button's listener.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class MessageNoticeActivity_ViewBinding<T extends MessageNoticeActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackIv;

  public MessageNoticeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is saved in a local before super.unbind runs, so its fields can still be set to
    // null afterwards.
    T target = this.target;
    super.unbind();

    target.lvList = null;

    titleBackIv.setOnClickListener(null);
    titleBackIv = null;
  }
}
