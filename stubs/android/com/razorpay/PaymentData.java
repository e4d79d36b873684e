/*
 * Stand-in for the Razorpay payment SDK (com.razorpay): the data that comes with a checkout's
 * outcome.
 */
package com.razorpay;

import org.json.JSONObject;

public class PaymentData {
    private final JSONObject data;

    public PaymentData(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
