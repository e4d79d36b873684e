/*
 * Binds the three TextViews of a TeamStatusAdapter row to its ViewHolder by id, throwing if a view
 * is missing or has the wrong type. unbind clears target before the fields, so calling it a second
 * time throws IllegalStateException.
 */
package com.garsanex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class TeamStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamStatusAdapter.ViewHolder target;

  public TeamStatusAdapter$ViewHolder_ViewBinding(TeamStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names appear only in the exception message when a lookup fails.
    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txtLevel, "field 'txtLevel'", TextView.class);
    target.txtSupportApp = Utils.findRequiredViewAsType(source, R.id.txtSupportApp, "field 'txtSupportApp'", TextView.class);
    target.txtMobileApp = Utils.findRequiredViewAsType(source, R.id.txtMobileApp, "field 'txtMobileApp'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamStatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLevel = null;
    target.txtSupportApp = null;
    target.txtMobileApp = null;
  }
}
