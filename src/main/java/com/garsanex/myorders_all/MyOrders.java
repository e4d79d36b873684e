/*
 * Builds a tabbed orders screen. When the view is created, it requests page one of type "All",
 * decrypts the Body field and reads the header list of the ResponseOrder. Each header becomes an
 * AllOrders tab whose "type" argument is the header name; fragmentsList and headerList hold the
 * tabs at matching indices for the pager adapter. Orders are loaded from here: selecting a page
 * calls getOrder on that tab, and the first tab is loaded after a two-second delay.
 * currentFragment holds the tab loaded last and receives forwarded activity results.
 */
package com.garsanex.myorders_all;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garsanex.R;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.LoggerUtil;
import com.garsanex.constants.BaseFragment;
import com.garsanex.constants.Cons;
import com.garsanex.model.LstheaderItem;
import com.garsanex.model.ResponseOrder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrders extends BaseFragment {
    Unbinder unbinder;
    /**
     * The tabs in header order; index i here and in headerList describe the same tab.
     */
    ArrayList<AllOrders> fragmentsList;
    ArrayList<LstheaderItem> headerList;
    @BindView(R.id.place_pager)
    ViewPager vpPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    MyPagerAdapter adapterViewPager;
    /**
     * Set whenever a tab is loaded; onActivityResult forwards results to it.
     */
    Fragment currentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_myorders_new, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getOtherOrders();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Serves the AllOrders instances built in the response callback instead of creating new ones;
     * titles come from the header names.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // After the loop, this equals the size of fragmentsList, so getItem stays in range.
            return headerList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentsList.get(position);
        }

        /** New ids for new tabs, so that tabs kept from an earlier view of this screen are not shown instead. */
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragmentsList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return headerList.get(position).getHeaderName();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the tab loaded last, since only that tab can have started the
        // request.
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    private void getOtherOrders() {
        try {
            // Both lists are replaced before the request, so they stay empty until a reply fills
            // them.
            headerList = new ArrayList<>();
            fragmentsList = new ArrayList<>();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Fk_UserId", PreferencesManager.getInstance(context).getUserid());
            jsonObject.addProperty("Type", "All");
            jsonObject.addProperty("FromDate", "");
            jsonObject.addProperty("ToDate", "");
            // Only page one is requested, because only its header list is used here.
            jsonObject.addProperty("PageNo", 1);
            LoggerUtil.logItem(jsonObject);
            Call<JsonObject> ordersCall = apiServices.GetShoppingDetails(bodyParam(jsonObject));
            ordersCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    LoggerUtil.logItem("ALL- " + response.body());
                    try {
                        if (response.isSuccessful()) {
                            String Body = response.body().get("Body").getAsString();
                            Body = Cons.decryptMsg(Body, cross_intent);
                            ResponseOrder responseOrder = new Gson().fromJson(Body, ResponseOrder.class);
                            Log.e("REsponse11", responseOrder.toString());
                            // Gson builds List fields as ArrayList, so this cast holds; a null
                            // header list makes the loop throw, the catch absorbs it, and no tabs
                            // are built.
                            headerList = (ArrayList<LstheaderItem>) responseOrder.getLstheader();
                            // One tab per order type returned by the server
                            for (int i = 0; i < headerList.size(); i++) {
                                AllOrders allOrders = new AllOrders();
                                Bundle b = new Bundle();
                                b.putString("type",headerList.get(i).getHeaderName());
                                allOrders.setArguments(b);
                                fragmentsList.add(allOrders);
                            }

                            // The child manager is used because the tabs are nested inside this
                            // fragment.
                            adapterViewPager = new MyPagerAdapter(getChildFragmentManager());
                            vpPager.setAdapter(adapterViewPager);
                            // The tabs are created from the pager, and each title comes from
                            // getPageTitle.
                            tablayout.setupWithViewPager(vpPager);
                            vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int i) {
                                    // Selecting a tab always reloads it from its first page.
                                    currentFragment = adapterViewPager.getItem(i);
                                    ((AllOrders)currentFragment).getOrder();
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });
                            // Load the first tab once its fragment has had time to attach
                             new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // With no order types there is no tab to load
                                    if (fragmentsList.isEmpty()) {
                                        return;
                                    }
                                    // Setting the adapter does not report page 0 through
                                    // onPageSelected, so the first tab is loaded here instead.
                                    currentFragment = adapterViewPager.getItem(0);
                                    ((AllOrders)currentFragment).getOrder();
                                }
                            },2000);
                        }


                    } catch (Error | Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On failure only the error message is shown, and no tabs are built.
                    showMessage(t.getMessage());
                }
            });

        } catch (Error | Exception e) {
            e.printStackTrace();
        }
    }
}
