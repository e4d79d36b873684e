/*
 * Shows a two-column grid of package items taken from AdapterPrimePackage's static packageItems.
 * onCreate binds views, sets the header text, hides the contact view and hands the list to
 * AdapterPrimeProducts; tapping side_menu acts as back.
 */
package com.garsanex.mlm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.adapter.AdapterPrimePackage;
import com.garsanex.adapter.AdapterPrimeProducts;
import com.garsanex.constants.BaseActivity;
import com.garsanex.model.response.kitPackages.PackageItemsItem;

import java.util.ArrayList;
import java.util.List;

public class ProductActivity extends BaseActivity {

    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_products)
    RecyclerView rvProducts;
    List<PackageItemsItem> packageItemsLocal = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prime_products);

        ButterKnife.bind(this);

        title.setText("Prime Products");
        tv_contact.setVisibility(View.GONE);
        // Takes the shared list reference, discarding the initial empty ArrayList; the grid shows
        // whatever packageItems refers to when onCreate runs.
        packageItemsLocal = AdapterPrimePackage.packageItems;
        // Two columns per row.
        rvProducts.setLayoutManager(new GridLayoutManager(context, 2));
        AdapterPrimeProducts adapterPrimeProducts = new AdapterPrimeProducts(context, packageItemsLocal);
        rvProducts.setAdapter(adapterPrimeProducts);
    }

    /**
     * side_menu acts as back, returning to the previous screen.
     */
    @OnClick(R.id.side_menu)
    public void onViewClicked() {
        onBackPressed();
    }
}
