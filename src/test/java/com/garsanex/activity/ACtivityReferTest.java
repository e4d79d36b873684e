/*
 * Robolectric tests of the referral screen. Each test starts a fresh backend and login through
 * Harness, opens MainActivity, taps its refer tile and builds ACtivityRefer from the intent that
 * tap started. One test checks the shown code, and that tapping it copies the bare code and shows
 * a toast. The other checks that the ACTION_SEND text/plain share carries the code and ends with a
 * six-character lowercase alphanumeric short link.
 */
package com.garsanex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garsanex.Harness;
import com.garsanex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ACtivityReferTest {

    @Before
    public void setUp() throws Exception {
        Harness.start();
    }

    /**
     * settle lets the main screen's start-up calls be answered before the tap. idle then runs the
     * click's posted work, so the started intent is recorded.
     */
    private ACtivityRefer open(ActivityController<MainActivity> main) throws Exception {
        Harness.settle();
        main.get().findViewById(R.id.refer_lo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        return Robolectric.buildActivity(ACtivityRefer.class, started).setup().get();
    }

    @Test
    public void copiesTheReferralCode() throws Exception {
        // Closing the controller destroys the main activity at the end of each test.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            ACtivityRefer screen = open(main);
            assertEquals("Refer To Friend", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
            TextView code = screen.findViewById(R.id.tv_refer_id);
            assertEquals("Referral Code: GN1001", code.getText().toString());
            code.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard holds only the code, without the "Referral Code: " prefix shown in the
            // label.
            assertEquals("GN1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Referral Code Copied", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void sharesTheInvitationWithAShortLink() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            ACtivityRefer screen = open(main);
            screen.findViewById(R.id.cv_share).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent send = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.contains("Use my reference code: \n\nGN1001\n\n"));
            // (?s) lets .* cross the newlines before the link, and the full-string match means the
            // link must end the text.
            assertTrue(text, text.matches("(?s).*Download the app from the link: https://links\\.paynest\\.example/[0-9a-z]{6}"));
        }
    }
}
