/*
 * Stand-in for the DateRangePicker library (com.twigsntwines.daterangepicker), which no registry
 * here serves: what the picker hands over when a range is chosen.
 */
package com.twigsntwines.daterangepicker;

import java.util.Calendar;

public interface DateRangePickedListener {
    void OnDateRangePicked(Calendar startDate, Calendar endDate);
}
