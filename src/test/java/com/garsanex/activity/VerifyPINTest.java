/*
 * Robolectric tests of the VerifyPIN keypad with a stored transaction PIN of "123456", plus two
 * helpers that other tests reuse. enter taps keys one by one. verify plays a started VerifyPIN and
 * hands its result back to the caller. The tests check that a wrong sixth digit shows a toast,
 * empties the entry and its circles and keeps the screen open. They also check that back removes
 * one digit at a time and, on an empty entry, finishes with RESULT_CANCELED.
 */
package com.garsanex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerifyPINTest {
    /**
     * Indexed by digit value, so the order must run 0 to 9: KEYS[3] is the key for '3'.
     */
    private static final int[] KEYS = {R.id.tv_zer0, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four,
            R.id.tv_five, R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine};

    /** Taps the keys of the digits ("<" is the back key). */
    public static void enter(Activity screen, String keys) {
        for (char key : keys.toCharArray()) {
            // key - '0' turns a digit character into its index, so '7' gives 7. Idling after each
            // tap lets the screen update before the next key.
            screen.findViewById(key == '<' ? R.id.tv_back : KEYS[key - '0']).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the VerifyPIN that `screen` started with these keys and hands its result back to it. */
    public static void verify(Activity screen, String keys) throws Exception {
        // Takes the next for-result start recorded on the caller and asserts it targets VerifyPIN
        // before playing it.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(VerifyPIN.class.getName(), started.intent.getComponent().getClassName());
        try (ActivityController<VerifyPIN> pin = Robolectric.buildActivity(VerifyPIN.class, started.intent).setup()) {
            enter(pin.get(), keys);
            // receiveResult delivers the result code and intent VerifyPIN set after the keys to
            // the caller's onActivityResult. The settle that follows lets any call the result
            // starts finish.
            shadowOf(screen).receiveResult(started.intent, shadowOf(pin.get()).getResultCode(), shadowOf(pin.get()).getResultIntent());
        }
        Harness.settle();
    }

    @Before
    public void setUp() {
        // No Harness.start here, since these tests need only the stored PIN and no backend.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setTransactionPIN("123456");
    }

    @Test
    public void wrongPinSaysSoClearsTheCirclesAndStays() {
        try (ActivityController<VerifyPIN> controller = Robolectric.buildActivity(VerifyPIN.class).setup()) {
            VerifyPIN screen = controller.get();
            enter(screen, "12");
            // After two digits the second circle holds a drawable.
            assertTrue(((ImageView) screen.findViewById(R.id.img_two)).getDrawable() != null);
            // Completes "123450", which differs from the stored PIN only in its last digit.
            enter(screen, "3450");
            assertEquals("Wrong PIN, please try again", ShadowToast.getTextOfLatestToast());
            assertEquals("", ((TextView) screen.findViewById(R.id.et_pin)).getText().toString());
            assertNull(((ImageView) screen.findViewById(R.id.img_one)).getDrawable());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void backDropsADigitThenLeavesWithoutResult() {
        try (ActivityController<VerifyPIN> controller = Robolectric.buildActivity(VerifyPIN.class).setup()) {
            VerifyPIN screen = controller.get();
            // "79<" leaves "7" in the entry and clears the second circle again.
            enter(screen, "79<");
            assertEquals("7", ((TextView) screen.findViewById(R.id.et_pin)).getText().toString());
            assertNull(((ImageView) screen.findViewById(R.id.img_two)).getDrawable());
            // The first back empties the one remaining digit without leaving; the next back, on an
            // empty entry, finishes the screen.
            enter(screen, "<");
            assertFalse(screen.isFinishing());
            enter(screen, "<");
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        }
    }
}
