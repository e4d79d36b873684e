/*
 * Stand-in for the DateRangePicker library (com.twigsntwines.daterangepicker), which no registry
 * here serves: a dialog with a "From" and a "To" date picker; OK hands both dates to the listener
 * set with setOnDateRangePickedListener (it may be set after show()).
 */
package com.twigsntwines.daterangepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A dialog of two stacked date pickers, "From" and "To"; OK hands both dates, as Calendars with
 * their time fields cleared, to whatever listener is set at that moment, and Cancel or an unset
 * listener does nothing.
 */
public class DatePickerDialog extends DialogFragment {
    private DateRangePickedListener listener;

    public static DatePickerDialog newInstance() {
        return new DatePickerDialog();
    }

    public void setOnDateRangePickedListener(DateRangePickedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout pickers = new LinearLayout(getContext());
        pickers.setOrientation(LinearLayout.VERTICAL);
        DatePicker from = picker(pickers, "From");
        DatePicker to = picker(pickers, "To");
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(pickers);
        return new AlertDialog.Builder(requireContext())
                .setView(scroll)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", (dialog, which) -> {
                    if (listener != null) {
                        listener.OnDateRangePicked(date(from), date(to));
                    }
                })
                .create();
    }

    private DatePicker picker(LinearLayout pickers, String label) {
        TextView text = new TextView(getContext());
        text.setText(label);
        text.setPadding(24, 24, 24, 0);
        pickers.addView(text);
        DatePicker picker = new DatePicker(getContext());
        pickers.addView(picker);
        return picker;
    }

    private static Calendar date(DatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return calendar;
    }
}
