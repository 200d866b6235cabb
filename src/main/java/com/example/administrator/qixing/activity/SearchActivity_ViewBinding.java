/*
 * Binds SearchActivity's search, input, delete, history and back views in Butter Knife's generated
 * style. The search, delete and back views each get a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and the activity picks the action by view id. Those three clickable views
 * are kept in fields so that unbind can detach their listeners and drop the references.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.example.administrator.qixing.util.CSLayout;

public class SearchActivity_ViewBinding<T extends SearchActivity> extends BaseActicvity_ViewBinding<T> {
  private View ivSearchClickView;
  private View ivDeleteClickView;
  private View titleBackIvClickView;

  /**
   * Must run after the layout is set, because each findRequired call fails when its id is missing
   * from source.
   */
  public SearchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", TextView.class);
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.csLayout = Utils.findRequiredViewAsType(source, R.id.cs_layout, "field 'csLayout'", CSLayout.class);
    // The back view is bound only for its click, so the target has no field for it.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target's four view fields first, then removes each click listener so the views no
   * longer refer to the activity.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so it can still be used after the base
    // class unbinds.
    SearchActivity target = (SearchActivity) this.target;
    super.unbind();

    target.ivSearch = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.csLayout = null;

    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    titleBackIvClickView.setOnClickListener(null);
    titleBackIvClickView = null;
  }
}
