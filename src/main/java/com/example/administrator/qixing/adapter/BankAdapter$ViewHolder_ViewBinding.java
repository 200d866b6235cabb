/*
 * Binds the five views of a bank-card row into the holder's fields: masked number, bank name,
 * cardholder, default icon and delete button. On unbind it clears them and the target.
 */
package com.example.administrator.qixing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;

public class BankAdapter$ViewHolder_ViewBinding<T extends BankAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BankAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Keeping the target lets unbind tell a first call from a repeated one.
    this.target = target;

    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.ivSetDefult = Utils.findRequiredViewAsType(source, R.id.iv_set_defult, "field 'ivSetDefult'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than passing silently, since the first call cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBankNumber = null;
    target.tvRealName = null;
    target.ivSetDefult = null;
    target.tvDelete = null;
    target.tvBankName = null;

    this.target = null;
  }
}
