/*
 * Binds the pager and tab layout of MyOrders by id when it is constructed, and Utils rejects a
 * missing or mistyped view. unbind clears both fields, and a second call throws
 * IllegalStateException.
 */
package com.garsanex.myorders_all;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;
import com.google.android.material.tabs.TabLayout;

public class MyOrders_ViewBinding implements Unbinder {
  private MyOrders target;

  public MyOrders_ViewBinding(MyOrders target, View source) {
    this.target = target;

    target.vpPager = Utils.findRequiredViewAsType(source, R.id.place_pager, "field 'vpPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyOrders target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check.
    this.target = null;

    target.vpPager = null;
    target.tablayout = null;
  }
}
