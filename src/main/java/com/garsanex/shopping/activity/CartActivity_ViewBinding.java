/*
 * Binds the cart screen's views to CartActivity's fields and routes four clickable views to its
 * onViewClicked handler, using ButterKnife. The constructor looks up every view under a root view
 * and stores it on the activity. It keeps its own references to the clickable views so that unbind
 * can later detach their listeners. Construct once the layout is in place, and call unbind once: a
 * second call throws.
 */
package com.garsanex.shopping.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsanex.R;

public class CartActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that bindings were already cleared.
     */
    private CartActivity target;

    /**
     * The clickable views are kept separately from the target's fields because unbind must still
     * reach them to remove their listeners after it nulls the target.
     */
    private View payView;

    private View ivBackView;

    private View btnContinueShoppingView;

    private View showCouponsView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    public CartActivity_ViewBinding(CartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CartActivity_ViewBinding(final CartActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class;
        // the quoted string only names the field in that error message.
        target.rvCategories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'rvCategories'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.tv_delivery_charges, "field 'tvDeliveryCharges'", TextView.class);
        target.tvPayableAmt = Utils.findRequiredViewAsType(source, R.id.tv_payable_amt, "field 'tvPayableAmt'", TextView.class);
        target.tv_final_amount = Utils.findRequiredViewAsType(source, R.id.tv_final_amount, "field 'tv_final_amount'", TextView.class);
        target.cvEmpty = Utils.findRequiredViewAsType(source, R.id.cv_empty, "field 'cvEmpty'", ConstraintLayout.class);
        target.cvFound = Utils.findRequiredViewAsType(source, R.id.cv_found, "field 'cvFound'", ConstraintLayout.class);
        target.tv_product_count = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tv_product_count'", TextView.class);
        target.product_rupees = Utils.findRequiredViewAsType(source, R.id.product_rupees, "field 'product_rupees'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tv_shopping_amt = Utils.findRequiredViewAsType(source, R.id.tv_shopping_amt, "field 'tv_shopping_amt'", TextView.class);
        target.sUseWallet = Utils.findRequiredViewAsType(source, R.id.s_use_wallet, "field 'sUseWallet'", Switch.class);
        target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextView.class);
        target.tvAppliedAmount = Utils.findRequiredViewAsType(source, R.id.tv_applied_amount, "field 'tvAppliedAmount'", TextView.class);
        target.cvPoints = Utils.findRequiredViewAsType(source, R.id.cv_points, "field 'cvPoints'", CardView.class);
        // One local variable is reused for each clickable view, and all of them call the same
        // onViewClicked, so the activity must tell them apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.pay, "method 'onViewClicked'");
        payView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, which guards against double-triggering payment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back, continue-shopping and show-coupons follow the same pattern: store the view, then
        // forward clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_continue_shopping, "method 'onViewClicked'");
        btnContinueShoppingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_coupons, "method 'onViewClicked'");
        showCouponsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing the field before the work makes any later unbind call
        // hit the exception below.
        CartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding the views after unbinding, so any
        // later use of them will fail with a null reference.
        target.rvCategories = null;
        target.tvTitle = null;
        target.tvDeliveryCharges = null;
        target.tvPayableAmt = null;
        target.tv_final_amount = null;
        target.cvEmpty = null;
        target.cvFound = null;
        target.tv_product_count = null;
        target.product_rupees = null;
        target.tvCoupon = null;
        target.tv_shopping_amt = null;
        target.sUseWallet = null;
        target.tvWalletBalance = null;
        target.tvAppliedAmount = null;
        target.cvPoints = null;

        // The anonymous listeners capture the activity, so removing them releases that reference
        // from the view hierarchy.
        payView.setOnClickListener(null);
        payView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnContinueShoppingView.setOnClickListener(null);
        btnContinueShoppingView = null;
        showCouponsView.setOnClickListener(null);
        showCouponsView = null;
    }
}
