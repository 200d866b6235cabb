/*
 * Binds FriendEvaluationActivity's comment field and makes the title back icon call its
 * onViewClicked(), which finishes the screen. The back icon is held in a field only so unbind()
 * can remove its listener; unbind() also clears etSend, the field that the publish handler reads.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;

public class FriendEvaluationActivity_ViewBinding<T extends FriendEvaluationActivity> extends BaseActicvity_ViewBinding<T> {
  private View view2131231280;

  public FriendEvaluationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FriendEvaluationActivity target = this.target;
    super.unbind();

    target.etSend = null;

    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
