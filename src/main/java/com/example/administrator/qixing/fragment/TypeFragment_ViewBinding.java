/*
 * Connects a TypeFragment to its inflated layout. The constructor looks up each required view by
 * id and stores it in the fragment's fields. It also wires clicks on the back icon to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing every field and
 * the listener. It can run only once, since a second call finds target null and throws
 * IllegalStateException.
 */
package com.example.administrator.qixing.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.util.InnerGridView;
import com.zhy.autolayout.AutoRelativeLayout;

public class TypeFragment_ViewBinding<T extends TypeFragment> implements Unbinder {
  protected T target;

  /**
   * The back icon is kept here so unbind can still remove its click listener after the fragment's
   * field has been cleared.
   */
  private View view2131231280;

  public TypeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout or the view has another type.
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", ListView.class);
    target.ivAdvertising = Utils.findRequiredViewAsType(source, R.id.iv_advertising, "field 'ivAdvertising'", ImageView.class);
    target.gvRecommendBrand = Utils.findRequiredViewAsType(source, R.id.gv_recommend_brand, "field 'gvRecommendBrand'", InnerGridView.class);
    view2131231280 = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onViewClicked'");
    target.titleBackIv = Utils.castView(view2131231280, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before passing
    // a click on to the fragment.
    view2131231280.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.titleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'titleRightIv'", ImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title_v, "field 'titleV'", AutoRelativeLayout.class);
    target.tvTypeFragmentName = Utils.findRequiredViewAsType(source, R.id.tv_type_fragment_name, "field 'tvTypeFragmentName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvType = null;
    target.ivAdvertising = null;
    target.gvRecommendBrand = null;
    target.titleBackIv = null;
    target.titleTv = null;
    target.titleRightTv = null;
    target.titleRightIv = null;
    target.titleV = null;
    target.tvTypeFragmentName = null;

    view2131231280.setOnClickListener(null);
    view2131231280 = null;

    this.target = null;
  }
}
