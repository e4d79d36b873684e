/*
 * Feeds the auto image slider one page per banner. The slider asks getCount for the number of
 * pages and binds each page by loading that banner's image with Glide. A placeholder shows until
 * the image arrives. The list is kept as given, so its size at each getCount call decides the
 * pages.
 */
package com.garsanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garsanex.R;
import com.garsanex.model.shopping.dashboardBanner.LstbannerItem;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * The banners of a dashboard slider, one image a page.
 */
public class AdapterShoppingBanner extends SliderViewAdapter<AdapterShoppingBanner.ViewHolder> {

    private Context mContext;
    private List<LstbannerItem> bannerList;

    public AdapterShoppingBanner(Context mContext, List<LstbannerItem> bannerList) {
        this.mContext = mContext;
        this.bannerList = bannerList;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Glide ties each request to its view, so a page reused for another banner drops the
        // earlier load.
        Glide.with(mContext).load(bannerList.get(position).getBannerImage()).placeholder(R.drawable.banner_placeholder)
                .into(viewHolder.imgBanner);
    }

    class ViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView imgBanner;

        ViewHolder(View itemView) {
            super(itemView);
            imgBanner = itemView.findViewById(R.id.img_banner);
        }
    }
}
