/*
 * Shows the shopping dashboard: a banner slider, a list of category sections, three main-category
 * links and a paged two-column grid of all products. onCreateView binds the views and, when
 * online, fetches the dashboard data. Whichever way that request ends, getProducts then loads page
 * 1 of the product grid. Scrolling the grid asks for further pages through HidingScrollListener,
 * and the scroll callback and the request callbacks share pageNo, once and itemArrayList. Taps on
 * the category labels, the search view and products open other activities through goToActivity.
 */
package com.garsanex.shopping.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garsanex.R;
import com.garsanex.common.HidingScrollListener;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseFragment;
import com.garsanex.model.shopping.dashBoardAllProducts.ResponseDashboardAllProducts;
import com.garsanex.model.shopping.newDashboard.LstmaincategoryItem;
import com.garsanex.model.shopping.newDashboard.OtherDataItem;
import com.garsanex.model.shopping.newDashboard.ResponseShopDashboardNew;
import com.garsanex.shopping.activity.ActivitySearchProduct;
import com.garsanex.shopping.activity.CategoryWiseProducts;
import com.garsanex.shopping.activity.ProductDetails;
import com.garsanex.shopping.adapter.AdapterDashboardCategory;
import com.garsanex.shopping.adapter.AdapterShopBanner;
import com.garsanex.shopping.adapter.AdapterShopDashboardProducts;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**This class deals with the Shopping Product Dashboard: it gets data from the api and sets it in the slider adapter AdapterShopBanner
 *  to show in the banner, and opens the next activities with data taken from the adapters.
 *
 */
public class ShoppingDashboard extends BaseFragment {

      /**
       * Holds the view bindings made in onCreateView; they are released in onDestroy.
       */
      Unbinder unbinder;

    /**
     * Main category ids behind the three labels, filled from the dashboard response; they stay
     * empty until it arrives, so an earlier tap passes an empty categoryId.
     */
    String cat1 = "";
    String cat2 = "";
    String cat3 = "";
    @BindView(R.id.rv_shop_offers)
    SliderView rvShopOffers;
    @BindView(R.id.rv_products)
    RecyclerView rvProducts;
    @BindView(R.id.rv_all_products)
    RecyclerView rv_all_products;

    @BindView(R.id.tv_cat1)
    TextView tvCat1;
    @BindView(R.id.tv_cat2)
    TextView tvCat2;
    @BindView(R.id.tv_cat3)
    TextView tvCat3;


    private AdapterShopDashboardProducts dashboardProducts;
    private LinearLayoutManager layoutManager;
    private HidingScrollListener scrollListener;
    /**
     * Last page asked of the product list API, starting at 1; onLoadMore moves it forward and a
     * failed later page moves it back by one.
     */
    private int pageNo = 1;
    /**
     * True while no page request is pending; it is cleared before a further page is requested and
     * set again in both callbacks of getProducts, so a burst of scroll events starts at most one
     * request.
     */
    private boolean once = true;
    /**
     * Expected items per page; the list counts as full only when its size equals pageNo *
     * pageSize.
     */
    private int pageSize = 30;
    /**
     * Backing list of the product grid; page 1 replaces it with the response list and later pages
     * append to it.
     */
    private ArrayList<OtherDataItem> itemArrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_dashboard, container, false);

        unbinder = ButterKnife.bind(this, view);
        // The category list uses a vertical linear layout with nested scrolling turned off.
        rvProducts.setLayoutManager(new LinearLayoutManager(context));
        rvProducts.setHasFixedSize(true);
        rvProducts.setNestedScrollingEnabled(false);

        // A connectivity status of 0 counts as offline; then neither request runs and only the
        // alert is shown.
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getDataNew();
        } else {
            showMessage(getString(R.string.alert_internet));
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings; the binding throws if unbind is called twice, so this must
        // run once per bind.
        unbinder.unbind();
    }

    /**
     * Opens ProductDetails with the tapped product's id under the key "productId"; both dashboard
     * adapters receive this fragment as their third argument.
     */
    @Override
    public void getClick(int position, String productId) {
        super.getClick(position, productId);
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);

        goToActivity(ProductDetails.class, bundle);
    }

    /**
     * Fetches banners, category sections and main categories; only status "0" counts as success,
     * and any other status shows a no-product message.
     */
    private void getDataNew() {
        showLoading();
        apiServices.GetDashBoardData().enqueue(new Callback<ResponseShopDashboardNew>() {
            @Override
            public void onResponse(Call<ResponseShopDashboardNew> call, Response<ResponseShopDashboardNew> response) {
                hideLoading();
                LoggerUtil.logItem(response.body());
                // The product grid request starts before the body is checked, so page 1 loads even
                // when the dashboard status is not a success.
                getProducts();
                try {
                    if (response.body().getStatus().equalsIgnoreCase("0")) {
                        AdapterShopBanner adapterShopBanner = new AdapterShopBanner(context,  response.body().getLstbanner());
                        rvShopOffers.setSliderAdapter(adapterShopBanner);
                        rvShopOffers.setAutoCycle(true);
                        rvShopOffers.startAutoCycle();
                        if (response.body().getLstotherdetails() != null && response.body().getLstotherdetails().size() > 0) {
                            AdapterDashboardCategory adapterShopDashboard = new AdapterDashboardCategory(context, response.body().getLstotherdetails(), ShoppingDashboard.this);
                            rvProducts.setAdapter(adapterShopDashboard);
                        }
                        // Reads indices 0 to 2, so the main category list must hold at least three
                        // entries for the labels and ids to be set.
                        tvCat1.setText(response.body().getLstmaincategory().get(0).getMainCategoryName());
                        tvCat2.setText(response.body().getLstmaincategory().get(1).getMainCategoryName());
                        tvCat3.setText(response.body().getLstmaincategory().get(2).getMainCategoryName());
                        cat1 = response.body().getLstmaincategory().get(0).getPKMainCategoryID();
                        cat2 = response.body().getLstmaincategory().get(1).getPKMainCategoryID();
                        cat3 = response.body().getLstmaincategory().get(2).getPKMainCategoryID();
                    } else {
                        showMessage("No product found!");
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(Call<ResponseShopDashboardNew> call, Throwable t) {
                hideLoading();
                showMessage(t.getMessage());
                // The product grid is still loaded when the dashboard call fails.
                getProducts();
            }
        });
    }

    /**
     * Every category branch sends categoryType "Main" with the label text and its stored id; the
     * search branch passes no bundle.
     */
    @OnClick({R.id.tv_cat1, R.id.tv_cat2, R.id.tv_cat3, R.id.tvSearch})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryType", "Main");
        switch (view.getId()) {
            case R.id.tvSearch:
                goToActivity(ActivitySearchProduct.class, null);
                break;
            case R.id.tv_cat1:
                //show cat1 data in screen
                bundle.putString("categoryName", tvCat1.getText().toString());
                bundle.putString("categoryId", cat1);
                goToActivity(CategoryWiseProducts.class, bundle);
                break;
            case R.id.tv_cat2:
                //show cat2 data in screen
                bundle.putString("categoryName", tvCat2.getText().toString());
                bundle.putString("categoryId", cat2);
                goToActivity(CategoryWiseProducts.class, bundle);
                break;
            case R.id.tv_cat3:
                //show cat3 data in screen
                bundle.putString("categoryName", tvCat3.getText().toString());
                bundle.putString("categoryId", cat3);
                goToActivity(CategoryWiseProducts.class, bundle);
                break;
        }
    }

    /**
     * Sets up the two-column product grid with horizontal and vertical dividers and the paging
     * scroll listener; getProducts calls it only when page 1 succeeds.
     */
    private void updateScroll() {
        layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_all_products.setLayoutManager(layoutManager);
        rv_all_products.setHasFixedSize(true);
        rv_all_products.setNestedScrollingEnabled(false);

        DividerItemDecoration itemDecor = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        itemDecor.setDrawable(context.getResources().getDrawable(R.drawable.decor_devider));
        rv_all_products.addItemDecoration(itemDecor);

        DividerItemDecoration itemDecor2 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecor2.setDrawable(context.getResources().getDrawable(R.drawable.decor_devider));
        rv_all_products.addItemDecoration(itemDecor2);

        // The listener is kept in scrollListener so that a failed page request can call reloadPage
        // on it.
        rv_all_products.addOnScrollListener(scrollListener = new HidingScrollListener(layoutManager) {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onLoadMore(int page) {
                // load the next page only when the current pages are full and no request is pending
                if (NetworkUtils.getConnectivityStatus(context) != 0) {
                    // Example: with pageSize 30, a first page of 30 items gives 30 == 1 * 30, so
                    // another page is requested; a first page of 25 items never matches, so no
                    // more pages load.
                    if (itemArrayList.size() == pageNo * pageSize && once) {
                        once = false;
                        // pageNo takes the page number reported by the listener, and getProducts
                        // sends it as PageNo.
                        pageNo = page;
                        Log.e("Reach", "= " + pageNo);
                        Log.e("PageSize", "====>" + pageSize);
                        getProducts();
                    }
                }
            }
        });
    }

    /**
     * Requests the page named by pageNo; page 1 builds the grid and its adapter, and later pages
     * append to itemArrayList and refresh the adapter.
     */
    private void getProducts() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("PageNo", pageNo);
        LoggerUtil.logItem(jsonObject);
        apiServices.GetAllDashBoardDataForMobile(jsonObject).enqueue(new Callback<ResponseDashboardAllProducts>() {
            @Override
            public void onResponse(Call<ResponseDashboardAllProducts> call, Response<ResponseDashboardAllProducts> response) {
                LoggerUtil.logItem(response.body());
                try {
                    // Reset before the body is checked, so the next page can still be requested if
                    // the code below throws.
                    once = true;
                    if (response.body().getStatus().equalsIgnoreCase("0")) {
                        if (pageNo == 1) {
                            updateScroll();
                            // The adapter gets this same list object, and later pages are added to
                            // it before updatelist is called.
                            itemArrayList = (ArrayList<OtherDataItem>) response.body().getLstproduct();
                            dashboardProducts = new AdapterShopDashboardProducts(context, itemArrayList, ShoppingDashboard.this);
                            rv_all_products.setAdapter(dashboardProducts);
                        } else {
                            itemArrayList.addAll((response.body().getLstproduct()));
                            dashboardProducts.updatelist(itemArrayList);
                        }
                    } else {
                        // An unsuccessful first page hides the grid; an unsuccessful later page
                        // leaves the items already shown.
                        if (pageNo == 1) {
                            rv_all_products.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseDashboardAllProducts> call, Throwable t) {
                // A later page that failed is asked for again at the next scroll
                if (pageNo > 1) {
                    // Example: if page 3 fails after two full pages, pageNo goes back to 2, so the
                    // size check 60 == 2 * 30 can pass again.
                    pageNo--;
                    scrollListener.reloadPage();
                }
                once = true;
            }
        });
    }
}
