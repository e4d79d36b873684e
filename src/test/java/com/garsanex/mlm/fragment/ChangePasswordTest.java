/*
 * Robolectric tests of the ChangePassword fragment reached from the business area drawer. A change
 * made with the right old password succeeds and is stored on the Backend stub's member 1001. An
 * empty new password, a mismatched confirmation and a wrong old password are each refused.
 * change() fills the three fields and clicks the button through Harness.click, and error() reads a
 * field's inline error.
 */
package com.garsanex.mlm.fragment;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.text;
import static com.garsanex.mlm.Screens.current;
import static com.garsanex.mlm.Screens.drawer;
import static com.garsanex.mlm.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.mlm.activity.MLMMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    /**
     * Sets old, new and confirm in that order before clicking, so every call replaces all three
     * values left by the previous attempt.
     */
    private static void change(View screen, String old, String now, String confirm) throws Exception {
        ((EditText) screen.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(now);
        ((EditText) screen.findViewById(R.id.et_confirm_password)).setText(confirm);
        click(screen.findViewById(R.id.btn_change_password));
    }

    /**
     * Returns null when the field has no error set, so a check can expect either null or a
     * message.
     */
    private static String error(View screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void passwordChangesWithTheRightOldPassword() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            drawer(activity, R.id.tv_chng_pswd);
            assertTrue(current(activity) instanceof ChangePassword);
            View screen = current(activity).getView();
            // asha@123 is the member's stored password; on success the stored Password becomes
            // asha#2025 and the old-password field is cleared.
            change(screen, "asha@123", "asha#2025", "asha#2025");
            assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
            assertEquals("asha#2025", backend.member("1001").get("Password").getAsString());
            assertEquals("", text(screen, R.id.et_old_password));
        }
    }

    @Test
    public void emptyFieldsMismatchAndWrongOldPasswordAreRefused() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = open(controller);
            drawer(activity, R.id.tv_chng_pswd);
            View screen = current(activity).getView();
            // An empty new password puts Required on that field, and differing new and confirm
            // values put the mismatch error on the confirm field; neither attempt reaches
            // ChangePassword on the backend.
            change(screen, "asha@123", "", "x");
            assertEquals("Required", error(screen, R.id.et_new_password));
            change(screen, "asha@123", "new-one", "new-two");
            assertEquals("New and confirm password do not match", error(screen, R.id.et_confirm_password));
            assertFalse(backend.calls().contains("ChangePassword"));

            // A wrong old password is refused with a toast, and the stored password stays
            // asha@123.
            change(screen, "guess", "new-one", "new-one");
            assertEquals("Old password is incorrect", ShadowToast.getTextOfLatestToast());
            assertEquals("asha@123", backend.member("1001").get("Password").getAsString());
        }
    }
}
