/*
 * Wires the home dashboard fragment to its layout: the constructor looks up six views into the
 * fragment's fields and gives each of eight tiles a click listener that passes the tapped view to
 * onViewClicked. unbind later clears those fields and listeners. The constructor must run on the
 * UI thread once the layout exists, and unbind may run only once.
 */
package com.garsanex.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Binds the home dashboard's views and sends each tile's click to onViewClicked.
 */
public class MainDashboard_ViewBinding implements Unbinder {
  private MainDashboard target;

  /**
   * Kept so unbind can remove exactly the listeners the constructor set.
   */
  private View[] clickViews;

  @UiThread
  public MainDashboard_ViewBinding(final MainDashboard target, View source) {
    this.target = target;

    target.rvDashboardMenu = Utils.findRequiredViewAsType(source, R.id.rv_dashboard_menu, "field 'rvDashboardMenu'", RecyclerView.class);
    target.imageSlider = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'imageSlider'", SliderView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rechargeRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_recycler, "field 'rechargeRecycler'", RecyclerView.class);
    target.tv_prime_text = Utils.findRequiredViewAsType(source, R.id.tv_prime_text, "field 'tv_prime_text'", TextView.class);
    target.shoppingText = Utils.findRequiredViewAsType(source, R.id.shopping_text, "field 'shoppingText'", TextView.class);
    // All eight tiles share one handler, and onViewClicked tells them apart by the view it
    // receives, so the order here does not matter.
    int[] ids = {R.id.activate_id, R.id.refer_lo, R.id.shop_lo, R.id.pay_lo, R.id.add_money_lo, R.id.cv_passbook, R.id.cv_shop, R.id.imageView};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // The debouncing listener ignores a quick repeat tap, so a double tap runs onViewClicked
      // once.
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
    MainDashboard target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDashboardMenu = null;
    target.imageSlider = null;
    target.tvUserName = null;
    target.rechargeRecycler = null;
    target.tv_prime_text = null;
    target.shoppingText = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
