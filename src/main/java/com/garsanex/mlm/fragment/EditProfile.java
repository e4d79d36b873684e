/*
 * Prefills thirteen personal fields from the saved profile through two parallel arrays and sends
 * them to UpdateProfile on save. It then copies the name and email into the stored preferences.
 * The photo goes through three steps: the picker dialog, whose result the host activity hands to
 * onPickResult; a fixed square crop started on the activity; and the crop result arriving in
 * onActivityResult, which uploads it as type "Profile". Two buttons replace this screen in the
 * host with the bank or insurance form, so the host must be an MLMMainActivity.
 */
package com.garsanex.mlm.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.FileUtils;
import com.garsanex.mlm.activity.MLMMainActivity;
import com.garsanex.model.profile.ResponseViewProfile;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;

/**
 * Edit Profile (from My Profile): the personal details My Profile shows, saved through the backend
 * (UpdateProfile); the photo picked, cropped and uploaded as My Profile does it; and the way to
 * the bank and the insurance details.
 */
public class EditProfile extends ProfileForm {
    /**
     * KEYS, FIELDS and the values array in onCreateView must keep the same order and length;
     * request pairs KEYS with fields by index, so index 5 is both Email and et_email.
     */
    private static final String[] KEYS = {"FirstName", "LastName", "DOB", "Sex", "MarritalStatus", "Email", "PanNo",
            "Address", "PinCode", "State", "City", "NomineeName", "NomineRealation"};
    private static final int[] FIELDS = {R.id.et_first_name, R.id.et_last_name, R.id.et_dob, R.id.et_gender,
            R.id.et_marital_status, R.id.et_email, R.id.et_pan, R.id.et_address, R.id.et_pincode, R.id.et_state,
            R.id.et_city, R.id.et_nominee_name, R.id.et_nominee_relation};
    /**
     * Filled in onCreateView; the save button and onSaved read from it by fixed index.
     */
    private final EditText[] fields = new EditText[FIELDS.length];
    private ImageView imgUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflate(inflater, container, R.layout.mlm_edit_profile);
        ResponseViewProfile profile = saved();
        String[] values = {profile.getFirstName(), profile.getLastName(), profile.getDOB(), profile.getSex(),
                profile.getMarritalStatus(), profile.getEmail(), profile.getPanNo(), profile.getAddress(), profile.getPinCode(),
                profile.getState(), profile.getCity(), profile.getNomineeName(), profile.getNomineRealation()};
        for (int i = 0; i < FIELDS.length; i++) {
            fields[i] = view.findViewById(FIELDS[i]);
            fields[i].setText(values[i]);
        }
        imgUser = view.findViewById(R.id.img_user);
        // The photo comes from the stored login data rather than the profile response, and is
        // cropped to a circle on screen.
        Glide.with(context).load(PreferencesManager.getInstance(context).getImage()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_user_bg).error(R.drawable.ic_user_bg)).into(imgUser);
        imgUser.setOnClickListener(v -> {
            PickSetup setup = new PickSetup().setTitle("Select Profile Picture").setGalleryIcon(R.mipmap.gallery_colored)
                    .setCameraIcon(R.mipmap.camera_colored).setCancelTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            PickImageDialog.build(setup).show(getParentFragmentManager());
        });
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            // Only first name, last name and email (indexes 0, 1 and 5) are required; the other
            // fields may be sent empty.
            if (filled(fields[0], fields[1], fields[5])) {
                save(apiServices.UpdateProfile(bodyParam(request(KEYS, fields))), "Profile saved");
            }
        });
        // The cast fails with a ClassCastException if the host is another activity.
        view.findViewById(R.id.btn_bank_details).setOnClickListener(v ->
                ((MLMMainActivity) context).ReplaceFragment(new EditBankDetails(), "Bank Details"));
        view.findViewById(R.id.btn_insurance_details).setOnClickListener(v ->
                ((MLMMainActivity) context).ReplaceFragment(new EditInsuranceDetails(), "Insurance Details"));
        return view;
    }

    /** The stored login data follow the saved name and email (the drawer shows the name). */
    @Override
    void onSaved() {
        PreferencesManager preferences = PreferencesManager.getInstance(context);
        preferences.setFirstName(fields[0].getText().toString().trim());
        // Built after the trimmed first name is stored, so first name " Sam " and last name "Roe"
        // give "Sam Roe".
        preferences.setFullname(preferences.getFirstName() + " " + fields[1].getText().toString().trim());
        preferences.setEmail(fields[5].getText().toString().trim());
    }

    /** The picked photo (handed on by MLMMainActivity) goes to the square crop, request 203. */
    public void onPickResult(PickResult r) {
        if (r.getError() == null) {
            // Started on the activity rather than the fragment, so the crop result reaches the
            // activity first.
            CropImage.activity(r.getUri()).setCropShape(CropImageView.CropShape.RECTANGLE).setAspectRatio(1, 1)
                    .setFixAspectRatio(true).start(context);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop or any other request code uploads nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            upload(FileUtils.getFile(context, CropImage.getActivityResult(data).getUri()), "Profile", imgUser);
        }
    }
}
