/*
 * Collects card details, turns them into a Razorpay card payment and, once the payment ends either
 * way, asks the server for the order's payment record before leaving the screen. A pay click
 * validates the form, and one of two near-identical builders fills the shared payload field.
 * sendRequest then validates that payload through Razorpay, swaps the form for the WebView and
 * submits it. The outcome arrives through onPaymentSuccess or onPaymentError. Both restore the
 * form and call updateOrder, whose reply ends in onBackPressed. Because the WebView is hidden by
 * then, that back call closes the activity.
 */
package com.garsanex.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braintreepayments.cardform.OnCardFormSubmitListener;
import com.braintreepayments.cardform.utils.CardType;
import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CardForm;
import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.LoggerUtil;
import com.garsanex.constants.BaseActivity;
import com.garsanex.constants.Cons;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.razorpay.BaseRazorpay;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.Razorpay;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for the card form's submit action, its card-type changes and Razorpay's
 * payment result.
 */
public class BaseCardFormActivity extends BaseActivity implements OnCardFormSubmitListener, CardEditText.OnCardTypeChangedListener,PaymentResultWithDataListener {

    @BindView(R.id.card_form)
    CardForm mCardForm;
    @BindView(R.id.cardPay)
    Button cardPay;
    @BindView(R.id.payment_webview)
    WebView webview;
    @BindView(R.id.nestedScroll)
    ScrollView nestedScroll;
    @BindView(R.id.side_menu)
    ImageView sideMenu;
    @BindView(R.id.title)
    TextView title;
    /**
     * Holds the launch extras; the string fields below are copied out of it once in onCreate.
     */
    public Bundle bundle;
    /**
     * Kept as text and only turned into a number when a payload is built, so a bad value fails at
     * pay time, not at launch.
     */
    public String amount = "0";
    public String cardType = "";
    public String from = "";
    public String paymentId = "";
    public String orderId = "";
    public String trans = "";

    private Razorpay razorpay;

    /**
     * Shared between the builders and sendRequest; each pay click replaces it, so a retry never
     * reuses old card data.
     */
    JSONObject payload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_form);
        ButterKnife.bind(this);
        // The launching Intent must carry a "garsaNex" bundle extra, or the reads below throw
        // NullPointerException. Missing keys fall back to the defaults given, so "from" is
        // "WALLET" unless the caller sets it.
        bundle = getIntent().getBundleExtra("garsaNex");
        amount = bundle.getString("amount", "0");
        LoggerUtil.logItem("Amount-" + amount);

        cardType = bundle.getString("card_type", "");
        from = bundle.getString("from", "WALLET");
        paymentId = bundle.getString("paymentId", "");
        orderId = bundle.getString("orderId", "");

        sideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Any value other than "debitCard", in any case and including the empty default, is
        // treated as a credit card.
        if (cardType.equalsIgnoreCase("debitCard")) {
            title.setText("Debit Card Payment");
        } else {
            title.setText("Credit Card Payment");
        }

        // Card number, expiry, CVV and cardholder name are required; postal code, mobile number
        // and the save-card option are turned off.
        mCardForm
                .cardRequired(true)
                .maskCardNumber(true)
                .maskCvv(true)
                .expirationRequired(true)
                .cvvRequired(true)
                .postalCodeRequired(false)
                .mobileNumberRequired(false)
                .postalCodeRequired(false)
                .saveCardCheckBoxChecked(false)
                .saveCardCheckBoxVisible(false)
                .cardholderName(CardForm.FIELD_REQUIRED)
                .mobileNumberExplanation("Make sure SMS is enabled for this mobile number")
                .actionLabel(getString(R.string.purchase))
                .setup(BaseCardFormActivity.this);
        mCardForm.setOnCardFormSubmitListener(this);
        mCardForm.setOnCardTypeChangedListener(this);

        // FLAG_SECURE keeps this window, card fields included, out of screenshots and non-secure
        // displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        cardPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless the form passes its own checks; an invalid form only
                // shows a toast.
                if (mCardForm.isValid()) {
                    if (cardType.equalsIgnoreCase("debitCard")) {
                        trans = "DEBIT";
                        payThroughDebitCard();
                    } else {
                        trans = "CREDIT";
                        payThroughCreditCard();
                    }
                } else {
                    Toast.makeText(BaseCardFormActivity.this, R.string.invalid, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Runs after ButterKnife.bind so the WebView handed to Razorpay is already bound.
        initRazorPay();

    }

    /**
     * Every later call on razorpay depends on this running first; onCreate does so before any
     * click or result can arrive.
     */
    private void initRazorPay() {
        razorpay = new Razorpay(this);
        razorpay.setWebView(webview);
    }

    private void payThroughDebitCard() {
        try {
            // Math.round on the parsed float gives a whole number, e.g. "149.6" becomes 150, sent
            // as the string "150". A non-numeric amount throws NumberFormatException, which the
            // catch only prints, and the second block still runs.
            LoggerUtil.logItem("DEBITCARD-" + String.valueOf(Math.round(Float.parseFloat(amount))));
            razorpay.changeApiKey("YOUR_RAZORPAY_KEY_ID");
            // org.json accepts the unquoted key and single quotes here, so this yields
            // {"currency":"INR"}.
            payload = new JSONObject("{currency: 'INR'}");
            payload.put("amount", String.valueOf(Math.round(Float.parseFloat(amount))));
            payload.put("contact", PreferencesManager.getInstance(this).getMobileno());
            payload.put("email", PreferencesManager.getInstance(this).getEmail());

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            payload.put("method", "card");
            payload.put("card[name]", mCardForm.getCardholderName());
            payload.put("card[number]", mCardForm.getCardNumber());
            payload.put("card[expiry_month]", mCardForm.getExpirationMonth());
            // substring(2) keeps the last two digits of a four-digit year, e.g. "2027" becomes
            // "27". A shorter string throws, so sendRequest is skipped.
            payload.put("card[expiry_year]", mCardForm.getExpirationYear().substring(2).trim());
            payload.put("card[cvv]", mCardForm.getCvv());
            payload.put("order_id", orderId);
            // Reached only when every put above succeeds; any exception ends the click with just a
            // stack trace.
            sendRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same payload fields as the debit path; the only difference is what it logs.
     */
    private void payThroughCreditCard() {
        try {
            razorpay.changeApiKey("YOUR_RAZORPAY_KEY_ID");
            payload = new JSONObject("{currency: 'INR'}");
            payload.put("amount", String.valueOf(Math.round(Float.parseFloat(amount))));
            payload.put("contact", PreferencesManager.getInstance(this).getMobileno());
            payload.put("email", PreferencesManager.getInstance(this).getEmail());

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Log.e("YEAR", mCardForm.getExpirationYear().substring(2).trim());
            payload.put("method", "card");
            payload.put("card[name]", mCardForm.getCardholderName());
            payload.put("card[number]", mCardForm.getCardNumber());
            payload.put("card[expiry_month]", mCardForm.getExpirationMonth());
            payload.put("card[expiry_year]", mCardForm.getExpirationYear().substring(2).trim());
            payload.put("card[cvv]", mCardForm.getCvv());
            payload.put("order_id", orderId);
            sendRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The form is hidden only after Razorpay accepts the payload. A rejected payload leaves the
     * screen unchanged and shows the failing field and its description.
     */
    private void sendRequest() {
        razorpay.validateFields(payload, new BaseRazorpay.ValidationListener() {
            @Override
            public void onValidationSuccess() {
                try {
                    // The WebView visibility set here is what onBackPressed checks to tell an open
                    // payment flow from the plain form.
                    webview.setVisibility(View.VISIBLE);
                    nestedScroll.setVisibility(View.GONE);
                    cardPay.setVisibility(View.GONE);
                    // Passes this activity as the result listener, so the outcome comes back
                    // through onPaymentSuccess or onPaymentError.
                    razorpay.submit(payload, BaseCardFormActivity.this);
                } catch (Exception e) {
                    Log.e("com.example", "Exception: ", e);
                }
            }

            @Override
            public void onValidationError(Map<String, String> error) {
                Log.d("com.example", "Validation failed: " + error.get("field") + " " + error.get("description"));
                Toast.makeText(BaseCardFormActivity.this, "Validation: " + error.get("field") + " " + error.get("description"), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Has no effect; the title comes from the launch bundle's card_type, not from the typed
     * number.
     */
    @Override
    public void onCardTypeChanged(CardType cardType) {
    }

    /**
     * Only reports validity through a toast; payment starts solely from the cardPay button.
     * validate() marks the invalid fields on the form.
     */
    @Override
    public void onCardFormSubmit() {
        if (mCardForm.isValid()) {
            Toast.makeText(BaseCardFormActivity.this, R.string.valid, Toast.LENGTH_SHORT).show();
        } else {
            mCardForm.validate();
            Toast.makeText(BaseCardFormActivity.this, R.string.invalid, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets Razorpay receive results of screens started during the payment flow.
        razorpay.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the payment WebView is shown, back cancels the flow and restores the form instead
        // of closing the activity.
        if (webview.isShown()) {
            razorpay.onBackPressed();
            webview.setVisibility(View.GONE);
            nestedScroll.setVisibility(View.VISIBLE);
            cardPay.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Both outcomes reset the views before updateOrder, so its later onBackPressed call finishes
     * the activity instead of only closing the WebView.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        webview.setVisibility(View.GONE);
        nestedScroll.setVisibility(View.VISIBLE);
        cardPay.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Payment Successful: ", Toast.LENGTH_SHORT).show();
        updateOrder();
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        webview.setVisibility(View.GONE);
        nestedScroll.setVisibility(View.VISIBLE);
        cardPay.setVisibility(View.VISIBLE);
        LoggerUtil.logItem(paymentData.getData());
        Toast.makeText(this, "Payment Failed: ", Toast.LENGTH_SHORT).show();
        updateOrder();
        Log.e("com.example", s + "onError: " + Integer.toString(i) + ": " + paymentData);
    }

    /**
     * Asks the server for the payment tied to this user and order. The reply's "Body" string is
     * decrypted with cross_intent, parsed and logged. A successful reply or any exception then
     * leaves the screen. A network failure only shows its message and keeps the form open.
     */
    private void updateOrder() {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        jsonObject.addProperty("OrderId", orderId);
        apiServices.FetchPaymentByOrder(bodyParam(jsonObject)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    hideLoading();
                    LoggerUtil.logItem(response.body());
                    // A non-2xx reply hides the loader but leaves the activity open.
                    if (response.isSuccessful()) {
                        String decrypted = Cons.decryptMsg(response.body().get("Body").getAsString(), cross_intent);
                        LoggerUtil.logItem(decrypted);
                        JsonObject body = new GsonBuilder().create().fromJson(decrypted, JsonObject.class);
                        LoggerUtil.logItem(body);
                        onBackPressed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onBackPressed();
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
