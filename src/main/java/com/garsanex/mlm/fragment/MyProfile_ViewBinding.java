/*
 * Connects MyProfile to its inflated layout in the manner of ButterKnife's generated bindings. The
 * constructor looks up each id in the source view, checks its type and stores it in the fragment's
 * field. For the five clickable ids it also installs a listener that forwards the click to
 * onViewClicked. Those click views are kept here so that unbind can detach them later. unbind
 * clears every field it set, removes those listeners and marks the binding as spent, so it runs
 * only once per bind.
 */
package com.garsanex.mlm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;

/**
 * Created by ButterKnife.bind(this, view) in MyProfile.onCreateView and handed back to the
 * fragment as its Unbinder.
 */
public class MyProfile_ViewBinding implements Unbinder {
  /**
   * Refers to the bound fragment; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private MyProfile target;

  /**
   * These views carry click listeners and are stored only so that unbind can remove them.
   */
  private View imgUserClickView;
  private View personalDetailClickView;
  private View bankDetailClickView;
  private View insuranceDetailClickView;
  private View editProfileClickView;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id throws with the quoted field
   * text in its message, and a view of the wrong class fails the cast check. A mismatched layout
   * therefore fails at bind time rather than at first use.
   */
  @UiThread
  public MyProfile_ViewBinding(final MyProfile target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'onViewClicked'");
    target.imgUser = Utils.castView(view, R.id.img_user, "field 'imgUser'", ImageView.class);
    imgUserClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a fast double tap calls onViewClicked once. The listener captures
    // target, so the view holds the fragment for as long as it keeps the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are looked up and type-checked in one call and get no listener.
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tv_last_name, "field 'tvLastName'", TextView.class);
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'tvDob'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tvMaritalStatus'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvNomName = Utils.findRequiredViewAsType(source, R.id.tv_nom_name, "field 'tvNomName'", TextView.class);
    target.tvNomRelation = Utils.findRequiredViewAsType(source, R.id.tv_nom_relation, "field 'tvNomRelation'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    target.tvIfsc = Utils.findRequiredViewAsType(source, R.id.tv_ifsc, "field 'tvIfsc'", TextView.class);
    target.tv_insurance_number = Utils.findRequiredViewAsType(source, R.id.tv_insurance_number, "field 'tv_insurance_number'", TextView.class);
    target.tvPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_policy_number, "field 'tvPolicyNumber'", TextView.class);
    target.tvPan = Utils.findRequiredViewAsType(source, R.id.tv_pan, "field 'tvPan'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPincode = Utils.findRequiredViewAsType(source, R.id.tv_pincode, "field 'tvPincode'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAccountHolderName = Utils.findRequiredViewAsType(source, R.id.tv_account_holder_name, "field 'tvAccountHolderName'", TextView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
    target.tvPolicyHolderName = Utils.findRequiredViewAsType(source, R.id.tv_policy_holder_Name, "field 'tvPolicyHolderName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPolicyNomineeName = Utils.findRequiredViewAsType(source, R.id.tv_policy_nominee_name, "field 'tvPolicyNomineeName'", TextView.class);
    target.cardPersonal = Utils.findRequiredViewAsType(source, R.id.cardPersonal, "field 'cardPersonal'", CardView.class);
    target.cardBank = Utils.findRequiredViewAsType(source, R.id.cardBank, "field 'cardBank'", CardView.class);
    target.cardInsurrance = Utils.findRequiredViewAsType(source, R.id.cardInsurrance, "field 'cardInsurrance'", CardView.class);
    // Each header is both a field the fragment uses to swap its plus or minus icon and a click
    // source that toggles its card.
    view = Utils.findRequiredView(source, R.id.tv_personal_detail, "field 'tvPersonalDetail' and method 'onViewClicked'");
    target.tvPersonalDetail = Utils.castView(view, R.id.tv_personal_detail, "field 'tvPersonalDetail'", TextView.class);
    personalDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_detail, "field 'tvBankDetail' and method 'onViewClicked'");
    target.tvBankDetail = Utils.castView(view, R.id.tv_bank_detail, "field 'tvBankDetail'", TextView.class);
    bankDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance_detail, "field 'tvInsuranceDetail' and method 'onViewClicked'");
    target.tvInsuranceDetail = Utils.castView(view, R.id.tv_insurance_detail, "field 'tvInsuranceDetail'", TextView.class);
    insuranceDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The edit button has no field in the fragment; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_edit_profile, "method 'onViewClicked'");
    editProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfile target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its reference to the fragment before the fields are
    // reset.
    this.target = null;

    // Nulling the fields lets the destroyed view tree be released while the fragment instance
    // itself lives on.
    target.imgUser = null;
    target.tvFirstName = null;
    target.tvLastName = null;
    target.tvDob = null;
    target.tvGender = null;
    target.tvMaritalStatus = null;
    target.tvEmail = null;
    target.tvNomName = null;
    target.tvNomRelation = null;
    target.tvBankName = null;
    target.tvBankAccount = null;
    target.tvIfsc = null;
    target.tv_insurance_number = null;
    target.tvPolicyNumber = null;
    target.tvPan = null;
    target.tvAddress = null;
    target.tvPincode = null;
    target.tvState = null;
    target.tvCity = null;
    target.tvAccountHolderName = null;
    target.tvPremium = null;
    target.tvPolicyHolderName = null;
    target.tvCompanyName = null;
    target.tvPolicyNomineeName = null;
    target.cardPersonal = null;
    target.cardBank = null;
    target.cardInsurrance = null;
    target.tvPersonalDetail = null;
    target.tvBankDetail = null;
    target.tvInsuranceDetail = null;

    // Removing the listeners drops each view's reference to its anonymous listener, and through it
    // to target, before the stored click views are cleared.
    imgUserClickView.setOnClickListener(null);
    imgUserClickView = null;
    personalDetailClickView.setOnClickListener(null);
    personalDetailClickView = null;
    bankDetailClickView.setOnClickListener(null);
    bankDetailClickView = null;
    insuranceDetailClickView.setOnClickListener(null);
    insuranceDetailClickView = null;
    editProfileClickView.setOnClickListener(null);
    editProfileClickView = null;
  }
}
