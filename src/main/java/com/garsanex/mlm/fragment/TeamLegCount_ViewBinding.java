/*
 * Binds TeamLegCount's three club labels and its list to views looked up by id in the inflated
 * layout, and clears them again on unbind. The constructor must see every id present with the
 * expected type.
 */
package com.garsanex.mlm.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class TeamLegCount_ViewBinding implements Unbinder {
  private TeamLegCount target;

  public TeamLegCount_ViewBinding(TeamLegCount target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type; the quoted field
    // name goes into that error.
    target.tvSmall = Utils.findRequiredViewAsType(source, R.id.tv_small, "field 'tvSmall'", TextView.class);
    target.tvMedium = Utils.findRequiredViewAsType(source, R.id.tv_medium, "field 'tvMedium'", TextView.class);
    target.tvLarge = Utils.findRequiredViewAsType(source, R.id.tv_large, "field 'tvLarge'", TextView.class);
    target.teamStatusRecycler = Utils.findRequiredViewAsType(source, R.id.teamStatusRecycler, "field 'teamStatusRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamLegCount target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSmall = null;
    target.tvMedium = null;
    target.tvLarge = null;
    target.teamStatusRecycler = null;
  }
}
