/*
 * Connects CategoryWiseProducts to its layout: it looks up the title text and the product list by
 * id and stores them in the activity's fields. It also makes the back icon call onViewClicked
 * through a click listener that drops rapid repeat taps. unbind clears these fields and the
 * listener, and it may be called only once.
 */
package com.garsanex.shopping.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;

public class CategoryWiseProducts_ViewBinding implements Unbinder {
  private CategoryWiseProducts target;

  private View ivBackView;

  public CategoryWiseProducts_ViewBinding(CategoryWiseProducts target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryWiseProducts_ViewBinding(final CategoryWiseProducts target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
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
    CategoryWiseProducts target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvProductList = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
