/*
 * Lets a user add money to a wallet. On start it fetches the passbook to show the current balance.
 * On the add-money button it validates the entered amount, converts it to paise for the chosen
 * method and asks the server to create an order. The returned order id is kept in orderId and
 * drives the next step: UPI goes through the Razorpay SDK inside the embedded WebView, card
 * methods hand off to BaseCardFormActivity, and the offline choice opens OfflineWallet. After a
 * UPI result the order is queried again, and a captured payment triggers a fresh balance fetch;
 * every server response carries an encrypted Body that is decrypted before parsing.
 */
package com.garsanex.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.Utils;
import com.garsanex.constants.BaseActivity;
import com.garsanex.constants.Cons;
import com.garsanex.model.ResponsePassbook;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.razorpay.BaseRazorpay;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.Razorpay;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers as the Razorpay result listener, so onPaymentSuccess and onPaymentError are called
 * back after razorpay.submit in sendRequest.
 */
public class AddFundToWallet extends BaseActivity implements PaymentResultWithDataListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.radioGroup_payment)
    RadioGroup radioGroupPayment;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.payment_webview)
    WebView paymentWebview;
    @BindView(R.id.et_amount)
    TextInputEditText etAmount;
    @BindView(R.id.input_layout_amount)
    TextInputLayout inputLayoutAmount;
    @BindView(R.id.txtWalletBalance)
    TextView txtWalletBalance;

    /**
     * Created only in proceedToUpi, once per UPI attempt; onBackPressed and onActivityResult call
     * into it.
     */
    Razorpay razorpay;
    /**
     * Checkout options built in proceedToUpi and read by both validateFields and submit in
     * sendRequest.
     */
    JSONObject payload;
    /**
     * Locale.ENGLISH fixes the decimal separator as a dot, which the replace(".", "") calls in
     * onViewClicked rely on to turn a two-decimal string into whole paise.
     */
    private static DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    double totalAddAmount = 0.0;
    /**
     * Filled by onViewClicked before createOrder, then sent to the order request and passed on to
     * the chosen payment step.
     */
    String amountInPaise = "";
    private String paymentId = "";
    /**
     * Set from the create-order response, then read by the card hand-offs, the UPI payload and
     * updateOrder.
     */
    private String orderId = "";
    private String trans = "";
    Bundle param;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_fund);
        ButterKnife.bind(this);
        param = getIntent().getBundleExtra("garsaNex");
        // The passbook request is posted to run 200 ms later on this thread's looper instead of
        // inline, so it starts after onCreate has returned.
        new Handler().postDelayed(() -> getPassbook(), 200);
        title.setText("Add Money");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the amount every time the screen comes to the foreground, including the first
        // time, so the field starts empty after returning from another screen.
        etAmount.setText("");
    }

    @OnClick({R.id.addmoney_btn, R.id.side_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The side menu control works as a back button: it hides the keyboard and closes this
            // screen.
            case R.id.side_menu:
                Utils.hideSoftKeyboard(context);
                finish();
                break;
            case R.id.addmoney_btn:
                Utils.hideSoftKeyboard(context);
                // Nothing proceeds unless Validation passes; when it returns false it has already
                // shown its own message.
                if (Validation()) {
                    // amountInPaise is the amount in paise: two decimals with the dot removed
                    switch (radioGroupPayment.getCheckedRadioButtonId()) {
                        case R.id.radio_upi:
                            totalAddAmount = 0.0;
                            totalAddAmount = 0.0 + Double.parseDouble(etAmount.getText().toString());
                            // UPI charges the amount as entered, e.g. 150.5 formats to "150.50"
                            // and becomes "15050".
                            amountInPaise = format.format(totalAddAmount);
                            amountInPaise = amountInPaise.replace(".", "");
                            LoggerUtil.logItem(totalAddAmount);
                            LoggerUtil.logItem(amountInPaise);
                            createOrder("UPI");
                            break;
                        case R.id.radio_RupeyCard:
                            totalAddAmount = 0.0;
                            totalAddAmount = 0.0 + Double.parseDouble(etAmount.getText().toString());
                            // RuPay also has no surcharge, so 250 becomes "250.00" and then
                            // "25000".
                            amountInPaise = format.format(totalAddAmount);
                            amountInPaise = amountInPaise.replace(".", "");
                            LoggerUtil.logItem(totalAddAmount);
                            LoggerUtil.logItem(amountInPaise);
                            createOrder("RUPAY");
                            break;
                        case R.id.radio_Credit:
                            totalAddAmount = 0.0;
                            // credit cards carry a 1.8% surcharge
                            totalAddAmount = (Double.parseDouble(etAmount.getText().toString()) * 1.8 / 100);
                            // Worked through: an entry of 1000 gives a surcharge of 18, a total of
                            // 1018, "1018.00" and amountInPaise "101800".
                            totalAddAmount = totalAddAmount + Double.parseDouble(etAmount.getText().toString());
                            amountInPaise = format.format(totalAddAmount);
                            amountInPaise = amountInPaise.replace(".", "");
                            LoggerUtil.logItem(totalAddAmount);
                            LoggerUtil.logItem(amountInPaise);
                            createOrder("CREDIT");
                            break;
                        // Other debit cards are ordered as DEBIT with no surcharge and continue on
                        // the same card form as RuPay.
                        case R.id.radio_OtherDebit:
                            totalAddAmount = 0.0;
                            if (Double.parseDouble(etAmount.getText().toString().trim()) <= 2000) {
                                totalAddAmount = totalAddAmount + Double.parseDouble(etAmount.getText().toString());
                                amountInPaise = format.format(totalAddAmount);
                                amountInPaise = amountInPaise.replace(".", "");
                                LoggerUtil.logItem(totalAddAmount);
                                LoggerUtil.logItem(amountInPaise);
                                createOrder("DEBIT");
                            } else {
                                totalAddAmount = totalAddAmount + Double.parseDouble(etAmount.getText().toString());
                                amountInPaise = format.format(totalAddAmount);
                                amountInPaise = amountInPaise.replace(".", "");
                                LoggerUtil.logItem(totalAddAmount);
                                LoggerUtil.logItem(amountInPaise);
                                createOrder("DEBIT");
                            }

                            break;

                        // The offline choice skips order creation and passes the trimmed rupee
                        // amount, not paise, to OfflineWallet, closing this screen.
                        case R.id.radio_offline:
                            Bundle bundle = new Bundle();
                            bundle.putString("amount", etAmount.getText().toString().trim());
                            goToActivityWithFinish(context, OfflineWallet.class, bundle);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Checks in order: empty amount, amount below 100, no payment method chosen (checked id -1). A
     * non-numeric entry throws in parseDouble and is also reported as "Enter Amount". Each failure
     * shows one message and returns false, e.g. "99.5" stops at the minimum check.
     */
    private boolean Validation() {
        try {
            String amt = etAmount.getText().toString().trim();
            if (amt.equalsIgnoreCase("")) {
                showMessage("Enter Amount");
                return false;
            }
            if (Double.parseDouble(amt) < 100) {
                showMessage("Minimum transaction amount is ₹100");
                return false;
            }
            if (radioGroupPayment.getCheckedRadioButtonId() == -1) {
                showMessage("Please select any payment method to add money.");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Enter Amount");
            return false;
        }
        return true;
    }

    /**
     * Passes the paise amount, card type, source and order id to BaseCardFormActivity and closes
     * this screen, so the card flow never reaches onPaymentSuccess or updateOrder here.
     */
    private void proceedToCreditCard(String amt) {
        LoggerUtil.logItem(amt);
        try {
            LoggerUtil.logItem("ActualAMount-" + amt);
            Bundle bundle = new Bundle();
            bundle.putString("amount", amt);
            bundle.putString("card_type", "creditCard");
            bundle.putString("from", "wallet");
            bundle.putString("paymentId", paymentId);
            bundle.putString("orderId", orderId);
            goToActivityWithFinish(this, BaseCardFormActivity.class, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same hand-off as the credit path but marked "debitcard"; createOrder uses it for both RUPAY
     * and DEBIT orders.
     */
    private void proceedToRupayDebit(String amt) {

        Bundle bundle = new Bundle();
        bundle.putString("amount", amt);
        bundle.putString("card_type", "debitcard");
        bundle.putString("from", "wallet");
        bundle.putString("paymentId", paymentId);
        bundle.putString("orderId", orderId);
        goToActivityWithFinish(this, BaseCardFormActivity.class, bundle);
    }

    /**
     * Builds a Razorpay checkout payload for a UPI intent flow tied to the server's order id, then
     * validates and submits it through sendRequest.
     */
    private void proceedToUpi(String amt) {
        razorpay = new Razorpay(context);
        razorpay.changeApiKey("YOUR_RAZORPAY_KEY");
        // Checkout pages render inside paymentWebview, which sendRequest makes visible only after
        // validation succeeds.
        razorpay.setWebView(paymentWebview);
        LoggerUtil.logItem(amt);
        try {
            // The payload starts from a JSON literal holding currency INR; the amount added next
            // is the paise string, not rupees.
            payload = new JSONObject("{currency: 'INR'}");
            payload.put("amount", amt);
            // Contact and email come from stored preferences for the signed-in user.
            payload.put("contact", PreferencesManager.getInstance(AddFundToWallet.this).getMobileno());
            payload.put("email", PreferencesManager.getInstance(AddFundToWallet.this).getEmail());
            payload.put("display_logo", true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The same package list is used for both the preferred and the other apps order.
            final JSONArray appList = new JSONArray();
            appList.put("in.org.npci.upiapp");
            appList.put("com.snapwork.hdfc");

            payload.put("description", "Add Fund");
            payload.put("method", "upi");
            payload.put("_[flow]", "intent");
            payload.put("preferred_apps_order", appList);
            payload.put("other_apps_order", appList);

            // order_id ties this checkout to the order created on the server, which updateOrder
            // queries afterwards.
            payload.put("order_id", orderId);
            LoggerUtil.logItem(payload.toString());
            sendRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lets the SDK check the payload fields first. Only on success is the WebView shown, the form
     * hidden and the payment submitted with this activity as listener. A validation error shows
     * the failing field and its description in a toast and leaves the form visible.
     */
    private void sendRequest() {
        razorpay.validateFields(payload, new BaseRazorpay.ValidationListener() {
            @Override
            public void onValidationSuccess() {
                try {
                    paymentWebview.setVisibility(View.VISIBLE);
                    nestedScroll.setVisibility(View.GONE);
                    razorpay.submit(payload, AddFundToWallet.this);
                } catch (Exception e) {
                    Log.e("com.example", "Exception: ", e);
                }
            }

            @Override
            public void onValidationError(Map<String, String> error) {
                Log.d("com.example", "Validation failed: " + error.get("field") + " " + error.get("description"));
                Toast.makeText(AddFundToWallet.this, "Validation: " + error.get("field") + " " + error.get("description"), Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // While the payment WebView is visible, back is forwarded to the SDK and the form is
        // restored instead of leaving the screen.
        if (paymentWebview.isShown()) {
            razorpay.onBackPressed();
            paymentWebview.setVisibility(View.GONE);
            nestedScroll.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every activity result to the Razorpay instance created in proceedToUpi.
        razorpay.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // Restores the form, then confirms with the server through updateOrder; the balance only
        // refreshes once the server reports the payment captured.
        paymentWebview.setVisibility(View.GONE);
        nestedScroll.setVisibility(View.VISIBLE);
        Toast.makeText(context, "Payment Successful ", Toast.LENGTH_SHORT).show();
        updateOrder();
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // A failed payment still queries the order; if the server reports it captured anyway, the
        // balance refreshes just as on success.
        paymentWebview.setVisibility(View.GONE);
        nestedScroll.setVisibility(View.VISIBLE);
        Toast.makeText(context, "Payment Failed ", Toast.LENGTH_SHORT).show();
        updateOrder();
        Log.d("com.example", "onError: " + Integer.toString(i) + ": " + paymentData);
    }

    //----------------------------- WebService Call Order Create -----------------------------
    private void createOrder(String detailType) {
        // Sends the paise amount, user id, method type and a Wallet transaction type. On a
        // decrypted Status of "0" it stores OrderId and dispatches on detailType, e.g. "CREDIT"
        // opens the card form. A non-successful HTTP response or a network failure only hides the
        // loader.
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("amount", amountInPaise);
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        jsonObject.addProperty("Type", detailType); //UPI,DEBIT,CREDIT,RUPAY

        jsonObject.addProperty("TransactionType", "Wallet");
        Call<JsonObject> jsonObjectCall = apiServices.CreateOrder(bodyParam(jsonObject));
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    hideLoading();
                    if (response.isSuccessful()) {
                        // Body holds an encrypted string; it is decrypted with cross_intent before
                        // being parsed into a JSON object.
                        String body = response.body().get("Body").getAsString();
                        String decrypted = Cons.decryptMsg(body, cross_intent);
                        LoggerUtil.logItem(decrypted);
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        JsonObject jsonResp = gson.fromJson(decrypted, JsonObject.class);
                        LoggerUtil.logItem(jsonResp);
                        if (jsonResp.get("Status").getAsString().equalsIgnoreCase("0")) {
                            orderId = jsonResp.get("OrderId").getAsString();
                            switch (detailType) {
                                case "UPI":
                                    proceedToUpi(amountInPaise);
                                    break;
                                case "RUPAY":
                                // RUPAY and DEBIT share the debit card form.
                                case "DEBIT":
                                    proceedToRupayDebit(amountInPaise);
                                    break;
                                case "CREDIT":
                                    proceedToCreditCard(amountInPaise);
                                    break;
                            }
                        } else {
                            showMessage("{Please Try Again");
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
            }
        });

    }

    //----------------------------- WebService Call Fetch Payment By Order -----------------------------
    private void updateOrder() {
        // Looks up the payment for the stored orderId. Only a status of "captured", case ignored,
        // schedules a passbook refresh 200 ms later; any other status changes nothing on screen.
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        jsonObject.addProperty("OrderId", orderId);
        LoggerUtil.logItem(jsonObject);
        Call<JsonObject> jsonObjectCall = apiServices.FetchPaymentByOrder(bodyParam(jsonObject));
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    hideLoading();
                    LoggerUtil.logItem("" + String.valueOf(response.body()));
                    if (response.isSuccessful()) {
                        String body = response.body().get("Body").getAsString();
                        String decrypted = Cons.decryptMsg(body, cross_intent);
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        JsonObject jsonResp = gson.fromJson(decrypted, JsonObject.class);
                        LoggerUtil.logItem(jsonResp);
                        // The key here is lower-case status, unlike Status in the create-order and
                        // passbook responses.
                        if (jsonResp.get("status").getAsString().equalsIgnoreCase("captured")) {
                            new Handler().postDelayed(() -> getPassbook(), 200);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
            }
        });
    }

    //----------------------------- WebService Call -----------------------------
    private void getPassbook() {
        // Fetches the user's passbook. A decrypted status of "0" goes to setData, any other status
        // shows the server's error message, and a non-successful HTTP response shows a generic
        // error.
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        LoggerUtil.logItem(jsonObject);
        Call<JsonObject> jsonObjectCall = apiServices.PassBook(bodyParam(jsonObject));
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The loader is hidden before parsing, so it closes even if decryption or parsing
                // throws.
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                try {
                    if (response.isSuccessful()) {

                        String body = response.body().get("Body").getAsString();
                        String decrypted = Cons.decryptMsg(body, cross_intent);
                        LoggerUtil.logItem(decrypted);
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        ResponsePassbook responseData = gson.fromJson(decrypted, ResponsePassbook.class);
                        LoggerUtil.logItem(responseData);
                        if (responseData.getStatus().equalsIgnoreCase("0")) {
                            setData(responseData);
                        } else {
                            showMessage(responseData.getErrorMessage());
                        }
                    } else {
                        showMessage("Something went wrong!");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Stores the transaction PIN in preferences and shows the balance as one HTML line whose
     * header and amount get separate colours from getColoredSpanned.
     */
    private void setData(ResponsePassbook responseData) {
        // Save transaction PIN
        PreferencesManager.getInstance(context).setTransactionPIN(responseData.getPin());

        String header1 = "DW Pe Wallet Amount :";
        String spannedHeader = getColoredSpanned(header1, "#535353");
        String data1 = "₹" + responseData.getDWPeBalance();
        String spannedData1 = getColoredSpanned(data1, "#000313");
        // Html.fromHtml renders the coloured markup, so the label and the amount appear in their
        // own colours in one TextView.
        txtWalletBalance.setText(Html.fromHtml(spannedHeader + " " + spannedData1));
    }
}
