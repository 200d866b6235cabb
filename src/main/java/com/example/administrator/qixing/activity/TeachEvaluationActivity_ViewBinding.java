/*
 * Binds TeachEvaluationActivity's EditText and its back button, which calls the no-argument
 * onViewClicked. unbind clears the field and detaches the listener.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class TeachEvaluationActivity_ViewBinding<T extends TeachEvaluationActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackIvView;

  public TeachEvaluationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A required lookup: the layout must contain et_send or binding fails.
    target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded because the target method takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is captured before super.unbind clears the shared reference.
    super.unbind();

    target.etSend = null;

    titleBackIvView.setOnClickListener(null);
    titleBackIvView = null;
  }
}
