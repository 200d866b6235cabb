/*
 * Sets the picture and delete-badge image fields of a picture-grid holder from its item view, and
 * on unbind nulls them and the target.
 */
package com.example.administrator.qixing.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;

public class ApplyPictureAdapter$ViewHolder_ViewBinding<T extends ApplyPictureAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ApplyPictureAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the item layout lacks that id.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.ivDeletePicture = Utils.findRequiredViewAsType(source, R.id.iv_delete_picture, "field 'ivDeletePicture'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one leaves the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPicture = null;
    target.ivDeletePicture = null;

    this.target = null;
  }
}
