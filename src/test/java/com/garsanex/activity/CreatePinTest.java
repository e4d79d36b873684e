/*
 * Robolectric tests of CreatePin against the backend, starting with the PIN flagged as not
 * created. Typing a six-digit PIN on the keypad, with the helper from VerifyPINTest, makes the
 * backend send an OTP, which is read back from its SMS log. One test enters a wrong OTP, resends
 * and enters the right one, checking that only the last stores the new PIN and closes the screen.
 * The other drops the network while the OTP is checked and expects the field to take fresh input.
 */
package com.garsanex.activity;

import static com.garsanex.activity.VerifyPINTest.enter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.app.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CreatePinTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
        // Overrides the flag that login set from the seed member's stored PIN; the first test
        // expects it to turn "True".
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setIsPinCreated("False");
    }

    /** The OTP of the last SMS the backend sent to the seed member's mobile. */
    private String lastOtp() {
        List<String> log = backend.log();
        // Only the newest log line is searched, and the four digits after the seed mobile number
        // are taken as the OTP.
        Matcher otp = Pattern.compile("SMS to \\+91 9876500001: (\\d{4}) ").matcher(log.get(log.size() - 1));
        assertTrue(log.toString(), otp.find());
        return otp.group(1);
    }

    private static void keys(CreatePin screen, String digits) throws Exception {
        enter(screen, digits);
        // settle after each entry lets any call the keys set off be answered before the asserts.
        Harness.settle();
    }

    @Test
    public void pinIsCreatedWithTheOtpAfterAWrongOneAndAResend() throws Exception {
        try (ActivityController<CreatePin> controller = Robolectric.buildActivity(CreatePin.class).setup()) {
            CreatePin screen = controller.get();
            keys(screen, "246810");
            assertEquals("Enter OTP", ((TextView) screen.findViewById(R.id.tv_action_text)).getText().toString());
            assertEquals("OTP Sent Successfully", ShadowToast.getTextOfLatestToast());
            String first = lastOtp();

            // Picks a four-digit code that is sure to differ from the real OTP: "0000", or "1111"
            // when the OTP itself is "0000".
            String wrong = first.equals("0000") ? "1111" : "0000";
            keys(screen, wrong);
            assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
            // The backend still holds the seed PIN after the rejected OTP.
            assertEquals("123456", backend.member("1001").get("Pin").getAsString());
            assertFalse(screen.isFinishing());

            screen.findViewById(R.id.tv_resend).performClick();
            Harness.settle();
            // The resend link hides once used, and the fresh OTP is taken from the newest SMS.
            assertEquals(View.GONE, screen.findViewById(R.id.tv_resend).getVisibility());
            String second = lastOtp();
            keys(screen, second);
            assertEquals("PIN Created Successfully", ShadowToast.getTextOfLatestToast());
            assertEquals("246810", backend.member("1001").get("Pin").getAsString());
            assertEquals("True", PreferencesManager.getInstance(screen).getIsPinCreated());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void anOtpThatCouldNotBeCheckedIsEnteredAgain() throws Exception {
        try (ActivityController<CreatePin> controller = Robolectric.buildActivity(CreatePin.class).setup()) {
            CreatePin screen = controller.get();
            keys(screen, "246810");
            // The backend stops after the PIN step, so the OTP check that follows fails to
            // connect.
            Harness.offline();
            keys(screen, "1234");
            assertTrue(ShadowToast.getTextOfLatestToast().contains("Failed to connect"));
            // A lone "5" in the field shows the failed "1234" was cleared and the field takes
            // input again.
            keys(screen, "5");
            assertEquals("5", ((TextView) screen.findViewById(R.id.et_otp)).getText().toString());
        }
    }
}
