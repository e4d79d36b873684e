/*
 * Stand-in for the Razorpay payment SDK (com.razorpay), a billing service that can't be had here.
 * It checks the payload's required fields like the SDK and answers every checkout unpaid: the
 * payment ends in the error callback.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Razorpay extends BaseRazorpay {
    public static final int PAYMENT_CANCELED = 0;
    private WebView webView;

    public Razorpay(Activity activity) {
        super(activity);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void validateFields(JSONObject payload, ValidationListener listener) {
        for (String field : new String[]{"amount", "currency", "contact", "email", "method"}) {
            if (payload.optString(field).isEmpty()) {
                Map<String, String> error = new HashMap<>();
                error.put("field", field);
                error.put("description", field + " is required");
                listener.onValidationError(error);
                return;
            }
        }
        listener.onValidationSuccess();
    }

    public void submit(JSONObject payload, PaymentResultWithDataListener listener) {
        JSONObject data = new JSONObject();
        try {
            data.put("order_id", payload.optString("order_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed", new PaymentData(data)));
    }

    public void onBackPressed() {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
