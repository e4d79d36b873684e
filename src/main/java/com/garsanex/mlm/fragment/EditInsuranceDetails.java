/*
 * Prefills eleven insurance fields and the vehicle type from the saved profile and offers a date
 * picker for the expiry date. On submit it sends everything to UpdateInsuranceDetails through
 * ProfileForm's request and save helpers. Only the six life-policy layouts go through filled, so
 * the vehicle number, purchase year, general premium, expiry date and general insurer may be
 * blank. The vehicle type is not one of the keyed edits; it is read from the two radio buttons and
 * added to the JSON afterwards.
 */
package com.garsanex.mlm.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.model.profile.ResponseViewProfile;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Locale;

/**
 * Insurance details (from Edit Profile): the life policy My Profile shows (all required) and the
 * vehicle's general insurance (optional), saved through the backend (UpdateInsuranceDetails).
 */
public class EditInsuranceDetails extends ProfileForm {
    /**
     * Position matters: request pairs these eleven keys with the eleven edits passed at submit in
     * the same order, for example PurchasedYear with etPurchasedYear and ExpiryDate with
     * etExpiryDate.
     */
    private static final String[] KEYS = {"InsuranceNumber", "PolicyHolderName", "Premium", "CompanyName", "NomineName",
            "PolicyNumber", "VehicleNumber", "PurchasedYear", "GenInsurPremium", "ExpiryDate", "GenInsuCompanyName"};

    @BindView(R.id.et_insurance_number)
    TextInputEditText etInsuranceNumber;
    @BindView(R.id.input_layout_insurance_number)
    TextInputLayout inputLayoutInsuranceNumber;
    @BindView(R.id.et_policy_holder_name)
    TextInputEditText etPolicyHolderName;
    @BindView(R.id.input_layout_policy_holder_name)
    TextInputLayout inputLayoutPolicyHolderName;
    @BindView(R.id.et_premium)
    TextInputEditText etPremium;
    @BindView(R.id.input_layout_premium)
    TextInputLayout inputLayoutPremium;
    @BindView(R.id.et_company_name)
    TextInputEditText etCompanyName;
    @BindView(R.id.input_layout_company_name)
    TextInputLayout inputLayoutCompanyName;
    @BindView(R.id.et_insur_nominee_name)
    TextInputEditText etInsurNomineeName;
    @BindView(R.id.input_layout_insur_nominee_name)
    TextInputLayout inputLayoutInsurNomineeName;
    @BindView(R.id.two_wheeler_rb)
    RadioButton twoWheelerRb;
    @BindView(R.id.four_wheeler_rb)
    RadioButton fourWheelerRb;
    @BindView(R.id.rg_insu_type)
    RadioGroup rgInsuType;
    @BindView(R.id.et_policy_number)
    TextInputEditText etPolicyNumber;
    @BindView(R.id.input_layout_policy_number)
    TextInputLayout inputLayoutPolicyNumber;
    @BindView(R.id.et_vehicle_number)
    TextInputEditText etVehicleNumber;
    @BindView(R.id.input_vehicle_number)
    TextInputLayout inputVehicleNumber;
    @BindView(R.id.et_purchased_year)
    TextInputEditText etPurchasedYear;
    @BindView(R.id.input_layout_purchased_year)
    TextInputLayout inputLayoutPurchasedYear;
    @BindView(R.id.et_gen_insur_premium)
    TextInputEditText etGenInsurPremium;
    @BindView(R.id.input_layout_gen_insur_premium)
    TextInputLayout inputLayoutGenInsurPremium;
    @BindView(R.id.et_expiry_date)
    TextInputEditText etExpiryDate;
    @BindView(R.id.input_expiry_date)
    TextInputLayout inputExpiryDate;
    @BindView(R.id.et_gen_insu_company_name)
    TextInputEditText etGenInsuCompanyName;
    @BindView(R.id.input_layout_gen_insu_company_name)
    TextInputLayout inputLayoutGenInsuCompanyName;
    @BindView(R.id.submit)
    Button submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate(inflater, container, R.layout.mlm_edit_insurance_details);
        ResponseViewProfile profile = saved();
        etInsuranceNumber.setText(profile.getInsuranceNumber());
        etPolicyHolderName.setText(profile.getPolicyHolderName());
        etPremium.setText(profile.getPremium());
        etCompanyName.setText(profile.getCompanyName());
        etInsurNomineeName.setText(profile.getNomineName());
        etPolicyNumber.setText(profile.getPolicyNumber());
        // A stored type that matches neither exact string leaves both buttons unchecked; the
        // comparison is case-sensitive and works with null because the literal is the receiver.
        twoWheelerRb.setChecked("Two Wheeler".equals(profile.getVehicleType()));
        fourWheelerRb.setChecked("Four Wheeler".equals(profile.getVehicleType()));
        etVehicleNumber.setText(profile.getVehicleNumber());
        etPurchasedYear.setText(profile.getPurchasedYear());
        etGenInsurPremium.setText(profile.getGenInsurPremium());
        etExpiryDate.setText(profile.getExpiryDate());
        etGenInsuCompanyName.setText(profile.getGenInsuCompanyName());
        return view;
    }

    /**
     * The expiry field is registered as a click target, so tapping it opens the date picker.
     */
    @OnClick({R.id.et_expiry_date, R.id.submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.et_expiry_date) {
            // The picker starts on today's date, not on any date already in the field.
            Calendar today = Calendar.getInstance();
            // The picker's month is zero-based, hence month + 1: day 5 with month index 2 becomes
            // "05/03/" followed by the four-digit year. Locale.ENGLISH keeps the digits ASCII
            // whatever the device locale.
            new DatePickerDialog(context, (picker, year, month, day) ->
                    etExpiryDate.setText(String.format(Locale.ENGLISH, "%02d/%02d/%04d", day, month + 1, year)),
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        } else if (filled(inputLayoutInsuranceNumber, inputLayoutPolicyHolderName, inputLayoutPremium, inputLayoutCompanyName,
                inputLayoutInsurNomineeName, inputLayoutPolicyNumber)) {
            // Reached only when all six life-policy layouts pass filled; the vehicle fields may
            // still be empty and are sent as they are.
            JsonObject json = request(KEYS, etInsuranceNumber, etPolicyHolderName, etPremium, etCompanyName, etInsurNomineeName,
                    etPolicyNumber, etVehicleNumber, etPurchasedYear, etGenInsurPremium, etExpiryDate, etGenInsuCompanyName);
            // With neither button checked the type is sent as an empty string, not left out.
            json.addProperty("VehicleType", twoWheelerRb.isChecked() ? "Two Wheeler" : fourWheelerRb.isChecked() ? "Four Wheeler" : "");
            // bodyParam encrypts the finished JSON, so VehicleType has to be added before this
            // call.
            save(apiServices.UpdateInsuranceDetails(bodyParam(json)), "Insurance details saved");
        }
    }
}
