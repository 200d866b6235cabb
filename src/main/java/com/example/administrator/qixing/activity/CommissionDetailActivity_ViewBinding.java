/*
 * Connects CommissionDetailActivity's annotated fields to views in the inflated layout and sends
 * clicks on the two tabs and the back icon to onViewClicked. The constructor looks up each
 * required view by id and casts it where a field needs a concrete type. It keeps the clickable
 * views so that unbind can detach their listeners. unbind calls the parent first, then nulls the
 * activity's fields and clears each stored listener.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class CommissionDetailActivity_ViewBinding<T extends CommissionDetailActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Kept only so that unbind can remove the listener; the matching activity field is nulled
   * separately.
   */
  private View tvAleardySendView;

  private View tvNeedSendView;

  private View titleBackIvView;

  public CommissionDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    View view;
    // The tab view is both a field and a click source, so it is found once and then cast rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_aleardy_send, "field 'tvAleardySend' and method 'onViewClicked'");
    target.tvAleardySend = Utils.castView(view, R.id.tv_aleardy_send, "field 'tvAleardySend'", TextView.class);
    tvAleardySendView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current frame ends,
    // and then hands the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_need_send, "field 'tvNeedSend' and method 'onViewClicked'");
    target.tvNeedSend = Utils.castView(view, R.id.tv_need_send, "field 'tvNeedSend'", TextView.class);
    tvNeedSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalanceDetail = Utils.findRequiredViewAsType(source, R.id.tv_balance_detail, "field 'tvBalanceDetail'", TextView.class);
    // The back icon has no field, only a listener, so it is stored just for unbind.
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
    // The target is read into a local before super.unbind runs, and the fields below are then
    // cleared through that local.
    T target = this.target;
    super.unbind();

    target.tvBalanceMoney = null;
    target.lvList = null;
    target.tvAleardySend = null;
    target.tvNeedSend = null;
    target.tvBalanceDetail = null;

    tvAleardySendView.setOnClickListener(null);
    tvAleardySendView = null;
    tvNeedSendView.setOnClickListener(null);
    tvNeedSendView = null;
    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
