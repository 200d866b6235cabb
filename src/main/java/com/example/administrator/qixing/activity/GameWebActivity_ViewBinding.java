/*
 * Binds GameWebActivity's WebView and its root layout, which is the anchor for the share popup. No
 * clicks are wired here, so unbind() only clears these two fields after the base class unbinds.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoRelativeLayout;

public class GameWebActivity_ViewBinding<T extends GameWebActivity> extends BaseActicvity_ViewBinding<T> {
  public GameWebActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameWebActivity target = this.target;
    super.unbind();

    target.webView = null;
    target.llParent = null;
  }
}
