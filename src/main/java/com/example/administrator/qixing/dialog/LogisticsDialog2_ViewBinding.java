/*
 * Connects LogisticsDialog2's view fields to views in its layout and releases them again. The
 * constructor looks up five views by ID, and sends clicks on the close icon to onViewClicked.
 * unbind nulls those fields and detaches the click listener.
 */
package com.example.administrator.qixing.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;

public class LogisticsDialog2_ViewBinding<T extends LogisticsDialog2> implements Unbinder {
  protected T target;

  /**
   * Keeps the close view so unbind can remove its listener.
   */
  private View view2131230933;

  public LogisticsDialog2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing view or a wrong view type throws at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131230933 = view;
    // The debouncing listener ignores rapid repeat taps, so dismiss is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvMsg = null;

    view2131230933.setOnClickListener(null);
    view2131230933 = null;
  }
}
