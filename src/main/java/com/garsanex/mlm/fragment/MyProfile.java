/*
 * Shows the signed-in member's profile and lets the member replace the profile picture. When the
 * view is created, it draws the image URL saved in preferences. If a connection exists, it posts
 * the user id to the profile service, decrypts the reply, stores it in AppConfig and copies its
 * fields into the bound TextViews. Tapping the picture opens a picker. A picked image goes to a
 * square crop, whose result is shown at once and sent as a multipart upload; a successful upload
 * saves the returned image URL back to preferences. Header taps expand or collapse three detail
 * cards, and the edit button swaps in EditProfile.
 */
package com.garsanex.mlm.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsanex.R;
import com.garsanex.activity.MainActivity;
import com.garsanex.app.AppConfig;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.FileUtils;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseFragment;
import com.garsanex.constants.Cons;
import com.garsanex.mlm.activity.MLMMainActivity;
import com.garsanex.model.profile.ResponseViewProfile;
import com.garsanex.retrofit.ApiServices;
import com.garsanex.retrofit.ServiceGenerator;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the picker's cancel and result listener. Every view field below is usable only between
 * ButterKnife.bind in onCreateView and unbinder.unbind in onDestroyView; outside that span the
 * fields are null.
 */
public class MyProfile extends BaseFragment implements IPickCancel, IPickResult {

    /**
     * The generated MyProfile_ViewBinding fills these from the mlm_profile layout. A missing id
     * makes bind throw instead of leaving a field null.
     */
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.tv_first_name)
    TextView tvFirstName;
    @BindView(R.id.tv_last_name)
    TextView tvLastName;
    @BindView(R.id.tv_dob)
    TextView tvDob;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_marital_status)
    TextView tvMaritalStatus;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_nom_name)
    TextView tvNomName;
    @BindView(R.id.tv_nom_relation)
    TextView tvNomRelation;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_ifsc)
    TextView tvIfsc;
    @BindView(R.id.tv_insurance_number)
    TextView tv_insurance_number;
    @BindView(R.id.tv_policy_number)
    TextView tvPolicyNumber;
    @BindView(R.id.tv_pan)
    TextView tvPan;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_pincode)
    TextView tvPincode;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_account_holder_name)
    TextView tvAccountHolderName;
    @BindView(R.id.tv_premium)
    TextView tvPremium;
    @BindView(R.id.tv_policy_holder_Name)
    TextView tvPolicyHolderName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_policy_nominee_name)
    TextView tvPolicyNomineeName;
    /**
     * These are the three collapsible sections; onViewClicked toggles each one from its header
     * TextView below.
     */
    @BindView(R.id.cardPersonal)
    CardView cardPersonal;
    @BindView(R.id.cardBank)
    CardView cardBank;
    @BindView(R.id.cardInsurrance)
    CardView cardInsurrance;
    @BindView(R.id.tv_personal_detail)
    TextView tvPersonalDetail;
    @BindView(R.id.tv_bank_detail)
    TextView tvBankDetail;
    @BindView(R.id.tv_insurance_detail)
    TextView tvInsuranceDetail;
    /**
     * Local file of the last cropped image, set in onActivityResult just before it is uploaded.
     */
    private File profileFile;
    /**
     * Holds the last picker built by showDialog; each tap on the picture builds a new one.
     */
    private PickImageDialog dialog;
    /**
     * Each showProgressDialog call creates a new instance here; the upload callbacks and the catch
     * dismiss whichever instance the field holds at that moment.
     */
    private ProgressDialog pd;
    /**
     * Returned by ButterKnife.bind and used once in onDestroyView to null the view fields and
     * remove the click listeners.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.mlm_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws the saved URL as a circle. The placeholder shows while loading and the error
        // drawable shows when the load fails, so the default icon appears until a picture is
        // available.
        Glide.with(context).load(PreferencesManager.getInstance(context).getImage()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_user_bg).error(R.drawable.ic_user_bg)).into(imgUser);
        // A connectivity status of 0 counts as offline: the request is skipped and only the alert
        // is shown, so the fields keep their layout text.
        if (NetworkUtils.getConnectivityStatus(context) != 0)
            getProfile();
        else showMessage(getResources().getString(R.string.alert_internet));
    }

    /**
     * The request body is a JSON object with the single key Pk_UserId, taken from preferences and
     * wrapped by bodyParam before sending.
     */
    private void getProfile() {
        // Each path that returns from the request needs a matching hideLoading.
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        LoggerUtil.logItem(jsonObject);
        apiServices.getViewProfile(bodyParam(jsonObject)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The loader is hidden before parsing, so it also goes away when decryption or
                // parsing throws and the catch below swallows the error.
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                try {
                    // An unsuccessful HTTP code falls through with no message, and the fields stay
                    // as they were.
                    if (response.isSuccessful()) {
                        // The reply's Body member is an encrypted string that decryptMsg turns
                        // back into JSON text using cross_intent. A null body or a missing Body
                        // member throws here and lands in the catch.
                        String responseViewProfileStr = Cons.decryptMsg(response.body().get("Body").getAsString(), cross_intent);
                        LoggerUtil.logItem(responseViewProfileStr);
                        // Kept in the static AppConfig field, replacing any earlier profile, so
                        // the parsed data outlives this fragment.
                        AppConfig.responseViewProfile = new GsonBuilder().create().fromJson(responseViewProfileStr, ResponseViewProfile.class);
                        // Only a status of "0", compared ignoring case, fills the views; any other
                        // status leaves them unchanged and shows no message.
                        if (AppConfig.responseViewProfile.getStatus().equalsIgnoreCase("0")) {
                            // If the view was destroyed before the reply arrived, unbind has
                            // already nulled these fields, and the exception from setText is
                            // absorbed by the catch.
                            tvFirstName.setText(AppConfig.responseViewProfile.getFirstName());
                            tvLastName.setText(AppConfig.responseViewProfile.getLastName());
                            tvDob.setText(AppConfig.responseViewProfile.getDOB());
                            tvGender.setText(AppConfig.responseViewProfile.getSex());
                            tvPan.setText(AppConfig.responseViewProfile.getPanNo());
                            tvAddress.setText(AppConfig.responseViewProfile.getAddress());
                            tvPincode.setText(AppConfig.responseViewProfile.getPinCode());
                            tvState.setText(AppConfig.responseViewProfile.getState());
                            tvCity.setText(AppConfig.responseViewProfile.getCity());
                            tvMaritalStatus.setText(AppConfig.responseViewProfile.getMarritalStatus());

                            tvEmail.setText(AppConfig.responseViewProfile.getEmail());
                            tvNomName.setText(AppConfig.responseViewProfile.getNomineeName());
                            tvNomRelation.setText(AppConfig.responseViewProfile.getNomineRealation());
                            tvAccountHolderName.setText(AppConfig.responseViewProfile.getAccountHolderName());
                            tvBankAccount.setText(AppConfig.responseViewProfile.getMemberAccNo());
                            tvBankName.setText(AppConfig.responseViewProfile.getMemberBankName());
                            tvIfsc.setText(AppConfig.responseViewProfile.getIFSCCode());
                            tv_insurance_number.setText(AppConfig.responseViewProfile.getInsuranceNumber());
                            tvPremium.setText(AppConfig.responseViewProfile.getPremium());
                            tvPolicyNumber.setText(AppConfig.responseViewProfile.getPolicyNumber());
                            tvPolicyHolderName.setText(AppConfig.responseViewProfile.getPolicyHolderName());
                            tvCompanyName.setText(AppConfig.responseViewProfile.getCompanyName());
                            // The policy nominee comes from getNomineName, a different getter from
                            // the getNomineeName used for the personal nominee above.
                            tvPolicyNomineeName.setText(AppConfig.responseViewProfile.getNomineName());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Covers network or conversion failure; the throwable's own message is shown as
                // is.
                hideLoading();
                showMessage(t.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Nulls every bound field and detaches the click listeners; calling it a second time
        // throws IllegalStateException from the binding.
        unbinder.unbind();
        super.onDestroyView();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoggerUtil.logItem("Reach onActivity");
        // 203: result of the crop activity
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // Resolves the content URI to a File for the multipart body. The URI itself is
                // then drawn, so the new picture appears before the upload ends and stays even if
                // the upload fails.
                profileFile = FileUtils.getFile(context, result.getUri());
                Glide.with(context).load(result.getUri()).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_user_bg).error(R.drawable.ic_user_bg).into(imgUser);
                // "Profile" travels as the separate fileName text part; the name of the image part
                // comes from the File itself.
                uploadFile(profileFile, "Profile");
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                LoggerUtil.logItem(error.getMessage());
            }
        }
    }

    /**
     * The dialog is non-cancellable, so back presses and outside taps cannot close it; only the
     * upload callbacks or the catch in uploadFile dismiss it.
     */
    private void showProgressDialog() {
        pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Upload Profile Pic...");
        pd.setMessage("Please wait.");
        pd.setCancelable(false);
        pd.show();
    }

    private void uploadFile(File file, String fileName) {
        try {
            showProgressDialog();
            RequestBody profileBody = RequestBody.create(MediaType.parse("image/*"), file);
            RequestBody memberId = RequestBody.create(MediaType.parse("text/plain"), PreferencesManager.getInstance(context).getUserid());
            RequestBody fileNames = RequestBody.create(MediaType.parse("text/plain"), fileName);
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("", file.getName(), profileBody);
            ApiServices api = ServiceGenerator.createServiceFile(ApiServices.class);
            Call<JsonObject> uploadCall = api.uploadImage(memberId, fileNames, fileToUpload);
            uploadCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    LoggerUtil.logItem(response.body());
                    Log.e("***********", call.request().url().toString());
                    // Dismissed before the body is inspected, so the dialog closes whatever the
                    // reply holds.
                    pd.dismiss();
                    // Gson turns the JsonObject back into a JsonObject, so object holds the same
                    // fields as response.body(). An error reply has no body and a refused upload
                    // no image URL; both only show a message.
                    JsonObject object = new GsonBuilder().create().fromJson(response.body(), JsonObject.class);
                    // The saved URL is what onViewCreated loads the next time this screen opens,
                    // so the new picture persists only after this branch runs.
                    if (object != null && object.has("ImageUrl") && object.get("Status").getAsString().equalsIgnoreCase("0"))
                        PreferencesManager.getInstance(context).setImage(object.get("ImageUrl").getAsString());
                    else
                        showMessage("Something went wrong!");
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.e("***********", call.request().url().toString());
                    Log.e("***********", "= " + t.getMessage());
                    pd.dismiss();
                    showMessage(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            pd.dismiss();
            showMessage("Something went wrong!");
        }
    }

    @Override
    public void onPickResult(PickResult r) {
        // A pick that reports an error is dropped without a message. Otherwise the picked URI
        // opens a crop screen fixed at a 1:1 ratio, so the uploaded picture is square.
        if (r.getError() == null) {
            CropImage.activity(r.getUri())
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setAspectRatio(1, 1)
                    .setFixAspectRatio(true)
                    .start(context);
        }
    }

    @OnClick({R.id.img_user, R.id.btn_edit_profile, R.id.tv_personal_detail, R.id.tv_bank_detail, R.id.tv_insurance_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_profile:
                // The host is tried as MLMMainActivity first. If it is a MainActivity, the cast
                // throws ClassCastException and the catch swaps the fragment through
                // MainActivity's method instead; both paths use the tag "Profile".
                try {
                    ((MLMMainActivity) getActivity()).ReplaceFragment(new EditProfile(), "Profile");
                } catch (Exception e) {
                    e.printStackTrace();
                    ((MainActivity) getActivity()).replaceFragment(new EditProfile(), "Profile");
                }
                break;
            case R.id.img_user:
                showDialog();
                break;
            // Each header toggles its own card. A visible card becomes GONE with a plus icon; any
            // other state becomes VISIBLE with a minus icon. The icon goes in the right-hand
            // drawable slot, and 0 leaves the other slots empty.
            case R.id.tv_personal_detail:
                if (cardPersonal.getVisibility() == View.VISIBLE) {
                    cardPersonal.setVisibility(View.GONE);
                    tvPersonalDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus_profile, 0);
                } else {
                    cardPersonal.setVisibility(View.VISIBLE);
                    tvPersonalDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_minus, 0);

                }

                break;
            case R.id.tv_bank_detail:
                if (cardBank.getVisibility() == View.VISIBLE) {
                    cardBank.setVisibility(View.GONE);
                    tvBankDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus_profile, 0);
                } else {
                    cardBank.setVisibility(View.VISIBLE);
                    tvBankDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_minus, 0);

                }
                break;
            case R.id.tv_insurance_detail:
                if (cardInsurrance.getVisibility() == View.VISIBLE) {
                    cardInsurrance.setVisibility(View.GONE);
                    tvInsuranceDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus_profile, 0);
                } else {
                    cardInsurrance.setVisibility(View.VISIBLE);
                    tvInsuranceDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_minus, 0);

                }
                break;
        }
    }

    /**
     * Builds a fresh picker on every tap, with a title, gallery and camera icons and an
     * accent-coloured cancel label, and registers this fragment as its cancel listener.
     */
    void showDialog() {
        PickSetup setup = new PickSetup();
        setup.setTitle("Select Profile Picture");
        setup.setGalleryIcon(R.mipmap.gallery_colored);
        setup.setCameraIcon(R.mipmap.camera_colored);
        setup.setCancelTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        dialog = PickImageDialog.build(setup);
        dialog.setOnPickCancel(this);
        dialog.show(getFragmentManager());
    }

    /**
     * Cancelling the picker leaves the current picture and all state as they were.
     */
    @Override
    public void onCancelClick() {

    }
}
