/*
 * Binds the other bill payment form the same way. Required lookups cover the board, service
 * number, account, authenticator and amount inputs plus the instruction text, layouts and recent
 * list, and the side menu, board field, verify text and payment button all forward clicks to
 * onViewClicked. Unlike the electricity form, verify is also stored on the activity as a TextView
 * field, and the recent list field is named rv_recent. The views must exist in the activity's
 * decor view at construction, and unbind, which nulls every field and detaches the four listeners,
 * may run once.
 */
package com.garsanex.rechargeAndBill.bill.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class OtherBillPayment_ViewBinding implements Unbinder {
    private OtherBillPayment target;

    /**
     * These four hold the clicked views so unbind can detach their listeners. They are private to
     * the binding and stay usable after target's fields are nulled within unbind.
     */
    private View sideMenuView;
    private View etBoardView;
    private View verifyView;
    private View makePaymentBtnView;

    /**
     * Resolves views from the window's decor view, so setContentView must already have run; a
     * missing id throws IllegalStateException naming the field.
     */
    public OtherBillPayment_ViewBinding(OtherBillPayment target) {
        this(target, target.getWindow().getDecorView());
    }

    public OtherBillPayment_ViewBinding(final OtherBillPayment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a failure message shows which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.side_menu, "field 'sideMenu' and method 'onViewClicked'");
        target.sideMenu = Utils.castView(view, R.id.side_menu, "field 'sideMenu'", ImageView.class);
        sideMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The board input gets both a field and a click route. Casting to TextInputEditText throws
        // IllegalStateException if the layout uses another type for this id.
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
        // verify is cast to TextView here, so the layout element with this id must be a TextView
        // or a subclass of it.
        view = Utils.findRequiredView(source, R.id.verify, "field 'verify' and method 'onViewClicked'");
        target.verify = Utils.castView(view, R.id.verify, "field 'verify'", TextView.class);
        verifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etServiceNumber = Utils.findRequiredViewAsType(source, R.id.et_service_number, "field 'etServiceNumber'", TextInputEditText.class);
        target.inputLayoutServiceNum = Utils.findRequiredViewAsType(source, R.id.input_layout_service_num, "field 'inputLayoutServiceNum'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.make_payment_btn_ele_board, "field 'makePaymentBtnEleBoard' and method 'onViewClicked'");
        target.makePaymentBtnEleBoard = Utils.castView(view, R.id.make_payment_btn_ele_board, "field 'makePaymentBtnEleBoard'", Button.class);
        makePaymentBtnView = view;
        // Each listener captures the final target, and clicks in the same frame are debounced, so
        // one tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are bound as fields only and get no listener, so unbind just nulls
        // them.
        target.instrTxt = Utils.findRequiredViewAsType(source, R.id.instr_txt, "field 'instrTxt'", TextView.class);
        target.electricityboardLo = Utils.findRequiredViewAsType(source, R.id.electricityboard_lo, "field 'electricityboardLo'", ConstraintLayout.class);
        target.rv_recent = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'rv_recent'", RecyclerView.class);
        target.serviceNumberLo = Utils.findRequiredViewAsType(source, R.id.service_number_lo, "field 'serviceNumberLo'", RelativeLayout.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", TextInputEditText.class);
        target.inputLayoutAccount = Utils.findRequiredViewAsType(source, R.id.input_layout_account, "field 'inputLayoutAccount'", TextInputLayout.class);
        target.etAuthenticator = Utils.findRequiredViewAsType(source, R.id.et_authenticator, "field 'etAuthenticator'", TextInputEditText.class);
        target.inputLayoutAuthenticator = Utils.findRequiredViewAsType(source, R.id.input_layout_authenticator, "field 'inputLayoutAuthenticator'", TextInputLayout.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", TextInputEditText.class);
        target.inputLayoutAmount = Utils.findRequiredViewAsType(source, R.id.input_layout_amount, "field 'inputLayoutAmount'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        OtherBillPayment target = this.target;
        // A second unbind throws because target was already set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sideMenu = null;
        target.title = null;
        target.etBoard = null;
        target.inputLayoutBoard = null;
        target.verify = null;
        target.etServiceNumber = null;
        target.inputLayoutServiceNum = null;
        target.makePaymentBtnEleBoard = null;
        target.instrTxt = null;
        target.electricityboardLo = null;
        target.rv_recent = null;
        target.serviceNumberLo = null;
        target.etAccount = null;
        target.inputLayoutAccount = null;
        target.etAuthenticator = null;
        target.inputLayoutAuthenticator = null;
        target.etAmount = null;
        target.inputLayoutAmount = null;

        // Listeners are detached after the fields because these holders do not depend on target.
        // Without this, the views keep the activity reachable through the anonymous listeners.
        sideMenuView.setOnClickListener(null);
        sideMenuView = null;
        etBoardView.setOnClickListener(null);
        etBoardView = null;
        verifyView.setOnClickListener(null);
        verifyView = null;
        makePaymentBtnView.setOnClickListener(null);
        makePaymentBtnView = null;
    }
}
