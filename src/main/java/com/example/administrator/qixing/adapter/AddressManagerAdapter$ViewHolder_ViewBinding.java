/*
 * Fills the seven view fields of an address row holder from the inflated row view, and clears them
 * again on unbind. The holder constructor triggers this through ButterKnife.bind. Each lookup
 * fails at bind time if the row layout lacks that id.
 */
package com.example.administrator.qixing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;

public class AddressManagerAdapter$ViewHolder_ViewBinding<T extends AddressManagerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Stores the target first so that unbind can later tell whether it has already run.
   */
  public AddressManagerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressNumber = Utils.findRequiredViewAsType(source, R.id.tv_address_number, "field 'tvAddressNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSetDefult = Utils.findRequiredViewAsType(source, R.id.tv_set_defult, "field 'tvSetDefult'", TextView.class);
    target.ivSetDefult = Utils.findRequiredViewAsType(source, R.id.iv_set_defult, "field 'ivSetDefult'", ImageView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here, because the first call ends by dropping the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the row views be collected even if the holder object outlives them.
    target.tvAddressName = null;
    target.tvAddressNumber = null;
    target.tvAddress = null;
    target.tvSetDefult = null;
    target.ivSetDefult = null;
    target.tvEditor = null;
    target.tvDelete = null;

    this.target = null;
  }
}
