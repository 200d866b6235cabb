/*
 * Links a XueyuanActivity's web view and parent layout fields to views in its layout once the base
 * binding has run, and nulls those two fields again on unbind.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class XueyuanActivity_ViewBinding<T extends XueyuanActivity> extends BaseActicvity_ViewBinding<T> {
  public XueyuanActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'parent'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    // Holds the target in a local so both fields can still be cleared once the base unbind has
    // run.
    T target = this.target;

    super.unbind();

    target.webView = null;
    target.parent = null;
  }
}
