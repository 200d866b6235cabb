/*
 * Connects OrderActivity's fields to its layout and routes its six clickable views to
 * onViewClicked. For each tab label, the constructor finds the view once and casts it into the
 * TextView field. It also keeps the raw view so unbind can detach its listener, and attaches a
 * debouncing listener. The underline views, list, empty panel, parent layout and refresh layout
 * are only looked up. unbind clears every field it set and removes each listener.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderActivity_ViewBinding<T extends OrderActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * These are kept only so unbind can remove the click listeners; the activity's tab fields refer
   * to the same views.
   */
  private View tvAllView;
  private View tvPayView;
  private View tvReceiveView;
  private View tvFinishView;
  private View tvSendView;
  private View titleBackView;

  public OrderActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws with the quoted description when the id is absent. A layout missing
    // any of these views therefore fails as soon as binding runs, not later on a null field.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    // castView throws with the same description if the found view is not a TextView.
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // The debouncing listener drops further clicks until the current one has been handled. It then
    // passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewPay = Utils.findRequiredView(source, R.id.view_pay, "field 'viewPay'");
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewReceive = Utils.findRequiredView(source, R.id.view_receive, "field 'viewReceive'");
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewFinish = Utils.findRequiredView(source, R.id.view_finish, "field 'viewFinish'");
    // These views get no listener, so they are looked up and typed in one call.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.rlNoneData = Utils.findRequiredViewAsType(source, R.id.rl_none_data, "field 'rlNoneData'", AutoRelativeLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'parent'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewSend = Utils.findRequiredView(source, R.id.view_send, "field 'viewSend'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
    // The back icon is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so the fields below can still be cleared after the base class
    // finishes its own unbinding.
    T target = this.target;
    super.unbind();

    target.tvAll = null;
    target.viewAll = null;
    target.tvPay = null;
    target.viewPay = null;
    target.tvReceive = null;
    target.viewReceive = null;
    target.tvFinish = null;
    target.viewFinish = null;
    target.lvList = null;
    target.rlNoneData = null;
    target.parent = null;
    target.tvSend = null;
    target.viewSend = null;
    target.refreshLayout = null;

    // Listeners are removed, not only dropped, because each anonymous listener holds the target
    // activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
