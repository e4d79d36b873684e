package com.garsanex.mlm.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsanex.R;
import com.garsanex.app.AppConfig;
import com.garsanex.app.PreferencesManager;
import com.garsanex.constants.BaseFragment;
import com.garsanex.mlm.activity.MLMMainActivity;
import com.garsanex.model.profile.ResponseViewProfile;
import com.garsanex.retrofit.Answer;
import com.garsanex.retrofit.ApiServices;
import com.garsanex.retrofit.ServiceGenerator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.io.File;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the profile's edit forms (EditProfile, EditBankDetails, EditInsuranceDetails) share: the
 * values My Profile loaded, the required fields, the save that returns to My Profile (which then
 * shows the new values), and the image upload (uploadImage, as My Profile uploads its photo).
 */
abstract class ProfileForm extends BaseFragment {
    private Unbinder unbinder;

    /** The form's layout, its views bound (where the form has a binding). */
    View inflate(LayoutInflater inflater, ViewGroup container, int layout) {
        View view = inflater.inflate(layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    /** The saved profile as My Profile loaded it (empty when it has not). */
    static ResponseViewProfile saved() {
        return AppConfig.responseViewProfile != null ? AppConfig.responseViewProfile : new ResponseViewProfile();
    }

    /** True when none of the fields is empty; each empty one is marked "Required". */
    static boolean filled(TextView... fields) {
        boolean filled = true;
        for (TextView field : fields) {
            boolean empty = field.getText().toString().trim().isEmpty();
            field.setError(empty ? "Required" : null);
            filled &= !empty;
        }
        return filled;
    }

    static boolean filled(TextInputLayout... fields) {
        boolean filled = true;
        for (TextInputLayout field : fields) {
            boolean empty = field.getEditText().getText().toString().trim().isEmpty();
            field.setError(empty ? "Required" : null);
            filled &= !empty;
        }
        return filled;
    }

    /** The member's id with the fields' texts under their keys (keys[i] for fields[i]). */
    JsonObject request(String[] keys, TextView... fields) {
        JsonObject json = new JsonObject();
        json.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        for (int i = 0; i < keys.length; i++) {
            json.addProperty(keys[i], fields[i].getText().toString().trim());
        }
        return json;
    }

    /** Sends the form; when saved, back to My Profile, else the backend's message. */
    void save(Call<JsonObject> call, String done) {
        showLoading();
        call.enqueue(new Answer<>(this, cross_intent, JsonObject.class, answer -> {
            if (answer.get("Status").getAsString().equals("0")) {
                onSaved();
                showMessage(done);
                ((MLMMainActivity) context).ReplaceFragment(new MyProfile(), "My Profile");
            } else {
                showMessage(answer.get("ErrorMessage").getAsString());
            }
        }));
    }

    /** Told when the backend has saved the form. */
    void onSaved() {
    }

    /** Uploads the image as the kind ("Profile": the member's photo, "Bank": the bank proof) and shows it. */
    void upload(File file, String kind, ImageView image) {
        showLoading();
        RequestBody text = RequestBody.create(MediaType.parse("text/plain"), PreferencesManager.getInstance(context).getUserid());
        MultipartBody.Part part = MultipartBody.Part.createFormData("", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        ServiceGenerator.createServiceFile(ApiServices.class)
                .uploadImage(text, RequestBody.create(MediaType.parse("text/plain"), kind), part)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        hideLoading();
                        JsonObject answer = response.body();
                        if (answer != null && answer.get("Status").getAsString().equals("0")) {
                            String url = answer.get("ImageUrl").getAsString();
                            if (kind.equals("Profile")) {
                                PreferencesManager.getInstance(context).setImage(url);
                            }
                            Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_user_bg)).into(image);
                            showMessage("Image uploaded");
                        } else {
                            showMessage("Upload failed");
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        hideLoading();
                        showMessage(t.getMessage());
                    }
                });
    }
}
