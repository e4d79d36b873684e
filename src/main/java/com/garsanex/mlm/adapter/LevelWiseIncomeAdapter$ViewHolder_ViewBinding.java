/*
 * Fills the four text views of one level-wise income row (level, income, business and row number)
 * on a LevelWiseIncomeAdapter.ViewHolder by id, each required to exist and be a TextView. unbind
 * releases them once; calling it again throws IllegalStateException.
 */
package com.garsanex.mlm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

public class LevelWiseIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LevelWiseIncomeAdapter.ViewHolder target;

  @UiThread
  public LevelWiseIncomeAdapter$ViewHolder_ViewBinding(LevelWiseIncomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.textbusiness = Utils.findRequiredViewAsType(source, R.id.textbusiness, "field 'textbusiness'", TextView.class);
    // textViewNumber receives the one-based row position from the adapter, not a field of the
    // item.
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelWiseIncomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvIncome = null;
    target.textbusiness = null;
    target.textViewNumber = null;
  }
}
