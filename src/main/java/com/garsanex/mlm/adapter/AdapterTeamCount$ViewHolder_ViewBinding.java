/*
 * Binds the leg and leg-count text views of one team-count row into an AdapterTeamCount.ViewHolder
 * by id. unbind releases both views and marks the binding cleared.
 */
package com.garsanex.mlm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class AdapterTeamCount$ViewHolder_ViewBinding implements Unbinder {
  private AdapterTeamCount.ViewHolder target;

  @UiThread
  public AdapterTeamCount$ViewHolder_ViewBinding(AdapterTeamCount.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks tv_leg or tv_leg_count, or if either view is not a TextView.
    target.tvLeg = Utils.findRequiredViewAsType(source, R.id.tv_leg, "field 'tvLeg'", TextView.class);
    target.tvLegCount = Utils.findRequiredViewAsType(source, R.id.tv_leg_count, "field 'tvLegCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTeamCount.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeg = null;
    target.tvLegCount = null;
  }
}
