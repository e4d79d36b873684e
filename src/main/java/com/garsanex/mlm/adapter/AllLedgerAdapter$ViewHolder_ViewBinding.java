/*
 * Attaches the five text views of a commission ledger row (narration, date, running balance and
 * two amounts) to an AllLedgerAdapter.ViewHolder, looking each up by id and checking its type.
 * unbind nulls them and rejects a second call with IllegalStateException.
 */
package com.garsanex.mlm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class AllLedgerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllLedgerAdapter.ViewHolder target;

  @UiThread
  public AllLedgerAdapter$ViewHolder_ViewBinding(AllLedgerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNarration = Utils.findRequiredViewAsType(source, R.id.tv_narration, "field 'tvNarration'", TextView.class);
    target.txtTransactionDate = Utils.findRequiredViewAsType(source, R.id.txtTransactionDate, "field 'txtTransactionDate'", TextView.class);
    // These ids are also bound for DwLedgerAdapter rows, but each lookup searches only within this
    // row's source view.
    target.txtRunningBalance = Utils.findRequiredViewAsType(source, R.id.txtRunningBalance, "field 'txtRunningBalance'", TextView.class);
    target.tvCramt = Utils.findRequiredViewAsType(source, R.id.tv_cramt, "field 'tvCramt'", TextView.class);
    target.tvdrAmt = Utils.findRequiredViewAsType(source, R.id.tvdrAmt, "field 'tvdrAmt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLedgerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNarration = null;
    target.txtTransactionDate = null;
    target.txtRunningBalance = null;
    target.tvCramt = null;
    target.tvdrAmt = null;
  }
}
