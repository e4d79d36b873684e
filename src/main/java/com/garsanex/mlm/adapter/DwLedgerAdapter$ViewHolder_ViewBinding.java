/*
 * Connects the seven views of a dw_ledger_item row to a DwLedgerAdapter.ViewHolder and disconnects
 * them again. Each view is found by id inside the row, cast to its field's type and stored on the
 * holder. unbind clears every field and then forbids another call.
 */
package com.garsanex.mlm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class DwLedgerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DwLedgerAdapter.ViewHolder target;

  @UiThread
  public DwLedgerAdapter$ViewHolder_ViewBinding(DwLedgerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    // The field txtTransactionAmount is filled from the id spelled txtTransactionAmounr, so
    // renaming that id means changing this lookup and the holder's @BindView together.
    target.txtTransactionAmount = Utils.findRequiredViewAsType(source, R.id.txtTransactionAmounr, "field 'txtTransactionAmount'", TextView.class);
    target.txtTransactionType = Utils.findRequiredViewAsType(source, R.id.txtTransactionType, "field 'txtTransactionType'", TextView.class);
    target.txtTransactionDate = Utils.findRequiredViewAsType(source, R.id.txtTransactionDate, "field 'txtTransactionDate'", TextView.class);
    target.txtTransactionStatus = Utils.findRequiredViewAsType(source, R.id.txtTransactionStatus, "field 'txtTransactionStatus'", TextView.class);
    target.txtRunningBalance = Utils.findRequiredViewAsType(source, R.id.txtRunningBalance, "field 'txtRunningBalance'", TextView.class);
    target.txtTransactionNumber = Utils.findRequiredViewAsType(source, R.id.txtTransactionNumber, "field 'txtTransactionNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DwLedgerAdapter.ViewHolder target = this.target;
    // Throwing on a null target makes a double unbind visible instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView10 = null;
    target.txtTransactionAmount = null;
    target.txtTransactionType = null;
    target.txtTransactionDate = null;
    target.txtTransactionStatus = null;
    target.txtRunningBalance = null;
    target.txtTransactionNumber = null;
  }
}
