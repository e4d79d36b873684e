/*
 * Looks up the electricity bill payment form's views by resource id and stores them in the
 * activity's fields. Clicks on the side menu, board field, payment button and verify view all go
 * to the activity's single onViewClicked handler, which tells them apart by the view passed in.
 * The four clicked views are kept in private fields so that unbind can detach their listeners
 * after the activity's fields are nulled. Every lookup is required, so binding must happen after
 * the layout is inflated, and unbind can be used only once.
 */
package com.garsanex.rechargeAndBill.bill.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ElectricityBillPayment_ViewBinding implements Unbinder {
    private ElectricityBillPayment target;

    /**
     * These hold the clicked views apart from the target's fields, because verify has no target
     * field and target is nulled before the listeners are removed.
     */
    private View sideMenuView;
    private View etBoardView;
    private View makePaymentBtnView;
    private View verifyView;

    /**
     * Uses the window's decor view as the lookup root, so the activity must already have called
     * setContentView; otherwise the first required lookup fails.
     */
    public ElectricityBillPayment_ViewBinding(ElectricityBillPayment target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it, and they keep calling into the
     * activity until unbind clears them.
     */
    public ElectricityBillPayment_ViewBinding(final ElectricityBillPayment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description if the id is
        // absent. castView then checks the type separately, so the same View can also be given a
        // listener.
        view = Utils.findRequiredView(source, R.id.side_menu, "field 'sideMenu' and method 'onViewClicked'");
        target.sideMenu = Utils.castView(view, R.id.side_menu, "field 'sideMenu'", ImageView.class);
        sideMenuView = view;
        // DebouncingOnClickListener filters out repeated clicks posted in the same frame, so a
        // quick double tap results in a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_board, "field 'etBoard' and method 'onViewClicked'");
        target.etBoard = Utils.castView(view, R.id.et_board, "field 'etBoard'", TextInputEditText.class);
        etBoardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.inputLayoutBoard = Utils.findRequiredViewAsType(source, R.id.input_layout_board, "field 'inputLayoutBoard'", TextInputLayout.class);
        target.etServiceNumber = Utils.findRequiredViewAsType(source, R.id.et_service_number, "field 'etServiceNumber'", TextInputEditText.class);
        target.inputLayoutServiceNum = Utils.findRequiredViewAsType(source, R.id.input_layout_service_num, "field 'inputLayoutServiceNum'", TextInputLayout.class);
        target.serviceNumberLo = Utils.findRequiredViewAsType(source, R.id.service_number_lo, "field 'serviceNumberLo'", RelativeLayout.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", TextInputEditText.class);
        target.inputLayoutAccount = Utils.findRequiredViewAsType(source, R.id.input_layout_account, "field 'inputLayoutAccount'", TextInputLayout.class);
        target.etAuthenticator = Utils.findRequiredViewAsType(source, R.id.et_authenticator, "field 'etAuthenticator'", TextInputEditText.class);
        target.inputLayoutAuthenticator = Utils.findRequiredViewAsType(source, R.id.input_layout_authenticator, "field 'inputLayoutAuthenticator'", TextInputLayout.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", TextInputEditText.class);
        target.inputLayoutAmount = Utils.findRequiredViewAsType(source, R.id.input_layout_amount, "field 'inputLayoutAmount'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.make_payment_btn_ele_board, "field 'makePaymentBtnEleBoard' and method 'onViewClicked'");
        target.makePaymentBtnEleBoard = Utils.castView(view, R.id.make_payment_btn_ele_board, "field 'makePaymentBtnEleBoard'", Button.class);
        makePaymentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvRecent = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'rvRecent'", RecyclerView.class);
        target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", AutoCompleteTextView.class);
        // Verify is wired only for clicks and has no field on the activity, so this binding holds
        // the only reference to it here.
        view = Utils.findRequiredView(source, R.id.verify, "method 'onViewClicked'");
        verifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local first lets this.target be cleared before the fields are nulled, so a
        // repeated call reaches the exception.
        ElectricityBillPayment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sideMenu = null;
        target.title = null;
        target.etBoard = null;
        target.inputLayoutBoard = null;
        target.etServiceNumber = null;
        target.inputLayoutServiceNum = null;
        target.serviceNumberLo = null;
        target.etAccount = null;
        target.inputLayoutAccount = null;
        target.etAuthenticator = null;
        target.inputLayoutAuthenticator = null;
        target.etAmount = null;
        target.inputLayoutAmount = null;
        target.makePaymentBtnEleBoard = null;
        target.rvRecent = null;
        target.etState = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the activity.
        sideMenuView.setOnClickListener(null);
        sideMenuView = null;
        etBoardView.setOnClickListener(null);
        etBoardView = null;
        makePaymentBtnView.setOnClickListener(null);
        makePaymentBtnView = null;
        verifyView.setOnClickListener(null);
        verifyView = null;
    }
}
