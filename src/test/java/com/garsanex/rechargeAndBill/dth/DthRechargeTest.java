/*
 * Checks one DTH recharge on its screen. The views are looked up by id rather than through fields.
 * The first attempt has a short subscriber id and is refused. The second one pays from the wallet
 * and becomes the only entry in the recent list, which starts empty.
 */
package com.garsanex.rechargeAndBill.dth;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.shown;
import static com.garsanex.Harness.text;
import static com.garsanex.rechargeAndBill.mobile.MobileRechargeTest.alert;
import static com.garsanex.rechargeAndBill.mobile.MobileRechargeTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.Harness;
import com.garsanex.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DthRechargeTest {

    @Test
    public void dthRechargeFromTheWalletJoinsTheRecentList() throws Exception {
        Backend backend = Harness.start();
        DthRecharge activity = Robolectric.buildActivity(DthRecharge.class).setup().get();
        Harness.settle();
        RecyclerView recent = activity.findViewById(R.id.rv_recent);
        assertEquals(0, recent.getAdapter().getItemCount());

        // pick opens the operator list dialog and taps its third item, which the recent row later
        // shows as Dish TV.
        pick(activity.findViewById(R.id.et_operator), 2);
        ((EditText) activity.findViewById(R.id.et_subscriber_id)).setText("01234");
        ((EditText) activity.findViewById(R.id.et_amount)).setText("300");
        // A five-digit subscriber id is rejected on the field before anything is paid.
        click(activity.findViewById(R.id.make_payment_btn));
        assertEquals("Enter a valid subscriber id", ((TextInputLayout) activity.findViewById(R.id.input_layout_subscriber_id)).getError().toString());

        ((EditText) activity.findViewById(R.id.et_subscriber_id)).setText("01234567891");
        // Eleven digits pass, and the success alert names the amount and the subscriber id.
        click(activity.findViewById(R.id.make_payment_btn));
        assertTrue(alert().startsWith("Recharge of ₹300.00 for 01234567891 is successful"));
        // 2500.00 less the 300.00 recharge leaves 2200.00, and the recharge appears as the single
        // recent row with status Success.
        assertEquals(2200.0, backend.member("1001").get("DWPeBalance").getAsDouble(), 0.001);
        assertEquals(1, recent.getAdapter().getItemCount());
        assertEquals("Dish TV", text(shown(recent, 0), R.id.txtViewName));
        assertEquals("Success", text(shown(recent, 0), R.id.tv_status));
    }
}
