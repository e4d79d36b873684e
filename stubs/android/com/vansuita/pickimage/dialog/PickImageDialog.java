/*
 * Stand-in for the PickImage library (com.vansuita.pickimage), which no registry here serves: a
 * dialog offering the camera and the gallery. The camera's photo is saved to the app's cache; the
 * picked image goes to the listener set with setOnPickResult, else to the activity when it is an
 * IPickResult.
 */
package com.vansuita.pickimage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Offers camera, gallery and cancel buttons; a pick is started for a result from this fragment,
 * and onActivityResult turns it into a PickResult (the camera's thumbnail written as a JPEG in the
 * cache, the gallery's uri, or the exception), then dismisses and passes it on. A cancelled pick,
 * or one that returns no data, dismisses nothing and reports nothing.
 */
public class PickImageDialog extends DialogFragment {
    private static final int CAMERA = 501;
    private static final int GALLERY = 502;
    private PickSetup setup = new PickSetup();
    private IPickResult onPickResult;
    private IPickCancel onPickCancel;

    public static PickImageDialog build(PickSetup setup) {
        PickImageDialog dialog = new PickImageDialog();
        dialog.setup = setup;
        return dialog;
    }

    public PickImageDialog setOnPickResult(IPickResult onPickResult) {
        this.onPickResult = onPickResult;
        return this;
    }

    public PickImageDialog setOnPickCancel(IPickCancel onPickCancel) {
        this.onPickCancel = onPickCancel;
        return this;
    }

    public PickImageDialog show(FragmentManager fragmentManager) {
        show(fragmentManager, "PickImageDialog");
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout options = new LinearLayout(getContext());
        options.setOrientation(LinearLayout.VERTICAL);
        Button camera = option(options, "Camera", setup.getCameraIcon());
        Button gallery = option(options, "Gallery", setup.getGalleryIcon());
        Button cancel = option(options, "Cancel", 0);
        if (setup.getCancelTextColor() != 0) {
            cancel.setTextColor(setup.getCancelTextColor());
        }
        camera.setOnClickListener(v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA));
        gallery.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY));
        cancel.setOnClickListener(v -> {
            if (onPickCancel != null) {
                onPickCancel.onCancelClick();
            }
            dismiss();
        });
        return new AlertDialog.Builder(requireContext()).setTitle(setup.getTitle()).setView(options).create();
    }

    private Button option(LinearLayout options, String text, int icon) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        options.addView(button);
        return button;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        PickResult result;
        try {
            result = new PickResult(requestCode == CAMERA ? savePhoto((Bitmap) data.getExtras().get("data")) : data.getData(), null);
        } catch (IOException | RuntimeException e) {
            result = new PickResult(null, e);
        }
        IPickResult receiver = onPickResult != null ? onPickResult
                : getActivity() instanceof IPickResult ? (IPickResult) getActivity() : null;
        dismiss();
        if (receiver != null) {
            receiver.onPickResult(result);
        }
    }

    private Uri savePhoto(Bitmap photo) throws IOException {
        File file = new File(requireContext().getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
