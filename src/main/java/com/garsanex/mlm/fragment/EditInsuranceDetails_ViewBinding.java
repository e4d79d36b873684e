/*
 * Binds the views of the insurance form into fields of an EditInsuranceDetails target. Most fields
 * pair a TextInputEditText with its TextInputLayout. Two radio buttons and their RadioGroup are
 * bound as plain fields. Only the expiry-date field and the submit button get click listeners, and
 * both call the target's one onViewClicked method. The constructor sets up everything at once.
 * unbind reverses it once, nulling every field and detaching both listeners.
 */
package com.garsanex.mlm.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditInsuranceDetails_ViewBinding implements Unbinder {
  private EditInsuranceDetails target;

  /**
   * Held as a plain View, separate from target.etExpiryDate, so unbind can remove its listener
   * after the target field is nulled. submitView below does the same for the button.
   */
  private View etExpiryDateView;

  private View submitView;

  public EditInsuranceDetails_ViewBinding(final EditInsuranceDetails target, View source) {
    this.target = target;

    View view;
    // Lookups run in sequence, and the first required id that is missing, or has the wrong view
    // type, throws an exception naming its field. In that case none of the later fields or
    // listeners are set.
    target.etInsuranceNumber = Utils.findRequiredViewAsType(source, R.id.et_insurance_number, "field 'etInsuranceNumber'", TextInputEditText.class);
    target.inputLayoutInsuranceNumber = Utils.findRequiredViewAsType(source, R.id.input_layout_insurance_number, "field 'inputLayoutInsuranceNumber'", TextInputLayout.class);
    target.etPolicyHolderName = Utils.findRequiredViewAsType(source, R.id.et_policy_holder_name, "field 'etPolicyHolderName'", TextInputEditText.class);
    target.inputLayoutPolicyHolderName = Utils.findRequiredViewAsType(source, R.id.input_layout_policy_holder_name, "field 'inputLayoutPolicyHolderName'", TextInputLayout.class);
    target.etPremium = Utils.findRequiredViewAsType(source, R.id.et_premium, "field 'etPremium'", TextInputEditText.class);
    target.inputLayoutPremium = Utils.findRequiredViewAsType(source, R.id.input_layout_premium, "field 'inputLayoutPremium'", TextInputLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", TextInputEditText.class);
    target.inputLayoutCompanyName = Utils.findRequiredViewAsType(source, R.id.input_layout_company_name, "field 'inputLayoutCompanyName'", TextInputLayout.class);
    target.etInsurNomineeName = Utils.findRequiredViewAsType(source, R.id.et_insur_nominee_name, "field 'etInsurNomineeName'", TextInputEditText.class);
    target.inputLayoutInsurNomineeName = Utils.findRequiredViewAsType(source, R.id.input_layout_insur_nominee_name, "field 'inputLayoutInsurNomineeName'", TextInputLayout.class);
    // The two radio buttons and their group are bound without listeners, so nothing here reacts to
    // a change of selection.
    target.twoWheelerRb = Utils.findRequiredViewAsType(source, R.id.two_wheeler_rb, "field 'twoWheelerRb'", RadioButton.class);
    target.fourWheelerRb = Utils.findRequiredViewAsType(source, R.id.four_wheeler_rb, "field 'fourWheelerRb'", RadioButton.class);
    target.rgInsuType = Utils.findRequiredViewAsType(source, R.id.rg_insu_type, "field 'rgInsuType'", RadioGroup.class);
    target.etPolicyNumber = Utils.findRequiredViewAsType(source, R.id.et_policy_number, "field 'etPolicyNumber'", TextInputEditText.class);
    target.inputLayoutPolicyNumber = Utils.findRequiredViewAsType(source, R.id.input_layout_policy_number, "field 'inputLayoutPolicyNumber'", TextInputLayout.class);
    target.etVehicleNumber = Utils.findRequiredViewAsType(source, R.id.et_vehicle_number, "field 'etVehicleNumber'", TextInputEditText.class);
    target.inputVehicleNumber = Utils.findRequiredViewAsType(source, R.id.input_vehicle_number, "field 'inputVehicleNumber'", TextInputLayout.class);
    target.etPurchasedYear = Utils.findRequiredViewAsType(source, R.id.et_purchased_year, "field 'etPurchasedYear'", TextInputEditText.class);
    target.inputLayoutPurchasedYear = Utils.findRequiredViewAsType(source, R.id.input_layout_purchased_year, "field 'inputLayoutPurchasedYear'", TextInputLayout.class);
    target.etGenInsurPremium = Utils.findRequiredViewAsType(source, R.id.et_gen_insur_premium, "field 'etGenInsurPremium'", TextInputEditText.class);
    target.inputLayoutGenInsurPremium = Utils.findRequiredViewAsType(source, R.id.input_layout_gen_insur_premium, "field 'inputLayoutGenInsurPremium'", TextInputLayout.class);
    // The expiry-date input gets a click listener as well as a field binding, so a tap on it goes
    // to onViewClicked just as a tap on submit does. The same method receives the clicked view in
    // both cases.
    view = Utils.findRequiredView(source, R.id.et_expiry_date, "field 'etExpiryDate' and method 'onViewClicked'");
    target.etExpiryDate = Utils.castView(view, R.id.et_expiry_date, "field 'etExpiryDate'", TextInputEditText.class);
    etExpiryDateView = view;
    // Debouncing ignores a second tap that arrives before the first has been handled, so one quick
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout that wraps the expiry date is bound without a listener. Only the inner edit text
    // responds to taps.
    target.inputExpiryDate = Utils.findRequiredViewAsType(source, R.id.input_expiry_date, "field 'inputExpiryDate'", TextInputLayout.class);
    target.etGenInsuCompanyName = Utils.findRequiredViewAsType(source, R.id.et_gen_insu_company_name, "field 'etGenInsuCompanyName'", TextInputEditText.class);
    target.inputLayoutGenInsuCompanyName = Utils.findRequiredViewAsType(source, R.id.input_layout_gen_insu_company_name, "field 'inputLayoutGenInsuCompanyName'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // This listener is built the same way as the one on the expiry date, and both capture the
    // final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EditInsuranceDetails target = this.target;
    // target is read and cleared before any field is touched, so a repeated unbind throws here and
    // changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field, including the two with listeners, means the target keeps no view
    // references after unbind.
    target.etInsuranceNumber = null;
    target.inputLayoutInsuranceNumber = null;
    target.etPolicyHolderName = null;
    target.inputLayoutPolicyHolderName = null;
    target.etPremium = null;
    target.inputLayoutPremium = null;
    target.etCompanyName = null;
    target.inputLayoutCompanyName = null;
    target.etInsurNomineeName = null;
    target.inputLayoutInsurNomineeName = null;
    target.twoWheelerRb = null;
    target.fourWheelerRb = null;
    target.rgInsuType = null;
    target.etPolicyNumber = null;
    target.inputLayoutPolicyNumber = null;
    target.etVehicleNumber = null;
    target.inputVehicleNumber = null;
    target.etPurchasedYear = null;
    target.inputLayoutPurchasedYear = null;
    target.etGenInsurPremium = null;
    target.inputLayoutGenInsurPremium = null;
    target.etExpiryDate = null;
    target.inputExpiryDate = null;
    target.etGenInsuCompanyName = null;
    target.inputLayoutGenInsuCompanyName = null;
    target.submit = null;

    // Both listeners capture target. Detaching them through the saved views, not the nulled
    // fields, removes the last links from the view tree back to the target.
    etExpiryDateView.setOnClickListener(null);
    etExpiryDateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
