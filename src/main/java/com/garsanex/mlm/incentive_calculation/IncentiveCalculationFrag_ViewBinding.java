/*
 * Binds the views of an incentive-calculation layout to fields of an IncentiveCalculationFrag, and
 * later clears them, under ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id inside the given root view and writes it straight into the target's fields, so those
 * fields are usable only after construction. unbind may run at most once: it nulls the same fields
 * and drops the held target.
 */
package com.garsanex.mlm.incentive_calculation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsanex.R;

/**
 * Only the constructor and unbind touch the target, and no click listeners are set, so unbinding
 * has no listeners to detach.
 */
public class IncentiveCalculationFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null in unbind; a null value here is the sign that
   * bindings were already cleared.
   */
  private IncentiveCalculationFrag target;

  /**
   * The source view must contain every id listed below. findRequiredViewAsType throws an
   * IllegalStateException quoting the field description if an id is absent or the view is not of
   * the requested class, so a layout missing any one of them fails here.
   */
  public IncentiveCalculationFrag_ViewBinding(IncentiveCalculationFrag target, View source) {
    this.target = target;

    // Five level inputs are bound in order from one to five, each an EditText followed by its
    // paired TextView with the _cal id suffix.
    target.edLevel1 = Utils.findRequiredViewAsType(source, R.id.edLevel1, "field 'edLevel1'", EditText.class);
    target.edLevel1Cal = Utils.findRequiredViewAsType(source, R.id.edLevel1_cal, "field 'edLevel1Cal'", TextView.class);
    target.edLevel2 = Utils.findRequiredViewAsType(source, R.id.edLevel2, "field 'edLevel2'", EditText.class);
    target.edLevel2Cal = Utils.findRequiredViewAsType(source, R.id.edLevel2_cal, "field 'edLevel2Cal'", TextView.class);
    target.edLevel3 = Utils.findRequiredViewAsType(source, R.id.edLevel3, "field 'edLevel3'", EditText.class);
    target.edLevel3Cal = Utils.findRequiredViewAsType(source, R.id.edLevel3_cal, "field 'edLevel3Cal'", TextView.class);
    target.edLevel4 = Utils.findRequiredViewAsType(source, R.id.edLevel4, "field 'edLevel4'", EditText.class);
    target.edLevel4Cal = Utils.findRequiredViewAsType(source, R.id.edLevel4_cal, "field 'edLevel4Cal'", TextView.class);
    target.edLevel5 = Utils.findRequiredViewAsType(source, R.id.edLevel5, "field 'edLevel5'", EditText.class);
    target.edLevel5Cal = Utils.findRequiredViewAsType(source, R.id.edLevel5_cal, "field 'edLevel5Cal'", TextView.class);
    target.txtTotalMonthly = Utils.findRequiredViewAsType(source, R.id.txtTotalMonthly, "field 'txtTotalMonthly'", TextView.class);
    // The seven yearlyExpense EditText fields follow one id pattern, numbered one to seven.
    target.yearlyExpense1 = Utils.findRequiredViewAsType(source, R.id.yearlyExpense1, "field 'yearlyExpense1'", EditText.class);
    target.yearlyExpense2 = Utils.findRequiredViewAsType(source, R.id.yearlyExpense2, "field 'yearlyExpense2'", EditText.class);
    target.yearlyExpense3 = Utils.findRequiredViewAsType(source, R.id.yearlyExpense3, "field 'yearlyExpense3'", EditText.class);
    target.yearlyExpense4 = Utils.findRequiredViewAsType(source, R.id.yearlyExpense4, "field 'yearlyExpense4'", EditText.class);
    target.yearlyExpense5 = Utils.findRequiredViewAsType(source, R.id.yearlyExpense5, "field 'yearlyExpense5'", EditText.class);
    target.yearlyExpense6 = Utils.findRequiredViewAsType(source, R.id.yearlyExpense6, "field 'yearlyExpense6'", EditText.class);
    target.yearlyExpense7 = Utils.findRequiredViewAsType(source, R.id.yearlyExpense7, "field 'yearlyExpense7'", EditText.class);
    target.txtTotalYearly = Utils.findRequiredViewAsType(source, R.id.txtTotalYearly, "field 'txtTotalYearly'", TextView.class);
    target.totalCalculatedValue = Utils.findRequiredViewAsType(source, R.id.total_calculated_value, "field 'totalCalculatedValue'", TextView.class);
    target.buttonNextCalculate = Utils.findRequiredViewAsType(source, R.id.button_next_calculate, "field 'buttonNextCalculate'", Button.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", TextView.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", TextView.class);
    target.step3 = Utils.findRequiredViewAsType(source, R.id.step3, "field 'step3'", TextView.class);
    // These five ids use findRequiredView, which returns a plain View with no cast, so any view
    // class in the layout is accepted for them.
    target.monthly_incentive_include = Utils.findRequiredView(source, R.id.monthly_incentive_include, "field 'monthly_incentive_include'");
    target.yearly_incentive_include = Utils.findRequiredView(source, R.id.yearly_incentive_include, "field 'yearly_incentive_include'");
    target.calculation_page_include = Utils.findRequiredView(source, R.id.calculation_page_include, "field 'calculation_page_include'");
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    target.view23 = Utils.findRequiredView(source, R.id.view23, "field 'view23'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the nulling below still has a reference
    // to work on.
    IncentiveCalculationFrag target = this.target;
    // Calling unbind a second time throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the target stops referencing the views,
    // and code that reads these fields after unbind gets null.
    target.edLevel1 = null;
    target.edLevel1Cal = null;
    target.edLevel2 = null;
    target.edLevel2Cal = null;
    target.edLevel3 = null;
    target.edLevel3Cal = null;
    target.edLevel4 = null;
    target.edLevel4Cal = null;
    target.edLevel5 = null;
    target.edLevel5Cal = null;
    target.txtTotalMonthly = null;
    target.yearlyExpense1 = null;
    target.yearlyExpense2 = null;
    target.yearlyExpense3 = null;
    target.yearlyExpense4 = null;
    target.yearlyExpense5 = null;
    target.yearlyExpense6 = null;
    target.yearlyExpense7 = null;
    target.txtTotalYearly = null;
    target.totalCalculatedValue = null;
    target.buttonNextCalculate = null;
    target.imageView8 = null;
    target.step1 = null;
    target.step2 = null;
    target.step3 = null;
    target.monthly_incentive_include = null;
    target.yearly_incentive_include = null;
    target.calculation_page_include = null;
    target.view12 = null;
    target.view23 = null;
    target.title = null;
  }
}
