/*
 * Shows a two-column grid of products for one category and loads more pages as the user scrolls.
 * The "garsaNex" bundle from the launching intent sets the title and fills one of four id fields;
 * getProducts sends all four plus the page number. The first successful page sets up the grid, its
 * scroll listener and the adapter, and later pages are appended to the same list. The once flag
 * lets only one request run at a time. Tapping a product reaches getClick, which opens
 * ProductDetails with that product's id.
 */
package com.garsanex.shopping.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garsanex.R;
import com.garsanex.common.HidingScrollListener;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseActivity;
import com.garsanex.model.shopping.categoryWiseProducts.ResponseCategoryWiseProducts;
import com.garsanex.model.shopping.newDashboard.OtherDataItem;
import com.garsanex.retrofit.MvpView;
import com.garsanex.shopping.adapter.AdapterShopDashboardProducts;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryWiseProducts extends BaseActivity implements MvpView {


    @BindView(R.id.rv_product_list)
    RecyclerView rvProductList;
    /**
     * One-based page number sent as PageNo; onLoadMore raises it, and a failed later page lowers
     * it again.
     */
    private int pageNo = 1;
    private AdapterShopDashboardProducts dashboardProducts;
    private LinearLayoutManager layoutManager;
    private HidingScrollListener scrollListener;
    /**
     * Cleared just before a scroll-triggered request and set back on any response or failure, so
     * scrolling cannot start a second request while one is running.
     */
    private boolean once = true;
    /**
     * Not sent to the server; it is only used to tell whether every page so far came back full.
     */
    private int pageSize = 30;
    private ArrayList<OtherDataItem> itemArrayList = new ArrayList<>();
    /**
     * Exactly one of these four ids is filled from the intent; the other three are sent as empty
     * strings.
     */
    String mainId = "";
    String subId = "";
    String catId = "";
    String pkId = "";
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_products);
        ButterKnife.bind(this);

        // The launching intent must carry a "garsaNex" bundle with categoryName, categoryType and
        // categoryId. Otherwise this throws before any request is made.
        tvTitle.setText(getIntent().getBundleExtra("garsaNex").getString("categoryName"));
        // Matching ignores case. "Category" fills subId, which is sent as Fk_SubCategoryId, and
        // any type other than Main, Category or dashboard falls through to catId.
        if (getIntent().getBundleExtra("garsaNex").getString("categoryType").equalsIgnoreCase("Main")) {
            mainId = getIntent().getBundleExtra("garsaNex").getString("categoryId");

        } else if (getIntent().getBundleExtra("garsaNex").getString("categoryType").equalsIgnoreCase("Category")) {
            subId = getIntent().getBundleExtra("garsaNex").getString("categoryId");

        } else if (getIntent().getBundleExtra("garsaNex").getString("categoryType").equalsIgnoreCase("dashboard")) {
            pkId = getIntent().getBundleExtra("garsaNex").getString("categoryId");
        } else {

            catId = getIntent().getBundleExtra("garsaNex").getString("categoryId");
        }




        // Without a connection only a message is shown, and the grid stays without a layout
        // manager or adapter.
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getProducts();
        } else {
            showMessage( getString(R.string.alert_internet));
        }

    }

    /**
     * Runs only when page 1 succeeds. GridLayoutManager extends LinearLayoutManager, so it fits
     * the field and can be handed to HidingScrollListener. Each call adds both dividers and
     * another scroll listener again.
     */
    private void updateScroll() {
        layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProductList.setLayoutManager(layoutManager);
        rvProductList.setHasFixedSize(true);
        DividerItemDecoration horizontalLayout = new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL);
        horizontalLayout.setDrawable(context.getResources().getDrawable(R.drawable.decor_devider));
        rvProductList.addItemDecoration(horizontalLayout);
        DividerItemDecoration verticalLayout = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        verticalLayout.setDrawable(context.getResources().getDrawable(R.drawable.decor_devider));
        rvProductList.addItemDecoration(verticalLayout);
        rvProductList.addOnScrollListener(scrollListener = new HidingScrollListener(layoutManager) {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onLoadMore(int current_page) {
                if (NetworkUtils.getConnectivityStatus(context) != 0) {
                    // More is loaded only while every page came back full. For example, page 1
                    // with 30 items gives 30 == 1 * 30 and loads page 2; if page 2 returns 12
                    // items, 42 != 60 and paging stops.
                    if (itemArrayList.size() == pageNo * pageSize && once) {
                        once = false;
                        pageNo = current_page;
                        Log.e("Reach", "= " + pageNo);
                        Log.e("PageSize", "====>" + pageSize);
                        getProducts();
                    }
                }

            }


        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        goToActivityWithFinish(context, ShoppingMainActivity.class,null);
    }

    /**
     * Shows the loader, then posts the ids and the current pageNo. The callback either builds or
     * extends the list.
     */
    private void getProducts() {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Fk_MaincategoryId", mainId);
        jsonObject.addProperty("Fk_CategoryId", catId);
        jsonObject.addProperty("Fk_SubCategoryId", subId);
        jsonObject.addProperty("Pk_Id", pkId);
        jsonObject.addProperty("PageNo", pageNo);
        LoggerUtil.logItem(jsonObject);
        apiServices.GetCategoryWiseProduct(jsonObject).enqueue(new Callback<ResponseCategoryWiseProducts>() {
            @Override
            public void onResponse(Call<ResponseCategoryWiseProducts> call, Response<ResponseCategoryWiseProducts> response) {
                LoggerUtil.logItem(response.body());
                try {
                    // Any response re-enables paging, as a failed request does.
                    once = true;
                    hideLoading();
                    // Status "0" means success; any other status shows nothing new.
                    if (response.body().getStatus().equalsIgnoreCase("0")) {
                        if (pageNo == 1) {
                            updateScroll();
                            // Page 1 replaces the list with the server's list, which must be an
                            // ArrayList for this cast. The adapter gets this activity so taps come
                            // back to getClick.
                            itemArrayList = (ArrayList<OtherDataItem>) response.body().getLstproduct();
                            dashboardProducts = new AdapterShopDashboardProducts(context, itemArrayList, CategoryWiseProducts.this);
                            rvProductList.setAdapter(dashboardProducts);

                        } else {
                            // Later pages are appended to the same list, and the whole list is
                            // handed to the existing adapter.
                            itemArrayList.addAll(response.body().getLstproduct());
                            dashboardProducts.updatelist(itemArrayList);
                        }


                    } else {
                        // Only an unsuccessful first page hides the grid; on later pages the items
                        // already loaded stay visible.
                        if (pageNo == 1)
                            rvProductList.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCategoryWiseProducts> call, Throwable t) {
                hideLoading();
                // A later page that failed is asked for again at the next scroll
                if (pageNo > 1) {
                    pageNo--;
                    scrollListener.reloadPage();
                }
                once = true;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen: it opens ShoppingMainActivity and finishes
        // this one, just as the back icon does.
        goToActivityWithFinish(context, ShoppingMainActivity.class, null);
    }

    @Override
    public void getClick(int pos, String id) {
        super.getClick(pos, id);
        Bundle bundle = new Bundle();
        bundle.putString("productId", id);
        goToActivity(context, ProductDetails.class, bundle);
    }
}
