/*
 * Binds the guide screen's image and skip label to the activity's fields, and clears both on
 * unbind.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class GuideActivity_ViewBinding<T extends GuideActivity> extends BaseActicvity_ViewBinding<T> {
  public GuideActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The lookup throws if either id is missing from the layout or has a different view type.
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    target.tvTiaoguo = Utils.findRequiredViewAsType(source, R.id.tv_tiaoguo, "field 'tvTiaoguo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.ivGuide = null;
    target.tvTiaoguo = null;
  }
}
