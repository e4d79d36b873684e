/*
 * Collects three password fields and, when the button is tapped, checks them locally. It then
 * sends the user id, the fixed type "Password", and the old and new passwords to the
 * ChangePassword call.
 */
package com.garsanex.mlm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.constants.BaseFragment;
import com.garsanex.model.ResponseChangePassword;
import com.garsanex.retrofit.Answer;
import com.google.gson.JsonObject;

/**
 * Change Password (drawer): the old, the new and the confirmed new login password. Empty fields and
 * a confirmation that differs are refused here; the backend checks the old password.
 */
public class ChangePassword extends BaseFragment {
    private EditText etOldPassword;
    private EditText etNewPassword;
    private EditText etConfirmPassword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mlm_change_password, container, false);
        etOldPassword = view.findViewById(R.id.et_old_password);
        etNewPassword = view.findViewById(R.id.et_new_password);
        etConfirmPassword = view.findViewById(R.id.et_confirm_password);
        view.findViewById(R.id.btn_change_password).setOnClickListener(v -> changePassword());
        return view;
    }

    private void changePassword() {
        // Read before validation; this one value is both compared with the confirmation and sent.
        String newPassword = etNewPassword.getText().toString();
        if (!ProfileForm.filled(etOldPassword, etNewPassword, etConfirmPassword)) {
            return;
        }
        // Plain equals, so a difference in case or a trailing space counts as a mismatch, and the
        // error appears on the confirm field.
        if (!newPassword.equals(etConfirmPassword.getText().toString())) {
            etConfirmPassword.setError("New and confirm password do not match");
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        json.addProperty("PasswordType", "Password");
        json.addProperty("OldPassword", etOldPassword.getText().toString());
        json.addProperty("NewPassword", newPassword);
        // The loader is shown only after both local checks pass, so a refused form never starts a
        // request.
        showLoading();
        apiServices.ChangePassword(bodyParam(json)).enqueue(new Answer<>(this, cross_intent, ResponseChangePassword.class, answer -> {
            // On status "0" all three fields are emptied, so the old password does not stay on
            // screen; on any other status they keep their text for correction.
            if (answer.getStatus().equals("0")) {
                etOldPassword.setText("");
                etNewPassword.setText("");
                etConfirmPassword.setText("");
                showMessage("Password changed successfully");
            } else {
                showMessage(answer.getErrorMessage());
            }
        }));
    }
}
