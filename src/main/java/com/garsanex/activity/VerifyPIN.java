package com.garsanex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.constants.BaseActivity;

/**
 * The transaction PIN check: six keypad digits, one circle each, compared with the PIN that the
 * caller stored (PreferencesManager.setTransactionPIN). A match returns RESULT_OK with the boolean
 * extra "result" true; back with an empty field leaves without a result.
 */
public class VerifyPIN extends BaseActivity {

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
    @BindView(R.id.et_pin)
    EditText etPin;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_pin);
        ButterKnife.bind(this);
        tvActionText.setText("Enter Your PIN");
        tvMsg.setText("Enter your 6 digit transaction PIN to continue");
    }

    /** A digit key adds the digit on its label; back drops the last digit, or leaves when none is left. */
    @OnClick({R.id.tv_zer0, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine, R.id.tv_four, R.id.tv_five, R.id.tv_six,
            R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_back})
    public void onViewClicked(View view) {
        String pin = etPin.getText().toString();
        if (view.getId() != R.id.tv_back) {
            setPin(pin + ((TextView) view).getText());
        } else if (pin.isEmpty()) {
            onBackPressed();
        } else {
            setPin(pin.substring(0, pin.length() - 1));
        }
    }

    private void setPin(String pin) {
        etPin.setText(pin);
        ImageView[] circles = {imgOne, imgTwo, imgThree, imgFour, imgFive, imgSix};
        for (int i = 0; i < circles.length; i++) {
            circles[i].setImageResource(i < pin.length() ? R.drawable.big_shadow_circle : 0);
        }
        if (pin.length() == circles.length) {
            if (pin.equals(PreferencesManager.getInstance(context).getTransactionPIN())) {
                setResult(RESULT_OK, new Intent().putExtra("result", true));
                finish();
            } else {
                showMessage("Wrong PIN, please try again");
                setPin("");
            }
        }
    }
}
