/*
 * An InputFilter that lets an edit through only when the resulting text parses to a number inside
 * an inclusive range.
 */
package com.garsanex.mlm.incentive_calculation;

import android.text.InputFilter;
import android.text.Spanned;

public class CustomRangeInputFilter implements InputFilter {
    private double minValue , maxValue;

    public CustomRangeInputFilter(double minValue , double maxValue){
        this.minValue = minValue;
        this.maxValue = maxValue;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try
        {
            // Build the text as it would look after this edit and accept it only if it stays in range
            String result = dest.toString().substring(0, dstart)+dest.toString().substring(dend);
            // The incoming text is placed where the replaced span was: dest "12" with the cursor
            // at 2 and source "5" gives "125", which a 0–100 filter rejects.
            result = result.substring(0, dstart)+source.toString()+result.substring(dstart);

            // Clearing the field counts as 0, so it is allowed only when 0 lies in the range.
            double input = result.equalsIgnoreCase("")?0:Double.parseDouble(result);
            if(isInRange(minValue,maxValue,input))
                return null;

        }
        catch (NumberFormatException nfe) { nfe.printStackTrace(); }
        // Returning "" drops the edit; this covers out-of-range values and text such as "-" that
        // fails to parse.
        return "";
    }
    private boolean isInRange(double min , double max , double input){

        // Bounds may be given in either order, so (10, 1) behaves like (1, 10).
        return max>min ? input>=min && input<=max : input>=max && input <=min;


    }
}
