/*
 * Shows one product and adds a chosen variant of it to the cart. onCreate reads the product id
 * from the "garsaNex" bundle extra and calls getDetails. On success the response is kept in
 * details, and show fills the text, the pictures and the variant list. AdapterVarients reports
 * each choice to selectedVarients, which updates the price and picture and resets the button.
 * addToCart then either posts the cart line or, once one was added, opens CartActivity, with added
 * and varientId as the state these steps share.
 */
package com.garsanex.shopping.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.constants.BaseActivity;
import com.garsanex.listeners.SelectedVarientsListener;
import com.garsanex.model.shopping.cart.ResponseCart;
import com.garsanex.model.shopping.responseProductDetails.LstimagesItem;
import com.garsanex.model.shopping.responseProductDetails.ResponseProductDetails;
import com.garsanex.retrofit.Answer;
import com.garsanex.shopping.adapter.AdapterVarients;
import com.google.gson.JsonObject;

/**
 * One product ("productId"): its pictures, prices, description and variants; the chosen variant
 * sets the price and picture, and goes to the cart. Once added, the button leads to the cart.
 */
public class ProductDetails extends BaseActivity implements SelectedVarientsListener {
    ImageView imgProduct;
    LinearLayout llImages;
    TextView tvTitle;
    TextView tvProductName;
    TextView tvPrice;
    TextView tvMrp;
    TextView tvDescription;
    TextView btnAddCart;
    RecyclerView rvVarients;
    private String productId;
    /**
     * Empty until a variant is tapped; addToCart checks for emptiness to insist on a choice when
     * the product has attributes.
     */
    private String varientId = "";
    /**
     * True after a successful add and until another variant is chosen; while true, the button
     * opens the cart instead of adding again.
     */
    private boolean added;
    /**
     * Null until getDetails succeeds; addToCart returns early while it is null, so taps before
     * loading do nothing.
     */
    private ResponseProductDetails details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        imgProduct = findViewById(R.id.img_product);
        llImages = findViewById(R.id.ll_images);
        tvTitle = findViewById(R.id.tv_title);
        tvProductName = findViewById(R.id.tv_product_name);
        tvPrice = findViewById(R.id.tv_price);
        tvMrp = findViewById(R.id.tv_mrp);
        tvDescription = findViewById(R.id.tv_description);
        btnAddCart = findViewById(R.id.btn_add_cart);
        rvVarients = findViewById(R.id.rv_varients);
        rvVarients.setLayoutManager(new LinearLayoutManager(this));
        // The MRP is drawn struck out; the flag is ORed onto the existing paint flags so the
        // others are kept.
        tvMrp.setPaintFlags(tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        btnAddCart.setOnClickListener(v -> addToCart());
        productId = getIntent().getBundleExtra("garsaNex").getString("productId");
        getDetails();
    }

    private void getDetails() {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ProductId", productId);
        apiServices.GetProductDetails(bodyParam(jsonObject)).enqueue(new Answer<>(this, cross_intent, ResponseProductDetails.class, answer -> {
            if (answer.getStatus().equalsIgnoreCase("0")) {
                details = answer;
                show();
            } else {
                showMessage(answer.getErrorMessage());
            }
        }));
    }

    private void show() {
        tvTitle.setText(details.getProductName());
        tvProductName.setText(details.getProductName());
        tvPrice.setText("₹" + details.getOfferedPrice());
        tvMrp.setText("₹" + details.getMRP());
        tvDescription.setText(details.getDescription());
        // The large picture starts as the first image; each thumbnail below swaps in its own image
        // when tapped.
        Glide.with(this).load(details.getLstimages().get(0).getImagePath()).into(imgProduct);
        for (LstimagesItem image : details.getLstimages()) {
            ImageView thumb = (ImageView) getLayoutInflater().inflate(R.layout.item_thumb, llImages, false);
            Glide.with(this).load(image.getImagePath()).into(thumb);
            thumb.setOnClickListener(v -> Glide.with(this).load(image.getImagePath()).into(imgProduct));
            llImages.addView(thumb);
        }
        rvVarients.setAdapter(new AdapterVarients(context, details.getLstattributes(), this));
    }

    @Override
    public void selectedVarients(String attributesId, String varientId, String attributesName, String varientsName, String price, String image) {
        // Only the latest choice is kept, so with several attributes the id sent to the cart is
        // the one tapped last.
        this.varientId = varientId;
        tvPrice.setText("₹" + price);
        Glide.with(this).load(image).into(imgProduct);
        // A new choice means the cart does not hold this variant yet, so the button goes back to
        // adding.
        added = false;
        btnAddCart.setText("Add to cart");
    }

    private void addToCart() {
        if (details == null) {
            return;
        }
        if (added) {
            goToActivity(context, CartActivity.class, null);
            return;
        }
        // A product with at least one attribute needs a variant. The prompt names the first
        // attribute, e.g. "Please select Size" when that attribute is called Size.
        if (!details.getLstattributes().isEmpty() && varientId.isEmpty()) {
            showMessage("Please select " + details.getLstattributes().get(0).getAttributesName());
            return;
        }
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        jsonObject.addProperty("ProductId", productId);
        jsonObject.addProperty("VarientId", varientId);
        // Each add asks for a quantity of 1.
        jsonObject.addProperty("Quantity", 1);
        apiServices.AddToCart(bodyParam(jsonObject)).enqueue(new Answer<>(this, cross_intent, ResponseCart.class, cart -> {
            if (cart.getStatus().equalsIgnoreCase("0")) {
                showMessage(cart.getMessage());
                added = true;
                btnAddCart.setText("Go to cart");
            } else {
                showMessage(cart.getErrorMessage());
            }
        }));
    }
}
