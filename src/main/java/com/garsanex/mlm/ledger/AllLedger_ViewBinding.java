/*
 * Binds AllLedger's title and list views and routes clicks on the side_menu view to onViewClicked.
 * unbind undoes both and may run only once.
 */
package com.garsanex.mlm.ledger;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;

public class AllLedger_ViewBinding implements Unbinder {
  private AllLedger target;

  private View viewSideMenu;

  /**
   * When no root is given, views are looked up in the activity window's decor view.
   */
  public AllLedger_ViewBinding(AllLedger target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllLedger_ViewBinding(final AllLedger target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvWalletTransaction = Utils.findRequiredViewAsType(source, R.id.rv_wallet_transaction, "field 'rvWalletTransaction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.side_menu, "method 'onViewClicked'");
    viewSideMenu = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AllLedger target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvWalletTransaction = null;

    // The listener is detached so the view no longer refers to the activity.
    viewSideMenu.setOnClickListener(null);
    viewSideMenu = null;
  }
}
