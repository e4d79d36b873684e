/*
 * Binds the two view fields of AllOrders by id when it is constructed; Utils fails if either view
 * is missing or has another type. unbind nulls both fields and can run only once.
 */
package com.garsanex.myorders_all;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class AllOrders_ViewBinding implements Unbinder {
  private AllOrders target;

  public AllOrders_ViewBinding(AllOrders target, View source) {
    this.target = target;

    target.rvorderlist = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'rvorderlist'", RecyclerView.class);
    target.noRecord = Utils.findRequiredViewAsType(source, R.id.noRecord, "field 'noRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    AllOrders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind fails at the check above.
    this.target = null;

    target.rvorderlist = null;
    target.noRecord = null;
  }
}
