/*
 * Lists the member's kit packages and lets the member claim one. Loading starts only when a
 * network is connected. On status "0", getPackages stores the image base address in
 * AdapterPrimePackage's static field, then builds the adapter with this activity as its
 * PrimePackageListener. A claim from a row arrives in getPackageId, which sends the package id and
 * type with the member id and reloads the list after success.
 */
package com.garsanex.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.R;
import com.garsanex.adapter.AdapterPrimePackage;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseActivity;
import com.garsanex.listeners.PrimePackageListener;
import com.garsanex.model.response.ResponseClaimPkg;
import com.garsanex.model.response.kitPackages.ResponseKitPackages;
import com.garsanex.retrofit.Answer;
import com.google.gson.JsonObject;

/**
 * A prime member's kit packages: each row opens the package's products (ProductActivity) or
 * claims the package.
 */
public class PrimePackages extends BaseActivity implements PrimePackageListener {
    RecyclerView rvPackages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prime_packages);
        ((TextView) findViewById(R.id.title)).setText("Prime Packages");
        findViewById(R.id.side_menu).setOnClickListener(v -> onBackPressed());
        rvPackages = findViewById(R.id.rv_packages);
        rvPackages.setLayoutManager(new LinearLayoutManager(context));
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getPackages();
        } else {
            showMessage(getString(R.string.alert_internet));
        }
    }

    private void getPackages() {
        showLoading();
        apiServices.KitPackages(bodyParam(member())).enqueue(new Answer<>(this, cross_intent, ResponseKitPackages.class, answer -> {
            if (answer.getStatus().equalsIgnoreCase("0")) {
                // Set before the adapter is built because each item image address starts with it;
                // AdapterPrimeProducts reads the same static field on the product grid.
                AdapterPrimePackage.imageBaseUrl = answer.getItemImageBaseUrl();
                rvPackages.setAdapter(new AdapterPrimePackage(context, answer.getPackages(), this));
            } else {
                // Any status other than "0" leaves the list without an adapter, so it stays empty.
                showMessage("No packages found");
            }
        }));
    }

    /** The claim action of a package row: its Id and Type. */
    @Override
    public void getPackageId(String id, String type) {
        showLoading();
        // member() builds a new object holding Pk_UserId, so the package fields are added to this
        // request only.
        JsonObject jsonObject = member();
        jsonObject.addProperty("FK_PackageId", id);
        jsonObject.addProperty("Type", type);
        apiServices.ClaimPkg(bodyParam(jsonObject)).enqueue(new Answer<>(this, cross_intent, ResponseClaimPkg.class, answer -> {
            if (answer.getStatus().equalsIgnoreCase("0")) {
                showMessage("Package claimed successfully");
                // Reloads rather than changing one row, so every row shows what the server now
                // reports.
                getPackages();
            } else {
                showMessage("The package could not be claimed");
            }
        }));
    }
}
