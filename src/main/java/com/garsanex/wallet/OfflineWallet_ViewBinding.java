/*
 * Finds the views of OfflineWallet by id and stores them in its fields. Four of them (side menu,
 * payment date, select document and submit) also route clicks to target.onViewClicked through
 * debouncing listeners. Those four are found and cast in two steps, and the clicked view is kept
 * in a field of this class. unbind nulls every target field, then detaches the four click
 * listeners through the kept views.
 */
package com.garsanex.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class OfflineWallet_ViewBinding implements Unbinder {
  private OfflineWallet target;

  /**
   * These keep the clickable views after the target's fields are cleared, so unbind can still
   * remove their listeners.
   */
  private View sideMenuView;
  private View etPaymentDateView;
  private View selectDocumentView;
  private View btnSubmitView;

  public OfflineWallet_ViewBinding(OfflineWallet target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public OfflineWallet_ViewBinding(final OfflineWallet target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View because it serves as both a field and a click source; the
    // message string names both.
    view = Utils.findRequiredView(source, R.id.side_menu, "field 'sideMenu' and method 'onViewClicked'");
    target.sideMenu = Utils.castView(view, R.id.side_menu, "field 'sideMenu'", ImageView.class);
    sideMenuView = view;
    // The debouncing listener filters rapid repeat clicks before passing the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClicked, so it has to tell them apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etRequestAmount = Utils.findRequiredViewAsType(source, R.id.et_RequestAmount, "field 'etRequestAmount'", TextInputEditText.class);
    target.documentPreview = Utils.findRequiredViewAsType(source, R.id.documentPreview, "field 'documentPreview'", ImageView.class);
    target.etTransactionNumber = Utils.findRequiredViewAsType(source, R.id.et_TransactionNumber, "field 'etTransactionNumber'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.etPaymentDate, "field 'etPaymentDate' and method 'onViewClicked'");
    target.etPaymentDate = Utils.castView(view, R.id.etPaymentDate, "field 'etPaymentDate'", TextInputEditText.class);
    etPaymentDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioNeft = Utils.findRequiredViewAsType(source, R.id.radio_neft, "field 'radioNeft'", RadioButton.class);
    target.radioImps = Utils.findRequiredViewAsType(source, R.id.radio_imps, "field 'radioImps'", RadioButton.class);
    target.radioRtgs = Utils.findRequiredViewAsType(source, R.id.radio_rtgs, "field 'radioRtgs'", RadioButton.class);
    target.radioCheque = Utils.findRequiredViewAsType(source, R.id.radio_cheque, "field 'radioCheque'", RadioButton.class);
    // Bound as a TextView, unlike the editable TextInputEditText fields.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", TextView.class);
    target.tvAccoNumber = Utils.findRequiredViewAsType(source, R.id.tv_acco_number, "field 'tvAccoNumber'", TextView.class);
    target.tvIfsc = Utils.findRequiredViewAsType(source, R.id.tv_ifsc, "field 'tvIfsc'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tv_branch, "field 'tvBranch'", TextView.class);
    // The four radio buttons above are bound separately from their group, so the activity can read
    // either the group or a single button.
    target.radioGroupPayment = Utils.findRequiredViewAsType(source, R.id.radioGroup_payment, "field 'radioGroupPayment'", RadioGroup.class);
    target.otherOptionsLayout = Utils.findRequiredViewAsType(source, R.id.otherOptionsLayout, "field 'otherOptionsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.selectDocument, "field 'selectDocument' and method 'onViewClicked'");
    target.selectDocument = Utils.castView(view, R.id.selectDocument, "field 'selectDocument'", Button.class);
    selectDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tilTransdate = Utils.findRequiredViewAsType(source, R.id.til_transdate, "field 'tilTransdate'", TextInputLayout.class);
    target.tilTransnumber = Utils.findRequiredViewAsType(source, R.id.til_transnumber, "field 'tilTransnumber'", TextInputLayout.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", TextInputEditText.class);
    target.etBranch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'etBranch'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    OfflineWallet target = this.target;
    // As in the other binding class, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sideMenu = null;
    target.title = null;
    target.etRequestAmount = null;
    target.documentPreview = null;
    target.etTransactionNumber = null;
    target.etPaymentDate = null;
    target.radioNeft = null;
    target.radioImps = null;
    target.radioRtgs = null;
    target.radioCheque = null;
    target.etCompanyName = null;
    target.tvAccoNumber = null;
    target.tvIfsc = null;
    target.tvBankName = null;
    target.tvBranch = null;
    target.radioGroupPayment = null;
    target.otherOptionsLayout = null;
    target.selectDocument = null;
    target.btnSubmit = null;
    target.tilTransdate = null;
    target.tilTransnumber = null;
    target.etBankName = null;
    target.etBranch = null;

    // Uses the saved views, not the target's fields, since those were set to null above.
    sideMenuView.setOnClickListener(null);
    sideMenuView = null;
    etPaymentDateView.setOnClickListener(null);
    etPaymentDateView = null;
    selectDocumentView.setOnClickListener(null);
    selectDocumentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
