/*
 * Binds the CommissionDetails screen's views into the target's fields and sends clicks from twelve
 * views to the target's single onViewClicked method. The constructor finds each view by id inside
 * the source view, which is the window's decor view in the one-argument form. It assigns text and
 * image views straight into the target, and it keeps its own reference to each clickable view so
 * the listener can be detached later. unbind reverses both halves by nulling every target field
 * and removing each listener. A binding can be cleared only once: a second unbind finds target
 * already null and throws.
 */
package com.garsanex.mlm.ledger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;

/**
 * Holds the bound activity and the twelve click-target views; the target has no fields for those
 * views, so these references are the only way unbind can reach them to remove their listeners.
 */
public class CommissionDetails_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private CommissionDetails target;

  /**
   * Each of these fields is set once in the constructor from a required lookup, so none is null
   * before unbind, and unbind relies on that when it calls setOnClickListener on them.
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

  private View tvToWallet;

  private View tvToBank;

  /**
   * Searches the whole activity window, so it must run after the activity has set its content
   * view; otherwise the required lookups below find nothing and throw.
   */
  public CommissionDetails_ViewBinding(CommissionDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing from source or the view has the wrong class, the
   * lookup throws IllegalStateException, and fields assigned before that point stay set on the
   * target. The quoted string names the field or method in that error message.
   */
  public CommissionDetails_ViewBinding(final CommissionDetails target, View source) {
    this.target = target;

    // Reused as scratch for each click target; each view is copied into its own field before view
    // moves on to the next id.
    View view;
    target.sideMenu = Utils.findRequiredViewAsType(source, R.id.side_menu, "field 'sideMenu'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvCommissionTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_commission_total_amt, "field 'tvCommissionTotalAmt'", TextView.class);
    // Levels 1 to 8 each bind three text views (income, value, orders), but click targets below
    // exist only for levels 1 to 7.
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
    target.tvTotalCommision = Utils.findRequiredViewAsType(source, R.id.tv_total_commision, "field 'tvTotalCommision'", TextView.class);
    // These fields bind under ids that match their own names exactly, unlike the snake_case ids
    // used elsewhere.
    target.tv1cleared = Utils.findRequiredViewAsType(source, R.id.tv1cleared, "field 'tv1cleared'", TextView.class);
    target.tv11Uncleared = Utils.findRequiredViewAsType(source, R.id.tv11Uncleared, "field 'tv11Uncleared'", TextView.class);
    target.tvClearedCommision = Utils.findRequiredViewAsType(source, R.id.tv_cleared_commision, "field 'tvClearedCommision'", TextView.class);
    target.tv1released = Utils.findRequiredViewAsType(source, R.id.tv1released, "field 'tv1released'", TextView.class);
    target.tv12hold = Utils.findRequiredViewAsType(source, R.id.tv12hold, "field 'tv12hold'", TextView.class);
    target.tvHoldCommision = Utils.findRequiredViewAsType(source, R.id.tv_hold_commision, "field 'tvHoldCommision'", TextView.class);
    target.tv1tds = Utils.findRequiredViewAsType(source, R.id.tv1tds, "field 'tv1tds'", TextView.class);
    target.tv13trasnafer = Utils.findRequiredViewAsType(source, R.id.tv13trasnafer, "field 'tv13trasnafer'", TextView.class);
    target.tvReferalIncome = Utils.findRequiredViewAsType(source, R.id.tv_referal_income, "field 'tvReferalIncome'", TextView.class);
    target.tvReferalValue = Utils.findRequiredViewAsType(source, R.id.tv_referal_value, "field 'tvReferalValue'", TextView.class);
    target.tvReferalOrders = Utils.findRequiredViewAsType(source, R.id.tv_referal_orders, "field 'tvReferalOrders'", TextView.class);
    target.tvSelfIncome = Utils.findRequiredViewAsType(source, R.id.tv_self_income, "field 'tvSelfIncome'", TextView.class);
    target.tvSelfValue = Utils.findRequiredViewAsType(source, R.id.tv_self_value, "field 'tvSelfValue'", TextView.class);
    target.tvSelfOrders = Utils.findRequiredViewAsType(source, R.id.tv_self_orders, "field 'tvSelfOrders'", TextView.class);
    // Each click target follows the same three steps: look up the view, store it, and attach a
    // DebouncingOnClickListener that forwards the clicked view. Because every source reaches the
    // same target.onViewClicked, the target has to tell them apart by p0's id.
    view = Utils.findRequiredView(source, R.id.cv_referal, "method 'onViewClicked'");
    cvReferal = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, and that gate is shared by all such listeners, so a fast double tap on two
    // different cards produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured constructor parameter rather than this.target, so the listener would
        // still reach the activity after unbind; that is why unbind detaches each listener instead
        // of only clearing target.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_self, "method 'onViewClicked'");
    cvSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level1, "method 'onViewClicked'");
    cvLevel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level2, "method 'onViewClicked'");
    cvLevel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level3, "method 'onViewClicked'");
    cvLevel3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level4, "method 'onViewClicked'");
    cvLevel4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level5, "method 'onViewClicked'");
    cvLevel5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level6, "method 'onViewClicked'");
    cvLevel6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_level7, "method 'onViewClicked'");
    cvLevel7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The transfer button and the wallet and bank links share the card views' handler, so they are
    // also routed by id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_trans, "method 'onViewClicked'");
    btnTrans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_wallet, "method 'onViewClicked'");
    tvToWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_bank, "method 'onViewClicked'");
    tvToBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once, after which the target's bound fields are all null and no listener set here
   * remains.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any other work, so a repeated call throws
    // right away instead of walking an already cleared target.
    CommissionDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the view tree; any target code that reads
    // them after unbind gets null.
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

    // Each listener is removed before its reference is dropped, because after this point the
    // binding can no longer reach the view to detach the closure that still points at the old
    // target.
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
    btnTrans.setOnClickListener(null);
    btnTrans = null;
    tvToWallet.setOnClickListener(null);
    tvToWallet = null;
    tvToBank.setOnClickListener(null);
    tvToBank = null;
  }
}
