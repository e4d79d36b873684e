/*
 * Wires the seven views of one support-list row into an AdapterSupport.ViewHolder and clears them
 * again. The constructor looks up each view by id inside the row and casts it to its field's type.
 * unbind nulls the same fields and can run only once per binding.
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

public class AdapterSupport$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private AdapterSupport.ViewHolder target;

  @UiThread
  public AdapterSupport$ViewHolder_ViewBinding(AdapterSupport.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view has another type, so the row layout must contain all seven ids.
    target.imgSupport = Utils.findRequiredViewAsType(source, R.id.img_support, "field 'imgSupport'", ImageView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no, "field 'tvTicketNo'", TextView.class);
    target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.tv_reply_date = Utils.findRequiredViewAsType(source, R.id.tv_reply_date, "field 'tv_reply_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSupport.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSupport = null;
    target.tvSubject = null;
    target.tvTicketNo = null;
    target.tvTicketStatus = null;
    target.tvMsg = null;
    target.tv_reply = null;
    target.tv_reply_date = null;
  }
}
