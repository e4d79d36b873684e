package com.garsanex.shopping.adapter;

import android.content.Context;

import com.garsanex.adapter.AdapterShoppingBanner;
import com.garsanex.model.shopping.newDashboard.LstbannerItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The shop's banner slider: the home's banner pages, for the shop dashboard's banner rows (the same
 * "BannerImage", read as the home's banner type).
 */
public class AdapterShopBanner extends AdapterShoppingBanner {

    public AdapterShopBanner(Context mContext, List<LstbannerItem> bannerList) {
        super(mContext, new Gson().fromJson(new Gson().toJsonTree(bannerList),
                new TypeToken<List<com.garsanex.model.shopping.dashboardBanner.LstbannerItem>>() {
                }.getType()));
    }
}
