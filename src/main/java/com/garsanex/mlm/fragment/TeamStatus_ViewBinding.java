/*
 * Binds TeamStatus's photo, name, id and list fields to views looked up by id, and nulls them on
 * unbind. Every id must be present in the layout with the expected type, or the constructor fails.
 */
package com.garsanex.mlm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class TeamStatus_ViewBinding implements Unbinder {
  private TeamStatus target;

  public TeamStatus_ViewBinding(TeamStatus target, View source) {
    this.target = target;

    // findRequiredViewAsType fails on a missing or mistyped view; the quoted field name goes into
    // that error.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.teamStatusRecycler = Utils.findRequiredViewAsType(source, R.id.teamStatusRecycler, "field 'teamStatusRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamStatus target = this.target;
    // target is cleared before the fields are, so a repeated unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUser = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.teamStatusRecycler = null;
  }
}
