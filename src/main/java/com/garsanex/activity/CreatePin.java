/*
 * Runs a two-stage keypad screen. The user first taps a six-digit PIN, then a four-digit OTP, and
 * the two are posted together to set the PIN. Keypad clicks in onViewClicked append digits to
 * etPin or to etOtp, chosen by whether tvActionText still reads "Set Your PIN". Each edit fires a
 * TextWatcher that fills one indicator circle per digit. A full PIN is stored in enteredPin and
 * triggers sendOTP, whose success switches the header to "Enter OTP". A full OTP is stored in
 * enteredOTP and triggers createPin.
 */
package com.garsanex.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.LoggerUtil;
import com.garsanex.constants.BaseActivity;
import com.garsanex.constants.Cons;
import com.garsanex.model.ResponseCreatePin;
import com.garsanex.model.response.ResponseSendOTP;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses inherited members it does not declare: showLoading, hideLoading, showMessage, bodyParam,
 * apiServices, context and cross_intent. Both requests wrap their JSON with bodyParam and read
 * replies through the same decrypt-and-parse path.
 */
public class CreatePin extends BaseActivity {

    /**
     * The six circle images are digit indicators shared by both stages. The PIN stage uses all six
     * and the OTP stage the first four.
     */
    @BindView(R.id.tv_action_text)
    TextView tvActionText;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.img_four)
    ImageView imgFour;
    @BindView(R.id.img_five)
    ImageView imgFive;
    @BindView(R.id.img_six)
    ImageView imgSix;
    /**
     * The keypad writes to etPin and etOtp through setText, so their watchers run on every tap,
     * including taps of the back key.
     */
    @BindView(R.id.et_pin)
    EditText etPin;
    @BindView(R.id.et_otp)
    EditText etOtp;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_resend)
    TextView tvResend;

    /**
     * Set only once the PIN reaches six digits, and sent as the PIN property in createPin.
     */
    String enteredPin = "";
    /**
     * Set once the OTP reaches four digits, and cleared after a rejected createPin so that a fresh
     * OTP must be entered.
     */
    String enteredOTP = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_pin);
        ButterKnife.bind(this);
        // Each appended digit makes the text one character longer, so the length picks the circle
        // to fill. Example: a third digit gives length 3 and fills imgThree.
        etPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etPin.getText().toString().trim())) {
                    if (etPin.getText().toString().trim().length() == 1) {
                        imgOne.setImageResource(R.drawable.big_shadow_circle);
                    } else if (etPin.getText().toString().trim().length() == 2) {
                        imgTwo.setImageResource(R.drawable.big_shadow_circle);
                    } else if (etPin.getText().toString().trim().length() == 3) {
                        imgThree.setImageResource(R.drawable.big_shadow_circle);
                    } else if (etPin.getText().toString().trim().length() == 4) {
                        imgFour.setImageResource(R.drawable.big_shadow_circle);
                    } else if (etPin.getText().toString().trim().length() == 5) {
                        imgFive.setImageResource(R.drawable.big_shadow_circle);
                    } else if (etPin.getText().toString().trim().length() == 6) {
                        // The PIN is captured here because the delayed block below empties etPin.
                        enteredPin = etPin.getText().toString().trim();
                        showLoading();
                        imgSix.setImageResource(R.drawable.big_shadow_circle);
                        // The 500 ms delay lets the sixth circle show as filled before the field
                        // is emptied and the OTP request goes out. Emptying etPin re-runs this
                        // watcher, but the isEmpty check skips empty text. imgFive and imgSix are
                        // hidden, leaving the four circles that the OTP stage fills.
                        new Handler().postDelayed(() -> {
                            etPin.setText("");
                            imgFive.setVisibility(View.GONE);
                            imgSix.setVisibility(View.GONE);
                            // "send" does not show the loader again, because it is already shown
                            // above. On success it switches the screen into OTP mode.
                            sendOTP("send");
                        }, 500);
                    }
                }
            }
        });


        // Mirrors the PIN watcher for a four-digit OTP. clearCircles cleared the circles when the OTP
        // was sent, so they fill again from imgOne.
        etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etOtp.getText().toString().trim())) {
                    if (etOtp.getText().toString().trim().length() == 1) {
                        imgOne.setImageResource(R.drawable.big_shadow_circle);
                    } else if (etOtp.getText().toString().trim().length() == 2) {
                        imgTwo.setImageResource(R.drawable.big_shadow_circle);
                    } else if (etOtp.getText().toString().trim().length() == 3) {
                        imgThree.setImageResource(R.drawable.big_shadow_circle);
                    } else if (etOtp.getText().toString().trim().length() == 4) {
                        enteredOTP = etOtp.getText().toString().trim();
                        showLoading();
                        imgFour.setImageResource(R.drawable.big_shadow_circle);
                        // After one second createPin posts the stored PIN and OTP. The loader
                        // shown just above is hidden by createPin's callbacks.
                        new Handler().postDelayed(() -> {
                            createPin();
                        }, 1000);
                    }
                }

            }
        });
    }

    /**
     * Clears the drawable from all six circles by setting resource 0 and leaves their visibility
     * unchanged. Once the PIN stage has hidden imgFive and imgSix, they stay hidden.
     */
    private void clearCircles() {
        imgOne.setImageResource(0);
        imgTwo.setImageResource(0);
        imgThree.setImageResource(0);
        imgFour.setImageResource(0);
        imgFive.setImageResource(0);
        imgSix.setImageResource(0);
    }


    /** Empties the OTP and its circles after a create-PIN request that did not create the PIN. */
    private void clearOtp() {
        clearCircles();
        etOtp.setText("");
        enteredOTP = "";
    }

    /**
     * A single handler serves every keypad key, back and resend. While the header equals "Set Your
     * PIN" (case ignored), a digit key appends to etPin; otherwise it appends to etOtp. Example:
     * with etPin holding "12", tapping tv_seven sets "127", and the watcher then fills imgThree.
     */
    @OnClick({R.id.tv_zer0, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine, R.id.tv_four, R.id.tv_five, R.id.tv_six,
            R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_back, R.id.tv_resend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zer0:
                if (tvActionText.getText().toString().equalsIgnoreCase("Set Your PIN")) {
                    etPin.setText(etPin.getText().toString().trim() + "" + 0);
                } else {
                    etOtp.setText(etOtp.getText().toString().trim() + "" + 0);
                }
                break;
            case R.id.tv_seven:
                if (tvActionText.getText().toString().equalsIgnoreCase("Set Your PIN")) {
                    etPin.setText(etPin.getText().toString().trim() + "" + 7);
                } else {
                    etOtp.setText(etOtp.getText().toString().trim() + "" + 7);
                }
                break;
            case R.id.tv_eight:
                if (tvActionText.getText().toString().equalsIgnoreCase("Set Your PIN")) {
                    etPin.setText(etPin.getText().toString().trim() + "" + 8);
                } else {
                    etOtp.setText(etOtp.getText().toString().trim() + "" + 8);
                }
                break;
            case R.id.tv_nine:
                if (tvActionText.getText().toString().equalsIgnoreCase("Set Your PIN")) {
                    etPin.setText(etPin.getText().toString().trim() + "" + 9);
                } else {
                    etOtp.setText(etOtp.getText().toString().trim() + "" + 9);
                }
                break;
            case R.id.tv_four:
                if (tvActionText.getText().toString().equalsIgnoreCase("Set Your PIN")) {
                    etPin.setText(etPin.getText().toString().trim() + "" + 4);
                } else {
                    etOtp.setText(etOtp.getText().toString().trim() + "" + 4);
                }
                break;
            case R.id.tv_five:
                if (tvActionText.getText().toString().equalsIgnoreCase("Set Your PIN")) {
                    etPin.setText(etPin.getText().toString().trim() + "" + 5);
                } else {
                    etOtp.setText(etOtp.getText().toString().trim() + "" + 5);
                }
                break;
            case R.id.tv_six:
                if (tvActionText.getText().toString().equalsIgnoreCase("Set Your PIN")) {
                    etPin.setText(etPin.getText().toString().trim() + "" + 6);
                } else {
                    etOtp.setText(etOtp.getText().toString().trim() + "" + 6);
                }
                break;
            case R.id.tv_one:
                if (tvActionText.getText().toString().equalsIgnoreCase("Set Your PIN")) {
                    etPin.setText(etPin.getText().toString().trim() + "" + 1);
                } else {
                    etOtp.setText(etOtp.getText().toString().trim() + "" + 1);
                }
                break;
            case R.id.tv_two:
                if (tvActionText.getText().toString().equalsIgnoreCase("Set Your PIN")) {
                    etPin.setText(etPin.getText().toString().trim() + "" + 2);
                } else {
                    etOtp.setText(etOtp.getText().toString().trim() + "" + 2);
                }
                break;
            case R.id.tv_three:
                if (tvActionText.getText().toString().equalsIgnoreCase("Set Your PIN")) {
                    etPin.setText(etPin.getText().toString().trim() + "" + 3);
                } else {
                    etOtp.setText(etOtp.getText().toString().trim() + "" + 3);
                }
                break;
            // Back drops the last digit and clears the circle for the old length. Example: "127"
            // becomes "12" and imgThree is emptied. With an empty PIN field it leaves the screen
            // through onBackPressed; with an empty OTP field it does nothing.
            case R.id.tv_back:
                if (tvActionText.getText().toString().equalsIgnoreCase("Set Your PIN")) {
                    if (!TextUtils.isEmpty(etPin.getText().toString().trim())) {
                        String number = etPin.getText().toString().trim();
                        // Computed before the length check; the one-digit case sets the field to
                        // empty directly instead of using it.
                        String actualnumber = number.substring(0, number.length() - 1);
                        if (etPin.getText().toString().trim().length() == 1) {
                            imgOne.setImageResource(0);
                            etPin.setText("");
                        } else if (etPin.getText().toString().trim().length() == 2) {
                            etPin.setText(actualnumber);
                            imgTwo.setImageResource(0);
                        } else if (etPin.getText().toString().trim().length() == 3) {
                            etPin.setText(actualnumber);
                            imgThree.setImageResource(0);
                        } else if (etPin.getText().toString().trim().length() == 4) {
                            etPin.setText(actualnumber);
                            imgFour.setImageResource(0);
                        } else if (etPin.getText().toString().trim().length() == 5) {
                            etPin.setText(actualnumber);
                            imgFive.setImageResource(0);
                        } else if (etPin.getText().toString().trim().length() == 6) {
                            etPin.setText(actualnumber);
                            imgSix.setImageResource(0);
                        }
                    } else {
                        onBackPressed();
                    }

                } else {
                    // The OTP branch handles at most four digits, matching the length at which its
                    // watcher starts createPin.
                    if (!TextUtils.isEmpty(etOtp.getText().toString().trim())) {
                        String number = etOtp.getText().toString().trim();
                        if (etOtp.getText().toString().trim().length() == 1) {
                            imgOne.setImageResource(0);
                            etOtp.setText("");
                        } else if (etOtp.getText().toString().trim().length() == 2) {
                            String actualnumber = number.substring(0, number.length() - 1);
                            etOtp.setText(actualnumber);
                            imgTwo.setImageResource(0);
                        } else if (etOtp.getText().toString().trim().length() == 3) {
                            String actualnumber = number.substring(0, number.length() - 1);
                            etOtp.setText(actualnumber);
                            imgThree.setImageResource(0);
                        } else if (etOtp.getText().toString().trim().length() == 4) {
                            String actualnumber = number.substring(0, number.length() - 1);
                            etOtp.setText(actualnumber);
                            imgFour.setImageResource(0);
                        }

                    }
                }
                break;

            // Requests a new OTP. sendOTP shows the loader itself for this source, and on success
            // it hides tvResend.
            case R.id.tv_resend:
                sendOTP("resend");

                break;

        }
    }

    /**
     * Posts the mobile number from preferences to SendOTP. from is "send" after the PIN is
     * complete, or "resend" from tvResend. The two differ only in whether the loader is shown here
     * and in what success or failure does to the screen.
     */
    private void sendOTP(String from) {
        if (from.equalsIgnoreCase("resend")) {
            showLoading();
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("MobileNo", PreferencesManager.getInstance(context).getMobileno());

        LoggerUtil.logItem(jsonObject);

        apiServices.SendOTP(bodyParam(jsonObject)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                try {
                    if (response.isSuccessful()) {
                        // A successful HTTP reply carries its payload as an encrypted string in
                        // Body, which is decrypted with cross_intent and parsed into
                        // ResponseSendOTP. Any exception on the way, such as a missing Body or a
                        // null status, is caught below, and no message is shown.
                        String encrypted = response.body().get("Body").getAsString();
                        String decryptmsg = Cons.decryptMsg(encrypted, cross_intent);
                        LoggerUtil.logItem(decryptmsg);
                        ResponseSendOTP responseSendOTP = new GsonBuilder().create().fromJson(decryptmsg, ResponseSendOTP.class);
                        LoggerUtil.logItem(responseSendOTP);
                        // Status "0" is the success case. On the first send it clears the circles,
                        // shows tvResend and changes the header, which also makes the keypad write
                        // to etOtp from then on.
                        if (responseSendOTP.getStatus().equalsIgnoreCase("0")) {
                            if (from.equalsIgnoreCase("resend")) {
                                tvResend.setVisibility(View.GONE);
                            } else {
                                clearCircles();
                                tvResend.setVisibility(View.VISIBLE);
                                tvActionText.setText("Enter OTP");
                                tvMsg.setText("Please Enter the One Time Password Sent to" + "\n" + "+91 " + PreferencesManager.getInstance(context).getMobileno());

                            }
                            showMessage("OTP Sent Successfully");

                        } else {
                            showMessage("Something went wrong!");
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
                showMessage(t.getMessage());
                // A PIN whose first OTP could not be sent is entered again from its first digit
                if (from.equalsIgnoreCase("send")) {
                    clearCircles();
                    imgFive.setVisibility(View.VISIBLE);
                    imgSix.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sends the user id from preferences, with enteredPin and enteredOTP, to CreatePin. It runs
     * only from the OTP watcher once four digits are entered.
     */
    private void createPin() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        jsonObject.addProperty("PIN", enteredPin);
        jsonObject.addProperty("OTP", enteredOTP);

        apiServices.CreatePin(bodyParam(jsonObject)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                LoggerUtil.logItem(response.code());
                try {
                    if (response.isSuccessful()) {
                        // The reply uses the same encrypted Body format as SendOTP and is parsed
                        // into ResponseCreatePin.
                        String encrypted = response.body().get("Body").getAsString();
                        String decryptmsg = Cons.decryptMsg(encrypted, cross_intent);
                        LoggerUtil.logItem(decryptmsg);
                        ResponseCreatePin responseCreatePin = new GsonBuilder().create().fromJson(decryptmsg, ResponseCreatePin.class);
                        LoggerUtil.logItem(responseCreatePin);
                        // On status "0" the created flag is stored as the string "True". The OTP
                        // field and circles are cleared and the screen is closed before the
                        // message is shown.
                        if (responseCreatePin.getStatus().equalsIgnoreCase("0")) {
                            PreferencesManager.getInstance(context).setIsPinCreated("True");
                            etOtp.setText("");
                            clearCircles();
                            onBackPressed();
                            showMessage("PIN Created Successfully");
                        } else {
                            clearOtp();
                            showMessage(responseCreatePin.getErrorMessage());
                        }

                    } else {
                        clearOtp();
                        showMessage("Something went wrong!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
                // The OTP is entered again, which sends createPin again
                clearOtp();
                showMessage(t.getMessage());
            }
        });
    }
}
