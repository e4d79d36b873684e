/*
 * Drives the incentive calculator opened from the home dashboard through its pages under
 * Robolectric. The monthly page turns entered counts into per-level amounts and a total, the
 * yearly page adds up expenses, and the result page comes next, after which the same button
 * returns to the monthly page. open() must run first in each test, because it sets the activity
 * field that type(), next() and the text checks all read. Entries are appended key by key, so the
 * fields' range filters judge each value the typed text would make.
 */
package com.garsanex.mlm.incentive_calculation;

import static com.garsanex.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IncentiveCalculationFragTest {
    /**
     * Set by open() and read by every helper, so it is null until a test has opened the
     * calculator.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Harness.start() returns a Backend, but this class keeps no reference to it because no
        // test here changes the backend's data.
        Harness.start();
    }

    /** The home dashboard with the calculator opened from its activate_id tile. */
    private ActivityController<MainActivity> open() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Harness.settle();
        // Idling the main looper runs whatever the tile click left queued, so the calculator's
        // views exist before a test looks them up.
        activity.findViewById(R.id.activate_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Types these keys after the field's text (its range filter sees the value they make). */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).getText().append(text);
    }

    private void next() {
        // Each press moves one page on: monthly to yearly, yearly to result, then result back to
        // monthly, as the first test walks it.
        activity.findViewById(R.id.button_next_calculate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void worksOutTheIncentiveStepByStep() throws Exception {
        try (ActivityController<MainActivity> controller = open()) {
            assertEquals("TCI", activity.getSupportFragmentManager().findFragmentById(R.id.container).getTag());
            assertEquals("Monthly Incentive", text(activity, R.id.title));

            // Each level has its own rate: 10 on level 1 gives ₹1000.00, 4 on level 2 gives
            // ₹200.00 and 3 on level 5 gives ₹30.00, which add up to ₹1230.00.
            type(R.id.edLevel1, "10");
            type(R.id.edLevel2, "4");
            type(R.id.edLevel5, "3");
            assertEquals("₹ 1000.00", text(activity, R.id.edLevel1_cal));
            assertEquals("₹ 200.00", text(activity, R.id.edLevel2_cal));
            assertEquals("₹ 30.00", text(activity, R.id.edLevel5_cal));
            assertEquals("Total monthly incentive: ₹ 1230.00", text(activity, R.id.txtTotalMonthly));

            next();
            assertEquals(View.GONE, activity.findViewById(R.id.monthly_incentive_include).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.yearly_incentive_include).getVisibility());
            // 6000 plus 2400.5 gives the yearly total of ₹8400.50, and on this page the button
            // reads Calculate.
            type(R.id.yearlyExpense1, "6000");
            type(R.id.yearlyExpense7, "2400.5");
            assertEquals("Total yearly expenses: ₹ 8400.50", text(activity, R.id.txtTotalYearly));
            assertEquals("Calculate", text(activity, R.id.button_next_calculate));

            next();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.calculation_page_include).getVisibility());
            // The result is twelve months of the monthly total less the yearly expenses: 1230.00 ×
            // 12 = 14760.00, and 14760.00 − 8400.50 = 6359.50.
            assertEquals("₹ 6359.50", text(activity, R.id.total_calculated_value));

            next();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.monthly_incentive_include).getVisibility());
        }
    }

    @Test
    public void inputsOutsideTheirRangeAreRefused() throws Exception {
        try (ActivityController<MainActivity> controller = open()) {
            type(R.id.edLevel3, "100000");
            // Appending 0 would make 1000000, which the field's filter refuses, so the text stays
            // at 100000.
            type(R.id.edLevel3, "0");
            assertEquals("100000", text(activity, R.id.edLevel3));
            type(R.id.yearlyExpense2, "10000000");
            // Likewise 100000005 is refused, so 10000000 alone makes the yearly total.
            type(R.id.yearlyExpense2, "5");
            assertEquals("Total yearly expenses: ₹ 10000000.00", text(activity, R.id.txtTotalYearly));
        }
    }
}
