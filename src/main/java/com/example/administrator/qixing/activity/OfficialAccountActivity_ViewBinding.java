/*
 * Connects OfficialAccountActivity to its layout. The constructor looks up the image and title
 * views and stores them in the activity's fields. It then hooks the back and open buttons to
 * onViewClicked through debouncing listeners, and unbind reverses all of this.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class OfficialAccountActivity_ViewBinding<T extends OfficialAccountActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackView;
  private View btnOpenWxView;

  public OfficialAccountActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView and findRequiredViewAsType fail with the quoted description if the id is
    // missing or the view has the wrong type, so a layout change breaks binding as soon as it
    // runs.
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.titleV1 = Utils.findRequiredView(source, R.id.title, "field 'titleV1'");
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackView = view;
    // The debouncing listener drops further clicks until the current one has been handled, then
    // passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_wx, "method 'onViewClicked'");
    btnOpenWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the fields below can still be cleared after the
    // base class finishes its own unbinding.
    T target = this.target;
    super.unbind();

    target.imgCode = null;
    target.titleV1 = null;

    // Listeners are removed, not only dropped, because each anonymous listener holds the target
    // activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    btnOpenWxView.setOnClickListener(null);
    btnOpenWxView = null;
  }
}
