/*
 * A Robolectric test that sets member 1001's DWPeBalance on the Backend stub, opens MainActivity
 * and taps the cv_passbook card, then checks that the container's fragment is tagged Passbook and
 * shows that balance.
 */
package com.garsanex.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PassbookTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.start();
    }

    @Test
    public void passbookShowsTheDwPeBalance() throws Exception {
        // The balance 1234.5 is expected to render with two decimals and a rupee sign, as ₹
        // 1234.50, on the line after the label.
        backend.member("1001").addProperty("DWPeBalance", 1234.5);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            Harness.settle();
            // The harness is settled again after the click, before the fragment tag and the
            // balance text are read.
            activity.findViewById(R.id.cv_passbook).performClick();
            Harness.settle();
            assertEquals("Passbook", activity.getSupportFragmentManager().findFragmentById(R.id.container).getTag());
            assertEquals("DW Pe Wallet Balance\n₹ 1234.50", ((TextView) activity.findViewById(R.id.tv_dwpe_balance)).getText().toString());
        }
    }
}
