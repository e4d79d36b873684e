/*
 * Wires ACtivityRefer's views and clicks by id. The constructor finds the required views, assigns
 * the three view fields, and routes clicks on the back icon, referral text and share card to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and
 * listeners, and can run only once.
 */
package com.garsanex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;

public class ACtivityRefer_ViewBinding implements Unbinder {
  private ACtivityRefer target;

  private View ivBackView;

  private View tvReferIdView;

  private View shareView;

  /**
   * This constructor searches the window's decor view, so the activity's content view must already
   * be set.
   */
  public ACtivityRefer_ViewBinding(ACtivityRefer target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACtivityRefer_ViewBinding(final ACtivityRefer target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refer_id, "field 'tvReferId' and method 'onViewClicked'");
    target.tvReferId = Utils.castView(view, R.id.tv_refer_id, "field 'tvReferId'", TextView.class);
    tvReferIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share card has no activity field; its view is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.cv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ACtivityRefer target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvReferId = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvReferIdView.setOnClickListener(null);
    tvReferIdView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
