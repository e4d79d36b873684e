/*
 * Works out a member's incentive locally, with no network call, across three pages shown one at a
 * time. onCreateView groups the bound views into arrays and gives every input a range filter and a
 * shared watcher, so any edit reruns calculate. calculate fills each level's amount and the three
 * totals. The button steps through pages 1, 2, 3 and back to 1, and showStep shows that page,
 * colours the step markers and sets the title and button text.
 */
package com.garsanex.mlm.incentive_calculation;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsanex.R;
import com.garsanex.constants.BaseFragment;

import java.util.Locale;

/**
 * The incentive calculator, in three steps: (1) the members at levels 1 to 5 give the monthly
 * incentive, each level paying its own amount a member; (2) the seven yearly expenses add up to the
 * yearly expenses; (3) the yearly incentive (twelve months) less the yearly expenses. All local.
 */
public class IncentiveCalculationFrag extends BaseFragment {
    /** Monthly incentive a member at levels 1 to 5, in rupees. */
    static final double[] LEVEL_INCENTIVE = {100, 50, 25, 15, 10};
    /**
     * Indexed by step - 1, so step 1 shows the first title.
     */
    static final String[] TITLES = {"Monthly Incentive", "Yearly Expenses", "Yearly Incentive After Expenses"};

    @BindView(R.id.edLevel1)
    EditText edLevel1;
    @BindView(R.id.edLevel1_cal)
    TextView edLevel1Cal;
    @BindView(R.id.edLevel2)
    EditText edLevel2;
    @BindView(R.id.edLevel2_cal)
    TextView edLevel2Cal;
    @BindView(R.id.edLevel3)
    EditText edLevel3;
    @BindView(R.id.edLevel3_cal)
    TextView edLevel3Cal;
    @BindView(R.id.edLevel4)
    EditText edLevel4;
    @BindView(R.id.edLevel4_cal)
    TextView edLevel4Cal;
    @BindView(R.id.edLevel5)
    EditText edLevel5;
    @BindView(R.id.edLevel5_cal)
    TextView edLevel5Cal;
    @BindView(R.id.txtTotalMonthly)
    TextView txtTotalMonthly;
    @BindView(R.id.yearlyExpense1)
    EditText yearlyExpense1;
    @BindView(R.id.yearlyExpense2)
    EditText yearlyExpense2;
    @BindView(R.id.yearlyExpense3)
    EditText yearlyExpense3;
    @BindView(R.id.yearlyExpense4)
    EditText yearlyExpense4;
    @BindView(R.id.yearlyExpense5)
    EditText yearlyExpense5;
    @BindView(R.id.yearlyExpense6)
    EditText yearlyExpense6;
    @BindView(R.id.yearlyExpense7)
    EditText yearlyExpense7;
    @BindView(R.id.txtTotalYearly)
    TextView txtTotalYearly;
    @BindView(R.id.total_calculated_value)
    TextView totalCalculatedValue;
    @BindView(R.id.button_next_calculate)
    Button buttonNextCalculate;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.step1)
    TextView step1;
    @BindView(R.id.step2)
    TextView step2;
    @BindView(R.id.step3)
    TextView step3;
    @BindView(R.id.monthly_incentive_include)
    View monthly_incentive_include;
    @BindView(R.id.yearly_incentive_include)
    View yearly_incentive_include;
    @BindView(R.id.calculation_page_include)
    View calculation_page_include;
    @BindView(R.id.view12)
    View view12;
    @BindView(R.id.view23)
    View view23;
    @BindView(R.id.title)
    TextView title;

    private Unbinder unbinder;
    /**
     * levels[i] pairs with levelIncentives[i] and LEVEL_INCENTIVE[i], so the three must keep the
     * same order and length.
     */
    private EditText[] levels;
    private TextView[] levelIncentives;
    private EditText[] expenses;
    /**
     * Runs from 1 to 3; showStep and TITLES expect no other value.
     */
    private int step = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.incentive_calculation, container, false);
        unbinder = ButterKnife.bind(this, view);
        levels = new EditText[]{edLevel1, edLevel2, edLevel3, edLevel4, edLevel5};
        levelIncentives = new TextView[]{edLevel1Cal, edLevel2Cal, edLevel3Cal, edLevel4Cal, edLevel5Cal};
        expenses = new EditText[]{yearlyExpense1, yearlyExpense2, yearlyExpense3, yearlyExpense4, yearlyExpense5, yearlyExpense6, yearlyExpense7};
        // One watcher serves all twelve inputs, since a change to any of them affects the totals.
        TextWatcher recalculate = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculate();
            }
        };
        for (EditText level : levels) {
            // Member counts get a CustomRangeInputFilter with bounds 0 and 100000; the expenses
            // below get bounds 0 and 10000000.
            level.setFilters(new InputFilter[]{new CustomRangeInputFilter(0, 100000)});
            level.addTextChangedListener(recalculate);
        }
        for (EditText expense : expenses) {
            expense.setFilters(new InputFilter[]{new CustomRangeInputFilter(0, 10000000)});
            expense.addTextChangedListener(recalculate);
        }
        buttonNextCalculate.setOnClickListener(v -> {
            // Cycles the steps: 1 becomes 2, 2 becomes 3, and 3 % 3 + 1 brings 3 back to 1.
            step = step % 3 + 1;
            showStep();
        });
        // Runs once before any typing, so every amount and total starts at ₹ 0.00.
        calculate();
        showStep();
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind clears the bound fields, so nothing may use them after this.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Worked example: 4 members at level 1 and 10 at level 2 give 400 + 500 = ₹ 900.00 a month.
     * With expenses of 2000 the result is 900 * 12 - 2000 = ₹ 8800.00, and it goes negative when
     * expenses exceed the year's incentive.
     */
    private void calculate() {
        double monthly = 0;
        for (int i = 0; i < levels.length; i++) {
            double incentive = number(levels[i]) * LEVEL_INCENTIVE[i];
            levelIncentives[i].setText(money(incentive));
            monthly += incentive;
        }
        double yearly = 0;
        for (EditText expense : expenses) {
            yearly += number(expense);
        }
        txtTotalMonthly.setText("Total monthly incentive: " + money(monthly));
        txtTotalYearly.setText("Total yearly expenses: " + money(yearly));
        totalCalculatedValue.setText(money(monthly * 12 - yearly));
    }

    /** Shows the step's page, marks the steps reached so far and names the button's next move. */
    private void showStep() {
        monthly_incentive_include.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        yearly_incentive_include.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        calculation_page_include.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
        int reached = getResources().getColor(R.color.colorPrimary);
        int ahead = getResources().getColor(R.color.grey);
        step1.setBackgroundColor(reached);
        // Markers light up cumulatively. At step 2, step1, step2 and the line between them take
        // the primary colour, while step3 and its line stay grey.
        step2.setBackgroundColor(step >= 2 ? reached : ahead);
        view12.setBackgroundColor(step >= 2 ? reached : ahead);
        step3.setBackgroundColor(step == 3 ? reached : ahead);
        view23.setBackgroundColor(step == 3 ? reached : ahead);
        title.setText(TITLES[step - 1]);
        buttonNextCalculate.setText(step == 1 ? "Next" : step == 2 ? "Calculate" : "Start Again");
    }

    private static double number(EditText field) {
        String text = field.getText().toString();
        // An empty field counts as 0, so a cleared input drops out of the totals.
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private static String money(double amount) {
        // Locale.ENGLISH keeps the decimal separator a dot whatever the device's language.
        return String.format(Locale.ENGLISH, "₹ %.2f", amount);
    }
}
