/*
 * Connects NewsDetailActivity to its layout. It stores the tv_title and tv_time TextViews and the
 * webView WebView in the target's fields. It also sends title_back_iv clicks, with the clicked
 * view, to onViewClicked through ButterKnife's DebouncingOnClickListener. unbind runs the base
 * unbind, sets all three fields to null, and removes and drops the back button's listener.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class NewsDetailActivity_ViewBinding<T extends NewsDetailActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackIv;

  public NewsDetailActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // ButterKnife's findRequiredViewAsType throws when the layout lacks the id, and the quoted
    // field name appears in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the target's onViewClicked choose its action by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvTitle = null;
    target.tvTime = null;
    target.webView = null;

    titleBackIv.setOnClickListener(null);
    titleBackIv = null;
  }
}
