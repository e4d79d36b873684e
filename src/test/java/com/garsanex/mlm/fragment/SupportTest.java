/*
 * Robolectric tests for the Support screen, which lists the member's tickets and raises new ones,
 * with or without an attached image. support() opens the screen through the drawer and checks that
 * the fragment is Support. raise() fills the subject and message and submits. The tests check the
 * rows, the toasts, what the backend stored and whether an upload was called.
 */
package com.garsanex.mlm.fragment;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.last;
import static com.garsanex.Harness.row;
import static com.garsanex.Harness.text;
import static com.garsanex.mlm.Screens.current;
import static com.garsanex.mlm.Screens.drawer;
import static com.garsanex.mlm.Screens.open;
import static com.garsanex.mlm.fragment.MyProfileTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
public class SupportTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    /**
     * Checking the fragment type here means every later lookup of a Support view id runs against
     * the right screen.
     */
    private static MLMMainActivity support(ActivityController<MLMMainActivity> controller) throws Exception {
        MLMMainActivity activity = open(controller);
        drawer(activity, R.id.tv_support);
        assertTrue(current(activity) instanceof Support);
        return activity;
    }

    /**
     * Sets the text directly on the fields and then taps submit, so each call replaces whatever
     * the previous ticket left in the form.
     */
    private static void raise(View screen, String subject, String message) throws Exception {
        ((EditText) screen.findViewById(R.id.et_subject)).setText(subject);
        ((EditText) screen.findViewById(R.id.et_message)).setText(message);
        click(screen.findViewById(R.id.btn_submit));
    }

    @Test
    public void myTicketsShowWithTheirReplies() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            RecyclerView list = current(support(controller)).getView().findViewById(R.id.rv_support);
            // There are two seeded tickets with the newest first. The open ticket hides its reply,
            // and the closed one shows the reply text and its date.
            assertEquals(2, list.getAdapter().getItemCount());
            View open = row(list, 0);
            assertEquals("Ticket No.: TKT000002", text(open, R.id.tv_ticket_no));
            assertEquals(View.GONE, open.findViewById(R.id.tv_reply).getVisibility());
            View answered = row(list, 1);
            assertEquals("Status: Closed", text(answered, R.id.tv_ticket_status));
            assertEquals("The amount has been credited to your wallet. Sorry for the delay.", text(answered, R.id.tv_reply));
            assertEquals(View.VISIBLE, answered.findViewById(R.id.tv_reply_date).getVisibility());
        }
    }

    @Test
    public void ticketIsRaisedWithOrWithoutAnImageAndJoinsTheList() throws Exception {
        try (ActivityController<MLMMainActivity> controller = Robolectric.buildActivity(MLMMainActivity.class)) {
            MLMMainActivity activity = support(controller);
            View screen = current(activity).getView();
            // An empty subject must block the ticket, and no SupportUpload call may be recorded.
            raise(screen, "", "Where is my order?");
            assertEquals("Required", ((EditText) screen.findViewById(R.id.et_subject)).getError().toString());
            assertFalse(backend.calls().contains("SupportUpload"));

            raise(screen, "Order status", "Where is my order?");
            assertEquals("Ticket raised: Order status", ShadowToast.getTextOfLatestToast());
            // A ticket without a picture is stored with an empty Attachment string; last() reads
            // the most recent entry in the backend's supportTickets.
            assertEquals("", last("supportTickets").get("Attachment").getAsString());
            RecyclerView list = screen.findViewById(R.id.rv_support);
            assertEquals(3, list.getAdapter().getItemCount());
            // A new ticket goes to the top of the list with status Open, so the count grows from 2
            // to 3.
            assertEquals("Order status", text(row(list, 0), R.id.tv_subject));
            assertEquals("Status: Open", text(row(list, 0), R.id.tv_ticket_status));

            // The attachment uses the same image-source dialog as the profile photo but has no
            // crop step. The stored Attachment path must point to a file the backend holds.
            click(screen.findViewById(R.id.img_attachment));
            pick(activity, 16, 16);
            raise(screen, "Payment failed", "The screenshot is attached.");
            String attachment = last("supportTickets").get("Attachment").getAsString();
            assertNotNull(backend.file(attachment));
            assertEquals(4, list.getAdapter().getItemCount());
            assertEquals("Payment failed", text(row(list, 0), R.id.tv_subject));
        }
    }
}
