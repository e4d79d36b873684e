/*
 * Binds the UnclearedDetail screen's views and click handlers using Butter Knife's helper
 * utilities. The constructor looks up each required view by resource id under a root view and
 * stores it in a field of the target. It attaches debounced click listeners to ten clickable
 * views, and all of them route to target.onViewClicked. The binding keeps its own references to
 * those ten views so that unbind can detach their listeners later. The constructor must run before
 * unbind, and unbind may run only once, because a second call throws IllegalStateException.
 */
package com.garsanex.mlm.ledger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;

public class UnclearedDetail_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled in, or null once unbind has run; the null is what marks the
   * binding as already cleared.
   */
  private UnclearedDetail target;

  /**
   * The target gets no field for the clickable views, so the binding holds them itself; without
   * these references unbind could not remove their listeners.
   */
  private View cvReferal;

  private View cvSelf;

  private View cvLevel1;

  private View cvLevel2;

  private View cvLevel3;

  private View cvLevel4;

  private View cvLevel5;

  private View cvLevel6;

  private View cvLevel7;

  private View btnTrans;

  /**
   * Uses the window's decor view as the search root, so the screen's layout must already be set
   * when this runs; otherwise the first required lookup fails.
   */
  public UnclearedDetail_ViewBinding(UnclearedDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id makes the Butter Knife utility throw, and the
   * quoted description names the failing field or method in that error. A partly bound target is
   * never returned.
   */
  public UnclearedDetail_ViewBinding(final UnclearedDetail target, View source) {
    this.target = target;

    // A single local is reused for each clickable view, because each one is stored in its own
    // field straight away before the next lookup.
    View view;
    // Besides finding the view, this checks it against the given class and casts it, so a layout
    // element of the wrong widget type fails here rather than later in the screen's code.
    target.sideMenu = Utils.findRequiredViewAsType(source, R.id.side_menu, "field 'sideMenu'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvCommissionTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_commission_total_amt, "field 'tvCommissionTotalAmt'", TextView.class);
    // Levels 1 to 8 each bind three text views (income, value, orders), but only levels 1 to 7 get
    // a clickable card below, so level 8 has no click handler.
    target.tvLevel1Income = Utils.findRequiredViewAsType(source, R.id.tv_level1_income, "field 'tvLevel1Income'", TextView.class);
    target.tvLevel1Value = Utils.findRequiredViewAsType(source, R.id.tv_level1_value, "field 'tvLevel1Value'", TextView.class);
    target.tvLevel1Orders = Utils.findRequiredViewAsType(source, R.id.tv_level1_orders, "field 'tvLevel1Orders'", TextView.class);
    target.tvLevel2Income = Utils.findRequiredViewAsType(source, R.id.tv_level2_income, "field 'tvLevel2Income'", TextView.class);
    target.tvLevel2Value = Utils.findRequiredViewAsType(source, R.id.tv_level2_value, "field 'tvLevel2Value'", TextView.class);
    target.tvLevel2Orders = Utils.findRequiredViewAsType(source, R.id.tv_level2_orders, "field 'tvLevel2Orders'", TextView.class);
    target.tvLevel3Income = Utils.findRequiredViewAsType(source, R.id.tv_level3_income, "field 'tvLevel3Income'", TextView.class);
    target.tvLevel3Value = Utils.findRequiredViewAsType(source, R.id.tv_level3_value, "field 'tvLevel3Value'", TextView.class);
    target.tvLevel3Orders = Utils.findRequiredViewAsType(source, R.id.tv_level3_orders, "field 'tvLevel3Orders'", TextView.class);
    target.tvLevel4Income = Utils.findRequiredViewAsType(source, R.id.tv_level4_income, "field 'tvLevel4Income'", TextView.class);
    target.tvLevel4Value = Utils.findRequiredViewAsType(source, R.id.tv_level4_value, "field 'tvLevel4Value'", TextView.class);
    target.tvLevel4Orders = Utils.findRequiredViewAsType(source, R.id.tv_level4_orders, "field 'tvLevel4Orders'", TextView.class);
    target.tvLevel5Income = Utils.findRequiredViewAsType(source, R.id.tv_level5_income, "field 'tvLevel5Income'", TextView.class);
    target.tvLevel5Value = Utils.findRequiredViewAsType(source, R.id.tv_level5_value, "field 'tvLevel5Value'", TextView.class);
    target.tvLevel5Orders = Utils.findRequiredViewAsType(source, R.id.tv_level5_orders, "field 'tvLevel5Orders'", TextView.class);
    target.tvLevel6Income = Utils.findRequiredViewAsType(source, R.id.tv_level6_income, "field 'tvLevel6Income'", TextView.class);
    target.tvLevel6Value = Utils.findRequiredViewAsType(source, R.id.tv_level6_value, "field 'tvLevel6Value'", TextView.class);
    target.tvLevel6Orders = Utils.findRequiredViewAsType(source, R.id.tv_level6_orders, "field 'tvLevel6Orders'", TextView.class);
    target.tvLevel7Income = Utils.findRequiredViewAsType(source, R.id.tv_level7_income, "field 'tvLevel7Income'", TextView.class);
    target.tvLevel7Value = Utils.findRequiredViewAsType(source, R.id.tv_level7_value, "field 'tvLevel7Value'", TextView.class);
    target.tvLevel7Orders = Utils.findRequiredViewAsType(source, R.id.tv_level7_orders, "field 'tvLevel7Orders'", TextView.class);
    target.tvLevel8Income = Utils.findRequiredViewAsType(source, R.id.tv_level8_income, "field 'tvLevel8Income'", TextView.class);
    target.tvLevel8Value = Utils.findRequiredViewAsType(source, R.id.tv_level8_value, "field 'tvLevel8Value'", TextView.class);
    target.tvLevel8Orders = Utils.findRequiredViewAsType(source, R.id.tv_level8_orders, "field 'tvLevel8Orders'", TextView.class);
    // These summary text views are bound the same way as the rows above, and their field names are
    // used exactly as the target declares them.
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.tvTotalCommision = Utils.findRequiredViewAsType(source, R.id.tv_total_commision, "field 'tvTotalCommision'", TextView.class);
    target.tv1cleared = Utils.findRequiredViewAsType(source, R.id.tv1cleared, "field 'tv1cleared'", TextView.class);
    target.tv11Uncleared = Utils.findRequiredViewAsType(source, R.id.tv11Uncleared, "field 'tv11Uncleared'", TextView.class);
    target.tvClearedCommision = Utils.findRequiredViewAsType(source, R.id.tv_cleared_commision, "field 'tvClearedCommision'", TextView.class);
    target.tv1released = Utils.findRequiredViewAsType(source, R.id.tv1released, "field 'tv1released'", TextView.class);
    target.tv12hold = Utils.findRequiredViewAsType(source, R.id.tv12hold, "field 'tv12hold'", TextView.class);
    target.tvHoldCommision = Utils.findRequiredViewAsType(source, R.id.tv_hold_commision, "field 'tvHoldCommision'", TextView.class);
    target.tv1tds = Utils.findRequiredViewAsType(source, R.id.tv1tds, "field 'tv1tds'", TextView.class);
    target.tv13trasnafer = Utils.findRequiredViewAsType(source, R.id.tv13trasnafer, "field 'tv13trasnafer'", TextView.class);
    // The referral and self rows follow the same income, value and orders pattern as the level
    // rows, and each also has its own clickable card.
    target.tvReferalIncome = Utils.findRequiredViewAsType(source, R.id.tv_referal_income, "field 'tvReferalIncome'", TextView.class);
    target.tvReferalValue = Utils.findRequiredViewAsType(source, R.id.tv_referal_value, "field 'tvReferalValue'", TextView.class);
    target.tvReferalOrders = Utils.findRequiredViewAsType(source, R.id.tv_referal_orders, "field 'tvReferalOrders'", TextView.class);
    target.tvSelfIncome = Utils.findRequiredViewAsType(source, R.id.tv_self_income, "field 'tvSelfIncome'", TextView.class);
    target.tvSelfValue = Utils.findRequiredViewAsType(source, R.id.tv_self_value, "field 'tvSelfValue'", TextView.class);
    target.tvSelfOrders = Utils.findRequiredViewAsType(source, R.id.tv_self_orders, "field 'tvSelfOrders'", TextView.class);
    // Clickable views are found without a type cast because only setOnClickListener is needed, and
    // View already provides it.
    view = Utils.findRequiredView(source, R.id.cv_referal, "method 'onViewClicked'");
    cvReferal = view;
    // The debouncing base class drops a click that arrives while another debounced click is still
    // pending, so a quick double tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same method with the clicked view, so the target can only
        // tell them apart by the view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_self, "method 'onViewClicked'");
    cvSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level1, "method 'onViewClicked'");
    cvLevel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level2, "method 'onViewClicked'");
    cvLevel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level3, "method 'onViewClicked'");
    cvLevel3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level4, "method 'onViewClicked'");
    cvLevel4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level5, "method 'onViewClicked'");
    cvLevel5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level6, "method 'onViewClicked'");
    cvLevel6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level7, "method 'onViewClicked'");
    cvLevel7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The transfer button goes through the same handler as the cards, so any change to
    // onViewClicked affects this button as well.
    view = Utils.findRequiredView(source, R.id.btn_trans, "method 'onViewClicked'");
    btnTrans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything set up by the constructor: the target's view fields and the click
   * listeners on the ten stored views.
   */
  @Override
  public void unbind() {
    UnclearedDetail target = this.target;
    // Makes a second unbind fail loudly instead of clearing fields on a target that may already
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding stops referencing the
    // screen even though its local copy is still used below.
    this.target = null;

    // Nulling these fields releases the old view hierarchy; any code in the target that uses them
    // after unbind will hit a NullPointerException.
    target.sideMenu = null;
    target.title = null;
    target.imgUser = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.tvCommissionTotalAmt = null;
    target.tvLevel1Income = null;
    target.tvLevel1Value = null;
    target.tvLevel1Orders = null;
    target.tvLevel2Income = null;
    target.tvLevel2Value = null;
    target.tvLevel2Orders = null;
    target.tvLevel3Income = null;
    target.tvLevel3Value = null;
    target.tvLevel3Orders = null;
    target.tvLevel4Income = null;
    target.tvLevel4Value = null;
    target.tvLevel4Orders = null;
    target.tvLevel5Income = null;
    target.tvLevel5Value = null;
    target.tvLevel5Orders = null;
    target.tvLevel6Income = null;
    target.tvLevel6Value = null;
    target.tvLevel6Orders = null;
    target.tvLevel7Income = null;
    target.tvLevel7Value = null;
    target.tvLevel7Orders = null;
    target.tvLevel8Income = null;
    target.tvLevel8Value = null;
    target.tvLevel8Orders = null;
    target.textView12 = null;
    target.text2 = null;
    target.tvTotalCommision = null;
    target.tv1cleared = null;
    target.tv11Uncleared = null;
    target.tvClearedCommision = null;
    target.tv1released = null;
    target.tv12hold = null;
    target.tvHoldCommision = null;
    target.tv1tds = null;
    target.tv13trasnafer = null;
    target.tvReferalIncome = null;
    target.tvReferalValue = null;
    target.tvReferalOrders = null;
    target.tvSelfIncome = null;
    target.tvSelfValue = null;
    target.tvSelfOrders = null;

    // Removing each listener breaks the reference chain from the view, through the anonymous
    // listener, to the target; nulling the stored view then releases the binding's own reference.
    cvReferal.setOnClickListener(null);
    cvReferal = null;
    cvSelf.setOnClickListener(null);
    cvSelf = null;
    cvLevel1.setOnClickListener(null);
    cvLevel1 = null;
    cvLevel2.setOnClickListener(null);
    cvLevel2 = null;
    cvLevel3.setOnClickListener(null);
    cvLevel3 = null;
    cvLevel4.setOnClickListener(null);
    cvLevel4 = null;
    cvLevel5.setOnClickListener(null);
    cvLevel5 = null;
    cvLevel6.setOnClickListener(null);
    cvLevel6 = null;
    cvLevel7.setOnClickListener(null);
    cvLevel7 = null;
    // btnTrans is cleared last, in the same order the constructor bound it, and every stored view
    // is handled, so no listener outlives the binding.
    btnTrans.setOnClickListener(null);
    btnTrans = null;
  }
}
