/*
 * Shows the member's support tickets and raises new ones. onCreateView binds the form, wires the
 * attachment picker and submit button, and loads the list. onPickResult receives the picker's
 * result and keeps the chosen image as a File in attachment, which submit reads. submit checks
 * both text fields and sends id, subject, message and the optional image as multipart parts. On a
 * status of "0" it clears the form and reloads the list through getTickets, so the new ticket
 * appears.
 */
package com.garsanex.mlm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.FileUtils;
import com.garsanex.constants.BaseFragment;
import com.garsanex.mlm.adapter.AdapterSupport;
import com.garsanex.model.response.support.ResponseSupport;
import com.garsanex.model.responseSupportUpload.ResponseSupportUpload;
import com.garsanex.retrofit.Answer;
import com.garsanex.retrofit.ApiServices;
import com.garsanex.retrofit.ServiceGenerator;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 24 x 7 Help (drawer): the member's support tickets with their replies (SupportList), and a new
 * ticket, its subject, message and an optional picked image, sent as a multipart upload
 * (SupportUpload); the new ticket then shows in the list.
 */
public class Support extends BaseFragment {
    private EditText etSubject;
    private EditText etMessage;
    private ImageView imgAttachment;
    private RecyclerView rvSupport;
    /**
     * Null until an image is picked, and reset to null after a successful submit; while null, the
     * upload gets no file part.
     */
    private File attachment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mlm_support, container, false);
        etSubject = view.findViewById(R.id.et_subject);
        etMessage = view.findViewById(R.id.et_message);
        imgAttachment = view.findViewById(R.id.img_attachment);
        rvSupport = view.findViewById(R.id.rv_support);
        rvSupport.setLayoutManager(new LinearLayoutManager(context));
        // The dialog is shown on the parent fragment manager; its result does not come back here
        // directly but through onPickResult.
        imgAttachment.setOnClickListener(v ->
                PickImageDialog.build(new PickSetup().setTitle("Attach an Image")).show(getParentFragmentManager()));
        view.findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
        getTickets();
        return view;
    }

    private void getTickets() {
        showLoading();
        JsonObject json = new JsonObject();
        json.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        // Only a status of "0" replaces the adapter; any other answer leaves the current list on
        // screen, so a failed reload keeps the tickets already shown.
        apiServices.SupportList(bodyParam(json)).enqueue(new Answer<>(this, cross_intent, ResponseSupport.class, answer -> {
            if (answer.getStatus().equals("0")) {
                rvSupport.setAdapter(new AdapterSupport(context, answer.getLstsupport()));
            }
        }));
    }

    /** The picked image (handed on by MLMMainActivity) becomes the new ticket's attachment. */
    public void onPickResult(PickResult r) {
        // A result carrying an error leaves the previous attachment and its preview untouched.
        if (r.getError() == null) {
            attachment = FileUtils.getFile(context, r.getUri());
            Glide.with(context).load(r.getUri()).into(imgAttachment);
        }
    }

    private void submit() {
        // filled checks every field before returning, so an empty subject and an empty message are
        // both marked "Required" at once.
        if (!ProfileForm.filled(etSubject, etMessage)) {
            return;
        }
        MediaType text = MediaType.parse("text/plain");
        // The file is sent under the part name "Attachment"; with no attachment the call is given
        // null for that part.
        MultipartBody.Part file = attachment == null ? null
                : MultipartBody.Part.createFormData("Attachment", attachment.getName(), RequestBody.create(MediaType.parse("image/*"), attachment));
        showLoading();
        ServiceGenerator.createServiceFile(ApiServices.class).SupportUpload(
                RequestBody.create(text, PreferencesManager.getInstance(context).getUserid()),
                RequestBody.create(text, etSubject.getText().toString().trim()),
                RequestBody.create(text, etMessage.getText().toString().trim()), file).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                // Retrofit leaves body() null for a response that is not successful, and this
                // treats that as a generic failure.
                if (response.body() == null) {
                    showMessage("Something went wrong!");
                    return;
                }
                // The body arrives as a raw JsonObject and is mapped onto ResponseSupportUpload
                // here with a plain Gson instance.
                ResponseSupportUpload answer = new GsonBuilder().create().fromJson(response.body(), ResponseSupportUpload.class);
                if (answer.getStatus().equals("0")) {
                    etSubject.setText("");
                    etMessage.setText("");
                    attachment = null;
                    // The preview goes back to the attach icon as attachment becomes null, so it
                    // never shows an image that would not be sent.
                    imgAttachment.setImageResource(R.drawable.ic_attach);
                    showMessage("Ticket raised: " + answer.getSubject());
                    getTickets();
                } else {
                    showMessage(answer.getErrorMessage());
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
