/*
 * Connects the dashboard fragment to its layout: the constructor looks up each view by id, assigns
 * it to the fragment's fields, and routes clicks on the three category labels and the search view
 * to onViewClicked. unbind reverses this by clearing the fields and listeners, and it may be
 * called only once.
 */
package com.garsanex.shopping.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;
import com.smarteist.autoimageslider.SliderView;

public class ShoppingDashboard_ViewBinding implements Unbinder {
  private ShoppingDashboard target;

  /**
   * Views that carry click listeners are kept here so that unbind can detach them.
   */
  private View viewTvCat1;
  private View viewTvCat2;
  private View viewTvCat3;
  private View viewTvSearch;

  public ShoppingDashboard_ViewBinding(final ShoppingDashboard target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rvShopOffers = Utils.findRequiredViewAsType(source, R.id.rv_shop_offers, "field 'rvShopOffers'", SliderView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    target.rv_all_products = Utils.findRequiredViewAsType(source, R.id.rv_all_products, "field 'rv_all_products'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cat1, "field 'tvCat1' and method 'onViewClicked'");
    target.tvCat1 = Utils.castView(view, R.id.tv_cat1, "field 'tvCat1'", TextView.class);
    viewTvCat1 = view;
    // DebouncingOnClickListener ignores a tap that comes right after another one, so a fast double
    // tap does not open two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cat2, "field 'tvCat2' and method 'onViewClicked'");
    target.tvCat2 = Utils.castView(view, R.id.tv_cat2, "field 'tvCat2'", TextView.class);
    viewTvCat2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cat3, "field 'tvCat3' and method 'onViewClicked'");
    target.tvCat3 = Utils.castView(view, R.id.tv_cat3, "field 'tvCat3'", TextView.class);
    viewTvCat3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search view is only a click target and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingDashboard target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopOffers = null;
    target.rvProducts = null;
    target.rv_all_products = null;
    target.tvCat1 = null;
    target.tvCat2 = null;
    target.tvCat3 = null;

    viewTvCat1.setOnClickListener(null);
    viewTvCat1 = null;
    viewTvCat2.setOnClickListener(null);
    viewTvCat2 = null;
    viewTvCat3.setOnClickListener(null);
    viewTvCat3 = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
