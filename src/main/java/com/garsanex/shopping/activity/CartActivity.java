/*
 * Cart screen: loads the cart with GetCart and sends every change as its own call through
 * cartCall. Those calls are GetCart, ApplyCoupon, RemoveCartItem, UpdateCartQuantity and
 * PlaceShoppingOrder. Each successful reply replaces the cart field and redraws everything with
 * show(). The wallet switch only recomputes the split locally in showWallet(), and its state goes
 * to the server with UseWallet when paying. The adapter reports quantity changes and removals back
 * through the CartIncDecListener methods.
 */
package com.garsanex.shopping.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseActivity;
import com.garsanex.listeners.CartIncDecListener;
import com.garsanex.model.shopping.cart.ResponseCart;
import com.garsanex.retrofit.Answer;
import com.garsanex.shopping.adapter.AdapterCart;
import com.google.gson.JsonObject;

import java.util.Locale;

import retrofit2.Call;

/**
 * The member's cart: its lines (quantity up and down, remove), the price, coupon, delivery and
 * payable amount the backend computes, the coupons on offer, and what the DW Pe wallet covers.
 * Pay turns the cart into an order paid from the wallet and shows the shopping orders.
 */
public class CartActivity extends BaseActivity implements CartIncDecListener {
    @BindView(R.id.rv_categories)
    RecyclerView rvCategories;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delivery_charges)
    TextView tvDeliveryCharges;
    @BindView(R.id.tv_payable_amt)
    TextView tvPayableAmt;
    @BindView(R.id.tv_final_amount)
    TextView tv_final_amount;
    @BindView(R.id.cv_empty)
    ConstraintLayout cvEmpty;
    @BindView(R.id.cv_found)
    ConstraintLayout cvFound;
    @BindView(R.id.tv_product_count)
    TextView tv_product_count;
    @BindView(R.id.product_rupees)
    TextView product_rupees;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_shopping_amt)
    TextView tv_shopping_amt;
    @BindView(R.id.s_use_wallet)
    Switch sUseWallet;
    @BindView(R.id.tv_wallet_balance)
    TextView tvWalletBalance;
    @BindView(R.id.tv_applied_amount)
    TextView tvAppliedAmount;
    @BindView(R.id.cv_points)
    CardView cvPoints;
    /**
     * The last cart reply with status "0". It is null until one arrives, which is why showWallet()
     * and showCoupons() return early on null.
     */
    private ResponseCart cart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);
        tvTitle.setText("My Cart");
        rvCategories.setLayoutManager(new LinearLayoutManager(this));
        // Toggling only recomputes the amounts on screen; no call is made until Pay.
        sUseWallet.setOnCheckedChangeListener((button, checked) -> showWallet());
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            cartCall(apiServices.GetCart(bodyParam(member())), false);
        } else {
            // Offline at start, no cart is loaded, and the cart stays null.
            showMessage(getString(R.string.alert_internet));
        }
    }

    /** Every cart call answers the cart as it now is; a paid order then shows the orders. */
    private void cartCall(Call<JsonObject> call, boolean paying) {
        showLoading();
        call.enqueue(new Answer<>(this, cross_intent, ResponseCart.class, answer -> {
            // On a non-"0" status the error is shown, and the earlier cart and its display stay as
            // they were.
            if (!answer.getStatus().equalsIgnoreCase("0")) {
                showMessage(answer.getErrorMessage());
                return;
            }
            cart = answer;
            show();
            // Shown after redrawing, so a message such as a coupon result appears over the updated
            // totals.
            if (answer.getMessage() != null) {
                showMessage(answer.getMessage());
            }
            if (paying) {
                // Only after PlaceShoppingOrder succeeds; the cart screen is closed and the orders
                // are shown.
                goToActivityWithFinish(context, MyShoppingOrders.class, null);
            }
        }));
    }

    private void show() {
        // The adapter is set even when the cart is empty, so an emptied cart leaves no stale rows
        // behind the empty panel.
        boolean empty = cart.getLstcart().isEmpty();
        cvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        cvFound.setVisibility(empty ? View.GONE : View.VISIBLE);
        rvCategories.setAdapter(new AdapterCart(context, cart.getLstcart(), this));
        tv_product_count.setText("Price (" + cart.getItemCount() + " items)");
        product_rupees.setText("₹" + cart.getSubTotal());
        // An empty coupon code reads as none applied; otherwise the code and its discount show,
        // for example "SAVE10 applied: -₹50".
        tvCoupon.setText(cart.getCouponCode().isEmpty() ? "No coupon applied"
                : cart.getCouponCode() + " applied: -₹" + cart.getCouponDiscount());
        tv_shopping_amt.setText("₹" + cart.getShoppingAmount());
        // Parsed as a number, so "0" and "0.00" both show FREE, while "40" shows ₹40.
        tvDeliveryCharges.setText(Double.parseDouble(cart.getDeliveryCharges()) == 0 ? "FREE" : "₹" + cart.getDeliveryCharges());
        tvPayableAmt.setText("₹" + cart.getPayableAmount());
        tvWalletBalance.setText("DW Pe wallet balance ₹" + cart.getWalletBalance());
        showWallet();
    }

    /** What the wallet covers (when used) and what is left to pay. */
    private void showWallet() {
        if (cart == null) {
            return;
        }
        double payable = Double.parseDouble(cart.getPayableAmount());
        // Wallet use is capped at the payable amount. For payable 500 and balance 320 it gives
        // 320, leaving ₹180.00. For balance 800 it gives 500, leaving ₹0.00. With the switch off
        // it gives 0, leaving ₹500.00.
        double applied = sUseWallet.isChecked() ? Math.min(payable, Double.parseDouble(cart.getWalletBalance())) : 0;
        tvAppliedAmount.setText(String.format(Locale.ENGLISH, "From wallet ₹%.2f", applied));
        tv_final_amount.setText(String.format(Locale.ENGLISH, "₹%.2f", payable - applied));
    }

    @OnClick({R.id.pay, R.id.iv_back, R.id.btn_continue_shopping, R.id.show_coupons})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay:
                JsonObject jsonObject = member();
                // Sent as a boolean; the order call is marked paying so a success moves to the
                // orders.
                jsonObject.addProperty("UseWallet", sUseWallet.isChecked());
                cartCall(apiServices.PlaceShoppingOrder(bodyParam(jsonObject)), true);
                break;
            case R.id.iv_back:
            case R.id.btn_continue_shopping:
                finish();
                break;
            case R.id.show_coupons:
                showCoupons();
                break;
        }
    }

    /** The coupons on offer (a tap applies one), or a code typed in. */
    private void showCoupons() {
        if (cart == null) {
            return;
        }
        // One label per offered coupon, as "code: description", in the order of getLstcoupon, so
        // the tapped position indexes the same list.
        String[] coupons = new String[cart.getLstcoupon().size()];
        for (int i = 0; i < coupons.length; i++) {
            coupons[i] = cart.getLstcoupon().get(i).getCouponCode() + ": " + cart.getLstcoupon().get(i).getDescription();
        }
        // Inflated with no parent and used as the dialog's view, so the offered list and a typed
        // code sit in one dialog.
        EditText etCoupon = (EditText) getLayoutInflater().inflate(R.layout.dialog_coupon, null);
        new AlertDialog.Builder(context)
                .setTitle("Coupons")
                .setItems(coupons, (dialog, which) -> applyCoupon(cart.getLstcoupon().get(which).getCouponCode()))
                .setView(etCoupon)
                .setPositiveButton("Apply", (dialog, which) -> applyCoupon(etCoupon.getText().toString().trim()))
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void applyCoupon(String code) {
        JsonObject jsonObject = member();
        jsonObject.addProperty("CouponCode", code);
        // The reply is the whole cart with the coupon's effect, and it is redrawn by cartCall.
        cartCall(apiServices.ApplyCoupon(bodyParam(jsonObject)), false);
    }

    @Override
    public void removeCartItem(String id) {
        JsonObject jsonObject = member();
        // The id is the cart line's id, sent as CartId.
        jsonObject.addProperty("CartId", id);
        cartCall(apiServices.RemoveCartItem(bodyParam(jsonObject)), false);
    }

    @Override
    public void getCardItemQuantity(String price, String quantity, String id) {
        JsonObject jsonObject = member();
        jsonObject.addProperty("CartId", id);
        // Quantity is sent as a number; Integer.parseInt throws on non-digit text before any call
        // is made.
        jsonObject.addProperty("Quantity", Integer.parseInt(quantity));
        cartCall(apiServices.UpdateCartQuantity(bodyParam(jsonObject)), false);
    }
}
