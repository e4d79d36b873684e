/*
 * Product search screen. Either the search link or the keyboard's action runs search(), which
 * checks for text and connectivity and then sends SearchProduct. The encrypted reply is decoded by
 * Answer with cross_intent, and every group's products are flattened into one two-column grid. A
 * tapped product comes back through getClick and opens ProductDetails with its id.
 */
package com.garsanex.shopping.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseActivity;
import com.garsanex.model.shopping.newDashboard.OtherDataItem;
import com.garsanex.model.shopping.responseSearch.ProductListItem;
import com.garsanex.model.shopping.responseSearch.ResponseSearch;
import com.garsanex.retrofit.Answer;
import com.garsanex.shopping.adapter.AdapterShopDashboardProducts;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the catalogue by text; the products found (grouped by the backend, shown as one grid)
 * open their details.
 */
public class ActivitySearchProduct extends BaseActivity {
    EditText etSearch;
    RecyclerView rvResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product);
        etSearch = findViewById(R.id.et_search);
        rvResults = findViewById(R.id.rv_results);
        // Two columns; all results share one grid however the backend groups them.
        rvResults.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Soft-keyboard actions arrive with a null event. A hardware Enter sends both down and
            // up, so only up searches, once per press. Returning true consumes every action.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                search();
            }
            return true;
        });
    }

    private void search() {
        String text = etSearch.getText().toString().trim();
        if (text.isEmpty()) {
            showMessage("Please enter a product to search");
            return;
        }
        // A connectivity status of 0 is treated as offline, and the request is not sent.
        if (NetworkUtils.getConnectivityStatus(context) == 0) {
            showMessage(getString(R.string.alert_internet));
            return;
        }
        hideKeyboard();
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("SearchText", text);
        // Answer hides the loader, decrypts the "Body" with cross_intent and parses it into
        // ResponseSearch before this handler runs.
        apiServices.SearchProduct(bodyParam(jsonObject)).enqueue(new Answer<>(this, cross_intent, ResponseSearch.class, search -> {
            List<OtherDataItem> products = new ArrayList<>();
            if (search.getStatus().equalsIgnoreCase("0")) {
                for (ProductListItem group : search.getProductList()) {
                    // Each group's getNewarrivals is appended in order; the grouping is not kept.
                    products.addAll(group.getNewarrivals());
                }
            } else {
                showMessage("No product found!");
            }
            // The adapter is set in both branches, so a failed search replaces earlier results
            // with an empty grid.
            rvResults.setAdapter(new AdapterShopDashboardProducts(context, products, this));
        }));
    }

    @Override
    public void getClick(int position, String id) {
        // The id comes from the adapter's tap and is passed as "productId".
        Bundle bundle = new Bundle();
        bundle.putString("productId", id);
        goToActivity(context, ProductDetails.class, bundle);
    }
}
