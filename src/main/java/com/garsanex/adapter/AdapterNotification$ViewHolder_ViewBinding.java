/*
 * Fills the four view fields of an AdapterNotification.ViewHolder from its row view and clears
 * them again on unbind.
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

public class AdapterNotification$ViewHolder_ViewBinding implements Unbinder {
  private AdapterNotification.ViewHolder target;

  @UiThread
  public AdapterNotification$ViewHolder_ViewBinding(AdapterNotification.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has another type,
    // and the quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRead = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'ivRead'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDatetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and nulling it first makes a second unbind throw rather than clear the fields
    // twice.
    AdapterNotification.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRead = null;
    target.tvMsg = null;
    target.tvDatetime = null;
  }
}
