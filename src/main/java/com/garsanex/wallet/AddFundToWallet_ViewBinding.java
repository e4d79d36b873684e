/*
 * Connects AddFundToWallet to its layout. The constructor looks up each required view by id and
 * assigns it to the matching activity field. It then attaches click listeners to the side menu and
 * the add-money button, and both call onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the root, and unbind clears the fields and listeners again.
 */
package com.garsanex.wallet;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddFundToWallet_ViewBinding implements Unbinder {
    private AddFundToWallet target;

    /**
     * Kept so unbind can detach the click listener again.
     */
    private View sideMenuView;

    private View addmoneyBtnView;

    @UiThread
    public AddFundToWallet_ViewBinding(AddFundToWallet target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFundToWallet_ViewBinding(final AddFundToWallet target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view fails here with an exception naming the field it was
        // needed for.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.radioGroupPayment = Utils.findRequiredViewAsType(source, R.id.radioGroup_payment, "field 'radioGroupPayment'", RadioGroup.class);
        target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
        target.paymentWebview = Utils.findRequiredViewAsType(source, R.id.payment_webview, "field 'paymentWebview'", WebView.class);
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", TextInputEditText.class);
        target.inputLayoutAmount = Utils.findRequiredViewAsType(source, R.id.input_layout_amount, "field 'inputLayoutAmount'", TextInputLayout.class);
        target.txtWalletBalance = Utils.findRequiredViewAsType(source, R.id.txtWalletBalance, "field 'txtWalletBalance'", TextView.class);
        // Both clickable views route to the single onViewClicked, which tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.side_menu, "method 'onViewClicked'");
        sideMenuView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.addmoney_btn, "method 'onViewClicked'");
        addmoneyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFundToWallet target = this.target;
        // target serves as the bound flag: null means unbind has already run, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.radioGroupPayment = null;
        target.nestedScroll = null;
        target.paymentWebview = null;
        target.etAmount = null;
        target.inputLayoutAmount = null;
        target.txtWalletBalance = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        sideMenuView.setOnClickListener(null);
        sideMenuView = null;
        addmoneyBtnView.setOnClickListener(null);
        addmoneyBtnView = null;
    }
}
