/*
 * Stand-in for the Razorpay payment SDK (com.razorpay), a billing service that can't be had here:
 * see Razorpay.
 */
package com.razorpay;

import android.app.Activity;

import java.util.Map;

public class BaseRazorpay {
    protected final Activity activity;
    protected String apiKey;

    public BaseRazorpay(Activity activity) {
        this.activity = activity;
    }

    public void changeApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public interface ValidationListener {
        void onValidationSuccess();

        void onValidationError(Map<String, String> error);
    }
}
