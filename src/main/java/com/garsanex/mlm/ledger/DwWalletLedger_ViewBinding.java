/*
 * Connects the DW Pe ledger's views to its fields and its click handler. The constructor looks up
 * the list, the two date fields and the title, and routes clicks on five views to onViewClicked
 * with the tapped view. unbind undoes both and may run only once.
 */
package com.garsanex.mlm.ledger;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;

/**
 * Binds the DW Pe ledger's list, date fields and title, and sends each click to onViewClicked.
 */
public class DwWalletLedger_ViewBinding implements Unbinder {
  private DwWalletLedger target;

  private View[] clickViews;

  @UiThread
  public DwWalletLedger_ViewBinding(DwWalletLedger target) {
    // Uses the target's whole window decor view as the place to look up views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DwWalletLedger_ViewBinding(final DwWalletLedger target, View source) {
    this.target = target;

    target.rvWalletTransaction = Utils.findRequiredViewAsType(source, R.id.rv_wallet_transaction, "field 'rvWalletTransaction'", RecyclerView.class);
    target.txtDateFrom = Utils.findRequiredViewAsType(source, R.id.txtDateFrom, "field 'txtDateFrom'", EditText.class);
    target.txtDateTo = Utils.findRequiredViewAsType(source, R.id.txtDateTo, "field 'txtDateTo'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // txtDateTo and txtDateFrom are bound both as fields and as click sources, so tapping a date
    // field also reaches onViewClicked.
    int[] ids = {R.id.img_open_filters, R.id.side_menu, R.id.txtDateTo, R.id.txtDateFrom, R.id.add_to_bag};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // The debouncing listener drops a tap that follows another too closely, so a double tap does
      // not run onViewClicked twice.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    DwWalletLedger target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWalletTransaction = null;
    target.txtDateFrom = null;
    target.txtDateTo = null;
    target.title = null;

    // Clearing the listeners stops these views from calling into the ledger once it is unbound.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
