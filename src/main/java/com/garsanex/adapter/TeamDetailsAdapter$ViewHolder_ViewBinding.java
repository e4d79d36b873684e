/*
 * Wires the six views of a TeamDetailsAdapter row into its ViewHolder fields, and later clears
 * them. The constructor looks up each view in the source layout by id and casts it to the field's
 * type, failing if a view is missing or has the wrong type. unbind drops the held target first,
 * then nulls every field.
 */
package com.garsanex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class TeamDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamDetailsAdapter.ViewHolder target;

  public TeamDetailsAdapter$ViewHolder_ViewBinding(TeamDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvReferCode = Utils.findRequiredViewAsType(source, R.id.tv_refer_code, "field 'tvReferCode'", TextView.class);
    target.tvTeamSize = Utils.findRequiredViewAsType(source, R.id.tv_team_size, "field 'tvTeamSize'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.imgCopy = Utils.findRequiredViewAsType(source, R.id.img_copy, "field 'imgCopy'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamDetailsAdapter.ViewHolder target = this.target;
    // Because target is nulled just below, a second unbind reaches this check and throws, so each
    // binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvUserId = null;
    target.tvReferCode = null;
    target.tvTeamSize = null;
    target.imgShare = null;
    target.imgCopy = null;
  }
}
