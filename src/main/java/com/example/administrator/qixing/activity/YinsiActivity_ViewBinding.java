/*
 * Binds YinsiActivity's content text view and routes clicks on the back icon to its onViewClicked.
 * It keeps the icon so that unbind can detach the listener and drop both references after the base
 * unbind.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class YinsiActivity_ViewBinding<T extends YinsiActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackIv;

  public YinsiActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'tvShopContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIv = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a double tap calls finish only once.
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

    target.tvShopContent = null;

    titleBackIv.setOnClickListener(null);
    titleBackIv = null;
  }
}
