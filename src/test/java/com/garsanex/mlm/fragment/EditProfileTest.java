/*
 * Robolectric tests that open My Profile in MLMMainActivity and go into its three edit forms:
 * personal details, bank details and insurance details. Each test first submits an incomplete
 * form. It checks the inline "Required" errors and confirms that the Backend from Harness.start()
 * recorded no update call. It then fills the form and submits again, and checks the toast, the
 * refreshed My Profile view, and the state kept by the backend or PreferencesManager. edit() is
 * the shared way into a form and error() reads an inline error from either kind of field; photo
 * picking and cropping reuse the helpers in MyProfileTest.
 */
package com.garsanex.mlm.fragment;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.text;
import static com.garsanex.Harness.type;
import static com.garsanex.mlm.Screens.current;
import static com.garsanex.mlm.fragment.MyProfileTest.crop;
import static com.garsanex.mlm.fragment.MyProfileTest.pick;
import static com.garsanex.mlm.fragment.MyProfileTest.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.mlm.activity.MLMMainActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    /**
     * Replaced in setUp before every test, so each test starts from the backend's seed data; tests
     * read its recorded calls and stored members and profiles.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    /** From My Profile to Edit Profile, and on to the form behind the button (0: none). */
    private static View edit(MLMMainActivity activity, int button) throws Exception {
        // The Edit Profile button is on My Profile, and the tap changes the current fragment, so
        // each lookup calls current(activity) again instead of reusing an earlier view.
        click(current(activity).getView().findViewById(R.id.btn_edit_profile));
        // A button of 0 means staying on Edit Profile, which is how the personal-details test uses
        // this helper.
        if (button != 0) {
            click(current(activity).getView().findViewById(button));
        }
        // Returns the root view of the fragment that is current after the taps, so callers hold
        // the form itself and not My Profile.
        return current(activity).getView();
    }

    /**
     * Returns null when the field has no error, which the bank test relies on for a field that was
     * filled in.
     */
    private static CharSequence error(View screen, int id) {
        View field = screen.findViewById(id);
        // Some forms put the error on a TextInputLayout wrapper (the policy number uses its layout
        // id), while others put it on the text field itself; the instanceof check picks the
        // matching getter.
        return field instanceof TextInputLayout ? ((TextInputLayout) field).getError() : ((TextView) field).getError();
    }

    @Test
    public void personalDetailsAndPhotoAreSavedAndShownInMyProfile() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = profile(controller);
            View form = edit(activity, 0);
            assertTrue(current(activity) instanceof EditProfile);
            // The form opens prefilled from the profile that My Profile loaded, so the seeded city
            // is already in the field.
            assertEquals("New Delhi", text(form, R.id.et_city));

            // A lone space must count as empty: the save is refused with "Required".
            type(form, R.id.et_last_name, " ");
            click(form.findViewById(R.id.btn_save));
            assertEquals("Required", error(form, R.id.et_last_name).toString());
            // An invalid field has to stop the request before it is sent, not only show an error.
            assertFalse(backend.calls().contains("UpdateProfile"));

            // Changing the photo from the edit form goes through the same dialog, gallery result
            // and crop screen as on My Profile.
            click(form.findViewById(R.id.img_user));
            pick(activity, 30, 50);
            crop(activity);
            String image = backend.member("1001").get("Image").getAsString();
            assertTrue(image, image.startsWith("images/uploads/"));
            // The backend stores a relative path under images/uploads/, while preferences keep
            // whatever backend.image makes of that path.
            assertEquals(backend.image(image), PreferencesManager.getInstance(activity).getImage());

            type(form, R.id.et_last_name, "Sharma");
            type(form, R.id.et_city, "Gurugram");
            click(form.findViewById(R.id.btn_save));
            // A successful save shows the toast and returns to My Profile, which must show the new
            // values instead of the ones loaded before editing.
            assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
            assertTrue(current(activity) instanceof MyProfile);
            View profile = current(activity).getView();
            assertEquals("Sharma", text(profile, R.id.tv_last_name));
            assertEquals("Gurugram", text(profile, R.id.tv_city));
            // The stored full name joins the unchanged first name and the new last name: "Asha"
            // and "Sharma" give "Asha Sharma".
            assertEquals("Asha Sharma", PreferencesManager.getInstance(activity).getFullname());
        }
    }

    @Test
    public void bankDetailsOfAMemberWithoutAccountAreRequiredSavedWithProofAndShown() throws Exception {
        // Member 1002 has no bank account in the seed data. The login must happen before the
        // activity is built so that every screen loads this member.
        Harness.login(backend.member("1002"));
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = profile(controller);
            assertEquals("", text(current(activity).getView(), R.id.tv_bank_account));
            View form = edit(activity, R.id.btn_bank_details);
            assertTrue(current(activity) instanceof EditBankDetails);
            assertEquals("", text(form, R.id.account_no_et));

            type(form, R.id.account_holder_et, "Arun Das");
            type(form, R.id.et_bank, "State Bank of India");
            // Only the holder and bank name are filled, so both missing fields must show an error
            // at once, and the filled holder field must have none.
            click(form.findViewById(R.id.submit));
            assertEquals("Required", error(form, R.id.account_no_et).toString());
            assertEquals("Required", error(form, R.id.ifsc_et).toString());
            assertNull(error(form, R.id.account_holder_et));
            assertFalse(backend.calls().contains("UpdateBankDetails"));

            // The proof image has no crop step. It is uploaded as soon as it is picked, and
            // settle() lets that upload finish before the profile is read.
            click(form.findViewById(R.id.imgAddressFront));
            pick(activity, 20, 10);
            Harness.settle();
            // The later BranchName check reads this same object after submit, so the test expects
            // the backend to update the profile object in place.
            JsonObject saved = backend.data().getAsJsonObject("profiles").getAsJsonObject("1002");
            // BankImage holds the value produced by backend.image for an upload path, unlike the
            // member's Image field, which holds the bare path.
            assertTrue(saved.get("BankImage").getAsString().startsWith(backend.image("images/uploads/")));

            type(form, R.id.account_no_et, "30012345678");
            type(form, R.id.ifsc_et, "SBIN0000123");
            type(form, R.id.branch_et, "Park Street");
            click(form.findViewById(R.id.submit));
            assertEquals("Bank details saved", ShadowToast.getTextOfLatestToast());
            View profile = current(activity).getView();
            // After submit the current screen is My Profile again, now showing the account number
            // and bank name just entered.
            assertEquals("30012345678", text(profile, R.id.tv_bank_account));
            assertEquals("State Bank of India", text(profile, R.id.tv_bank_name));
            assertEquals("Park Street", saved.get("BranchName").getAsString());
        }
    }

    @Test
    public void insuranceDetailsAreRequiredSavedWithTheVehicleAndShown() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = profile(controller);
            View form = edit(activity, R.id.btn_insurance_details);
            assertTrue(current(activity) instanceof EditInsuranceDetails);
            assertEquals("INS77881", text(form, R.id.et_insurance_number));

            // Clearing the policy number must raise the error on its TextInputLayout, which is why
            // the check uses input_layout_policy_number.
            type(form, R.id.et_policy_number, "");
            click(form.findViewById(R.id.submit));
            assertEquals("Required", error(form, R.id.input_layout_policy_number).toString());
            assertFalse(backend.calls().contains("UpdateInsuranceDetails"));

            type(form, R.id.et_policy_number, "998877");
            type(form, R.id.et_premium, "15000");
            click(form.findViewById(R.id.four_wheeler_rb));
            type(form, R.id.et_vehicle_number, "DL01AB1234");
            // Tapping the expiry field opens a DatePickerDialog and does not let the user type.
            // The test sets the date on that dialog and confirms it with the positive button.
            click(form.findViewById(R.id.et_expiry_date));
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The month argument is zero-based, so 0 is January and appears as 01 in the field's
            // day/month/year text.
            date.updateDate(2026, 0, 31);
            click(date.getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals("31/01/2026", text(form, R.id.et_expiry_date));
            click(form.findViewById(R.id.submit));
            assertEquals("Insurance details saved", ShadowToast.getTextOfLatestToast());
            View profile = current(activity).getView();
            assertEquals("998877", text(profile, R.id.tv_policy_number));
            assertEquals("15000", text(profile, R.id.tv_premium));

            // Reopening the form must reload what was saved: the vehicle number and the
            // four-wheeler choice both come back.
            form = edit(activity, R.id.btn_insurance_details);
            assertEquals("DL01AB1234", text(form, R.id.et_vehicle_number));
            assertTrue(((RadioButton) form.findViewById(R.id.four_wheeler_rb)).isChecked());
        }
    }
}
