/*
 * Binds the views of the bank-details layout into fields of an EditBankDetails target and sends
 * taps on the submit button and the imgAddressFront image to the target's onViewClicked. The
 * constructor does every lookup and listener setup at once. unbind later clears those fields and
 * listeners, and it may run only once per binding.
 */
package com.garsanex.mlm.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;

public class EditBankDetails_ViewBinding implements Unbinder {
  private EditBankDetails target;

  /**
   * Kept as a plain View, apart from target.submit, so unbind can still detach this view's
   * listener after the target's fields have been nulled.
   */
  private View submitView;

  private View imgAddressFrontView;

  public EditBankDetails_ViewBinding(final EditBankDetails target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field name in its message, if the id is absent
    // or the view has another type, so a layout change fails at bind time rather than later.
    target.accountHolderEt = Utils.findRequiredViewAsType(source, R.id.account_holder_et, "field 'accountHolderEt'", EditText.class);
    target.accountNoEt = Utils.findRequiredViewAsType(source, R.id.account_no_et, "field 'accountNoEt'", EditText.class);
    target.ifscEt = Utils.findRequiredViewAsType(source, R.id.ifsc_et, "field 'ifscEt'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.branchEt = Utils.findRequiredViewAsType(source, R.id.branch_et, "field 'branchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // The debouncing listener drops a repeat tap that lands before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The view with id imgAddressFront is stored in the imgbankDetail field. It shares the single
    // onViewClicked handler with submit, and that handler receives the clicked view.
    view = Utils.findRequiredView(source, R.id.imgAddressFront, "field 'imgbankDetail' and method 'onViewClicked'");
    target.imgbankDetail = Utils.castView(view, R.id.imgAddressFront, "field 'imgbankDetail'", ImageView.class);
    imgAddressFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtBankRemark = Utils.findRequiredViewAsType(source, R.id.txtBankRemark, "field 'txtBankRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    EditBankDetails target = this.target;
    // this.target is cleared before any other work, so a second call to unbind stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountHolderEt = null;
    target.accountNoEt = null;
    target.ifscEt = null;
    target.etBank = null;
    target.branchEt = null;
    target.submit = null;
    target.imgbankDetail = null;
    target.txtBankRemark = null;

    // The anonymous listeners capture target, so removing them drops the views' hold on the
    // target.
    submitView.setOnClickListener(null);
    submitView = null;
    imgAddressFrontView.setOnClickListener(null);
    imgAddressFrontView = null;
  }
}
