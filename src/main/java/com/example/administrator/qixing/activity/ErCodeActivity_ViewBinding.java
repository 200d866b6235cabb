/*
 * Assigns ErCodeActivity's eight view fields from the inflated layout and wires the title back
 * view's click to onViewClicked(). unbind() clears those fields and detaches the listener. The
 * back view is the only clickable view bound here, so it is the only one this class keeps a
 * reference to.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ErCodeActivity_ViewBinding<T extends ErCodeActivity> extends BaseActicvity_ViewBinding<T> {
  private View titleBackView;

  public ErCodeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", CircleImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", AutoRelativeLayout.class);
    target.ivUserNickname = Utils.findRequiredViewAsType(source, R.id.iv_user_nickname, "field 'ivUserNickname'", TextView.class);
    target.ivErcode = Utils.findRequiredViewAsType(source, R.id.iv_ercode, "field 'ivErcode'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    // tvUserLevel is a TextView but is bound from the id iv_user_level. A change of that view's
    // type in the layout must match TextView, or the typed lookup fails.
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'tvUserLevel'", TextView.class);
    target.ivBackImg = Utils.findRequiredViewAsType(source, R.id.iv_back_img, "field 'ivBackImg'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // The back view is bound only for its click and has no field on the activity. Its reference is
    // kept so unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind(), so the fields below are cleared through this
    // local copy.
    ErCodeActivity target = this.target;
    super.unbind();

    target.ivUserImage = null;
    target.llParent = null;
    target.ivUserNickname = null;
    target.ivErcode = null;
    target.btnShare = null;
    target.tvUserLevel = null;
    target.ivBackImg = null;
    target.ivImg = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
