package com.garsanex.common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loader that screens show while a call is on its way.
 */
public class DialogUtil {

    public static ProgressDialog showLoadingDialog(Context context, String tag) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }
}
