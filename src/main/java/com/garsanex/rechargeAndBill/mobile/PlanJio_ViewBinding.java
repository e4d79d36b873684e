/*
 * Binds the plan dialog's header image, title, plan list and no-record text from an inflated
 * layout. Debounced taps on the header image go to the fragment's no-argument onViewClicked.
 * unbind clears those fields and the listener, and throws if it is called a second time.
 */
package com.garsanex.rechargeAndBill.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;

public class PlanJio_ViewBinding implements Unbinder {
  private PlanJio target;

  private View sideMenuView;

  public PlanJio_ViewBinding(final PlanJio target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first so the same instance can be kept in sideMenuView for
    // listener removal in unbind. A missing or wrong-typed view throws an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.side_menu, "field 'sideMenu' and method 'onViewClicked'");
    target.sideMenu = Utils.castView(view, R.id.side_menu, "field 'sideMenu'", ImageView.class);
    sideMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.browsePlanRecycler = Utils.findRequiredViewAsType(source, R.id.browsePlan_recycler, "field 'browsePlanRecycler'", RecyclerView.class);
    target.txtNoRecord = Utils.findRequiredViewAsType(source, R.id.txtNoRecord, "field 'txtNoRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanJio target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sideMenu = null;
    target.title = null;
    target.browsePlanRecycler = null;
    target.txtNoRecord = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    sideMenuView.setOnClickListener(null);
    sideMenuView = null;
  }
}
