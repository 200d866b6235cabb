/*
 * Wires EditorAressActivity's layout to its fields and click handling, and undoes that wiring in
 * unbind(). The constructor looks up each view by id in source and assigns the ones the activity
 * keeps as fields. Six views get a debouncing click listener that forwards the clicked view to
 * target.onViewClicked(View), so one handler must tell them apart by id. Each clickable view is
 * also kept in a private field of this class, so that unbind() can detach its listener after the
 * activity's own references are cleared.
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

public class EditorAressActivity_ViewBinding<T extends EditorAressActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Clickable views are held here, not read back from the target, because unbind() nulls the
   * target's fields before it detaches the listeners.
   */
  private View tvChoiseProvinceView;

  private View tvChoiseCityView;

  private View tvChoiseAreaView;

  private View ivIsDefaultView;

  private View tvConfimView;

  private View titleBackView;

  public EditorAressActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etZipCode = Utils.findRequiredViewAsType(source, R.id.et_zip_code, "field 'etZipCode'", EditText.class);
    // ButterKnife's findRequiredView throws when the id is absent, and the quoted description goes
    // into that error message. The view is therefore looked up once and then cast, so it can serve
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_choise_province, "field 'tvChoiseProvince' and method 'onViewClicked'");
    target.tvChoiseProvince = Utils.castView(view, R.id.tv_choise_province, "field 'tvChoiseProvince'", TextView.class);
    tvChoiseProvinceView = view;
    // All six listeners call the same onViewClicked(View) with the clicked view.
    // DebouncingOnClickListener drops a second click that arrives before its reset runs on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choise_city, "field 'tvChoiseCity' and method 'onViewClicked'");
    target.tvChoiseCity = Utils.castView(view, R.id.tv_choise_city, "field 'tvChoiseCity'", TextView.class);
    tvChoiseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choise_area, "field 'tvChoiseArea' and method 'onViewClicked'");
    target.tvChoiseArea = Utils.castView(view, R.id.tv_choise_area, "field 'tvChoiseArea'", TextView.class);
    tvChoiseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_is_default, "field 'ivIsDefault' and method 'onViewClicked'");
    target.ivIsDefault = Utils.castView(view, R.id.iv_is_default, "field 'ivIsDefault'", ImageView.class);
    ivIsDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confim, "field 'tvConfim' and method 'onViewClicked'");
    target.tvConfim = Utils.castView(view, R.id.tv_confim, "field 'tvConfim'", TextView.class);
    tvConfimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is bound only for its click and has no field on the target, so titleBackView
    // is its sole reference here.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so the clearing below does not read
    // this.target after the base class has run.
    EditorAressActivity target = this.target;
    super.unbind();

    target.etContact = null;
    target.etPhone = null;
    target.etZipCode = null;
    target.tvChoiseProvince = null;
    target.tvChoiseCity = null;
    target.tvChoiseArea = null;
    target.etRealName = null;
    target.ivIsDefault = null;
    target.tvConfim = null;

    // Detaching each listener drops the anonymous class's hold on the target. Call unbind() only
    // once, because these fields are null afterwards.
    tvChoiseProvinceView.setOnClickListener(null);
    tvChoiseProvinceView = null;
    tvChoiseCityView.setOnClickListener(null);
    tvChoiseCityView = null;
    tvChoiseAreaView.setOnClickListener(null);
    tvChoiseAreaView = null;
    ivIsDefaultView.setOnClickListener(null);
    ivIsDefaultView = null;
    tvConfimView.setOnClickListener(null);
    tvConfimView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
