/*
 * Fills a BannerWebActivity's web view and parent layout fields from the source view. This binding
 * installs no listeners, so unbind() only nulls those two fields.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class BannerWebActivity_ViewBinding<T extends BannerWebActivity> extends BaseActicvity_ViewBinding<T> {
  public BannerWebActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Both lookups throw if the id is missing or the view is of another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'parent'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.webView = null;
    target.parent = null;
  }
}
