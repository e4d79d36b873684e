/*
 * Stand-in for the Razorpay payment SDK (com.razorpay), a billing service that can't be had here.
 * It checks the payload's required fields like the SDK, then tells the payment service (the
 * backend stand-in's RazorpayCheckout, at the address of the system property garsanex.server, read
 * at each checkout) the order id, amount, method and outcome of the checkout, and hands the
 * service's answer to the listener: onPaymentSuccess for a captured payment, else onPaymentError.
 * Without garsanex.server there is no payment service and the checkout fails.
 *
 * The outcome is always unpaid, except in a test: the private static field "paid" is the tests'
 * switch. Only test code sets it, by reflection; nothing in the app or the stubs writes it.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Razorpay extends BaseRazorpay {
    public static final int PAYMENT_CANCELED = 0;
    public static final int NETWORK_ERROR = 2;
    private static boolean paid;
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
        String server = System.getProperty("garsanex.server");
        new Thread(() -> {
            JSONObject answer = checkout(server, payload);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (paid && "captured".equals(answer.optString("status"))) {
                    listener.onPaymentSuccess(answer.optString("razorpay_payment_id"), new PaymentData(answer));
                } else {
                    listener.onPaymentError(answer.has("error") ? NETWORK_ERROR : PAYMENT_CANCELED,
                            answer.optString("description"), new PaymentData(answer));
                }
            });
        }).start();
    }

    /** The payment service's answer for this checkout, or {"error", "description"} when it can't be reached. */
    private static JSONObject checkout(String server, JSONObject payload) {
        JSONObject answer = new JSONObject();
        try {
            if (server == null || server.isEmpty()) {
                throw new IOException("No payment service");
            }
            JSONObject request = new JSONObject();
            request.put("order_id", payload.optString("order_id"));
            request.put("amount", payload.optString("amount"));
            request.put("method", payload.optString("method"));
            request.put("paid", paid);
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/razorpay/RazorpayCheckout").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                throw new IOException("Payment service answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, read);
                }
                return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            try {
                answer.put("error", true);
                answer.put("order_id", payload.optString("order_id"));
                answer.put("description", e.getMessage());
            } catch (JSONException ignored) {
                // only string and boolean values
            }
            return answer;
        }
    }

    public void onBackPressed() {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
