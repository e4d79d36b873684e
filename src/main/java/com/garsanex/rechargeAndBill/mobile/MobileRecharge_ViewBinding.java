/*
 * Looks up the recharge screen's views in a MobileRecharge activity by resource id and stores them
 * in the activity's fields. It also routes clicks on five of those views to the activity's single
 * onViewClicked(View) handler. All binding happens once, in the constructor. unbind() later clears
 * every field and listener the constructor set, and only the first call to unbind succeeds.
 */
package com.garsanex.rechargeAndBill.mobile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MobileRecharge_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected and rejected.
   */
  private MobileRecharge target;

  /**
   * Each view that receives a click listener is also kept in a field of this object. unbind can
   * then remove the listeners after the target's typed fields have already been nulled.
   */
  private View sideMenuView;

  private View etMobNoView;

  private View makePaymentBtnView;

  private View etOperatorView;

  private View browsePlansTvView;

  /**
   * Binds against the activity window's decor view, so every id is searched across the whole
   * window content.
   */
  public MobileRecharge_ViewBinding(MobileRecharge target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup throws an IllegalStateException naming the field when the id is
   * absent from source. The AsType and castView variants also throw when the view is not of the
   * requested class. A layout missing any of these views therefore fails here, not later with a
   * null field.
   */
  public MobileRecharge_ViewBinding(final MobileRecharge target, View source) {
    this.target = target;

    // A temporary reused for each clickable view. It is found untyped first so the same instance
    // can get a listener and be saved for unbind.
    View view;
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.side_menu, "field 'sideMenu' and method 'onViewClicked'");
    target.sideMenu = Utils.castView(view, R.id.side_menu, "field 'sideMenu'", ImageView.class);
    sideMenuView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. The clicked view itself is passed
    // on so the one handler can tell which of the five views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rgRechagretype = Utils.findRequiredViewAsType(source, R.id.rg_rechagretype, "field 'rgRechagretype'", RadioGroup.class);
    // The mobile-number field is bound for clicks as well as for its text, so taps on it also go
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_mob_no, "field 'etMobNo' and method 'onViewClicked'");
    target.etMobNo = Utils.castView(view, R.id.et_mob_no, "field 'etMobNo'", TextInputEditText.class);
    etMobNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputLayoutMobNo = Utils.findRequiredViewAsType(source, R.id.input_layout_mob_no, "field 'inputLayoutMobNo'", TextInputLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // The payment button shares the same handler. A second tap that arrives before the debounce
    // resets is dropped instead of reaching the handler twice.
    view = Utils.findRequiredView(source, R.id.make_payment_btn, "field 'makePaymentBtn' and method 'onViewClicked'");
    target.makePaymentBtn = Utils.castView(view, R.id.make_payment_btn, "field 'makePaymentBtn'", Button.class);
    makePaymentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_recent = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'rv_recent'", RecyclerView.class);
    target.rbPrepaid = Utils.findRequiredViewAsType(source, R.id.rb_prepaid, "field 'rbPrepaid'", RadioButton.class);
    target.rbPostpaid = Utils.findRequiredViewAsType(source, R.id.rb_postpaid, "field 'rbPostpaid'", RadioButton.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
    target.rbDataCard = Utils.findRequiredViewAsType(source, R.id.rb_data_card, "field 'rbDataCard'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.et_operator, "field 'etOperator' and method 'onViewClicked'");
    target.etOperator = Utils.castView(view, R.id.et_operator, "field 'etOperator'", TextInputEditText.class);
    etOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputLayoutOperator = Utils.findRequiredViewAsType(source, R.id.input_layout_operator, "field 'inputLayoutOperator'", TextInputLayout.class);
    target.inputLayoutAmount = Utils.findRequiredViewAsType(source, R.id.input_layout_amount, "field 'inputLayoutAmount'", TextInputLayout.class);
    target.etDatacardNumber = Utils.findRequiredViewAsType(source, R.id.et_datacard_number, "field 'etDatacardNumber'", TextInputEditText.class);
    target.inputLayoutDatacardNumber = Utils.findRequiredViewAsType(source, R.id.input_layout_datacard_number, "field 'inputLayoutDatacardNumber'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.browse_plans_tv, "field 'browsePlansTv' and method 'onViewClicked'");
    target.browsePlansTv = Utils.castView(view, R.id.browse_plans_tv, "field 'browsePlansTv'", TextView.class);
    browsePlansTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity. Clearing the field first makes any later call throw 'Bindings already
    // cleared.'
    MobileRecharge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is released so the activity stops referencing views from this layout.
    target.etAmount = null;
    target.sideMenu = null;
    target.title = null;
    target.rgRechagretype = null;
    target.etMobNo = null;
    target.inputLayoutMobNo = null;
    target.checkBox = null;
    target.makePaymentBtn = null;
    target.rv_recent = null;
    target.rbPrepaid = null;
    target.rbPostpaid = null;
    target.cardView2 = null;
    target.rbDataCard = null;
    target.etOperator = null;
    target.inputLayoutOperator = null;
    target.inputLayoutAmount = null;
    target.etDatacardNumber = null;
    target.inputLayoutDatacardNumber = null;
    target.browsePlansTv = null;

    // The listeners are removed because each anonymous listener captures the target. Without this,
    // the views would keep the activity reachable.
    sideMenuView.setOnClickListener(null);
    sideMenuView = null;
    etMobNoView.setOnClickListener(null);
    etMobNoView = null;
    makePaymentBtnView.setOnClickListener(null);
    makePaymentBtnView = null;
    etOperatorView.setOnClickListener(null);
    etOperatorView = null;
    browsePlansTvView.setOnClickListener(null);
    browsePlansTvView = null;
  }
}
