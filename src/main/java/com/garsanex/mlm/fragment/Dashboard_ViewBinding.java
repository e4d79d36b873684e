/*
 * Wires the Business Dashboard fragment to its layout: the constructor fills nineteen view fields
 * on the fragment and gives six views one shared kind of click listener that forwards the tapped
 * view to onViewClicked. unbind undoes both. Three of the clickable views, the products,
 * commission and uncleared-balance texts, are also bound as fields, so the same view is both
 * written to and tapped. unbind may run only once, and after it the fragment's view fields are
 * null.
 */
package com.garsanex.mlm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Binds the Business Dashboard's views and sends the club, copy, prime, products, commission and
 * uncleared clicks to onViewClicked.
 */
public class Dashboard_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private Dashboard target;

  /**
   * Holds the six click targets in ids order so unbind can detach each listener.
   */
  private View[] clickViews;

  @UiThread
  public Dashboard_ViewBinding(final Dashboard target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another type; the
    // quoted text names the field in that failure.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTeamSize = Utils.findRequiredViewAsType(source, R.id.tv_team_size, "field 'tvTeamSize'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvDoj = Utils.findRequiredViewAsType(source, R.id.tv_doj, "field 'tvDoj'", TextView.class);
    target.tvUnclearBal = Utils.findRequiredViewAsType(source, R.id.tv_unclear_bal, "field 'tvUnclearBal'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvRefCode = Utils.findRequiredViewAsType(source, R.id.tv_ref_code, "field 'tvRefCode'", TextView.class);
    target.tvDoa = Utils.findRequiredViewAsType(source, R.id.tv_doa, "field 'tvDoa'", TextView.class);
    target.tvLastLogin = Utils.findRequiredViewAsType(source, R.id.tv_last_login, "field 'tvLastLogin'", TextView.class);
    target.imgKycStatus = Utils.findRequiredViewAsType(source, R.id.img_kyc_status, "field 'imgKycStatus'", ImageView.class);
    target.tvTodayApp = Utils.findRequiredViewAsType(source, R.id.tv_today_app, "field 'tvTodayApp'", TextView.class);
    target.tvTodayPrime = Utils.findRequiredViewAsType(source, R.id.tv_today_prime, "field 'tvTodayPrime'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.imageSlider = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'imageSlider'", SliderView.class);
    target.imgPrime = Utils.findRequiredViewAsType(source, R.id.img_prime, "field 'imgPrime'", ImageView.class);
    target.img_card = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'img_card'", ImageView.class);
    target.tvPrime = Utils.findRequiredViewAsType(source, R.id.tv_prime, "field 'tvPrime'", TextView.class);
    target.tv_products = Utils.findRequiredViewAsType(source, R.id.tv_products, "field 'tv_products'", TextView.class);
    // A view listed here but missing from the layout fails the same way, with a message naming
    // onViewClicked.
    int[] ids = {R.id.cl_club, R.id.tv_copy_refercode, R.id.cl_sai, R.id.tv_products, R.id.tv_commission, R.id.tv_unclear_bal};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Debouncing drops a quick repeat tap, so a double tap reaches onViewClicked once.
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
    Dashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment holds no views after unbind; any later use of them
    // meets null.
    target.tvUserName = null;
    target.tvTeamSize = null;
    target.tvUserId = null;
    target.tvDoj = null;
    target.tvUnclearBal = null;
    target.tvUserMobile = null;
    target.tvCommission = null;
    target.tvRefCode = null;
    target.tvDoa = null;
    target.tvLastLogin = null;
    target.imgKycStatus = null;
    target.tvTodayApp = null;
    target.tvTodayPrime = null;
    target.imgUser = null;
    target.imageSlider = null;
    target.imgPrime = null;
    target.img_card = null;
    target.tvPrime = null;
    target.tv_products = null;

    // Removing the listeners stops the views from keeping this binding and its fragment reachable
    // through the click callbacks.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
