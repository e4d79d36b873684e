/*
 * Fills the seven view fields of an AdapterRecentRecharge.ItemViewHolder from its row view and
 * clears them on unbind, so the holder's fields are usable only between those two calls.
 */
package com.garsanex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class AdapterRecentRecharge$ItemViewHolder_ViewBinding implements Unbinder {
  private AdapterRecentRecharge.ItemViewHolder target;

  @UiThread
  public AdapterRecentRecharge$ItemViewHolder_ViewBinding(AdapterRecentRecharge.ItemViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in declaration order and each is required: a missing id or a view of another
    // class throws, and the quoted string names the field in that error. Any fields already set
    // stay set.
    target.txtViewName = Utils.findRequiredViewAsType(source, R.id.txtViewName, "field 'txtViewName'", TextView.class);
    target.txtViewMobileNo = Utils.findRequiredViewAsType(source, R.id.txtViewMobileNo, "field 'txtViewMobileNo'", TextView.class);
    target.txtRechargeDate = Utils.findRequiredViewAsType(source, R.id.txtRechargeDate, "field 'txtRechargeDate'", TextView.class);
    target.txtViewAmount = Utils.findRequiredViewAsType(source, R.id.txtViewAmount, "field 'txtViewAmount'", TextView.class);
    target.iv_opimage = Utils.findRequiredViewAsType(source, R.id.iv_opimage, "field 'iv_opimage'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_tras_id = Utils.findRequiredViewAsType(source, R.id.tv_tras_id, "field 'tv_tras_id'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling this.target before clearing the fields means a
    // second unbind throws IllegalStateException instead of silently doing nothing.
    AdapterRecentRecharge.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtViewName = null;
    target.txtViewMobileNo = null;
    target.txtRechargeDate = null;
    target.txtViewAmount = null;
    target.iv_opimage = null;
    target.tv_status = null;
    target.tv_tras_id = null;
  }
}
