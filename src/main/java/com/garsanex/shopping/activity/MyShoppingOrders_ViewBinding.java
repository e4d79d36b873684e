/*
 * Connects MyShoppingOrders to its layout: it looks up the orders list and title by id and assigns
 * them to the activity's fields. It also routes taps on the back icon to onViewClicked through a
 * listener that ignores quick repeat taps. unbind sets all of these back to null and throws if it
 * is called a second time.
 */
package com.garsanex.shopping.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;

public class MyShoppingOrders_ViewBinding implements Unbinder {
  private MyShoppingOrders target;

  private View ivBackView;

  public MyShoppingOrders_ViewBinding(MyShoppingOrders target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public MyShoppingOrders_ViewBinding(final MyShoppingOrders target, View source) {
    this.target = target;

    View view;
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyShoppingOrders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrders = null;
    target.tvTitle = null;

    // The stored reference lets unbind detach the click listener it set, after target has been
    // cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
