/*
 * Turns a banner DataBean into a GradientViewPager carousel. onBindViewHolder collects each
 * banner's image into a list for the pager, and hands the same banner list, together with the
 * delegate itself, to a BannerPageClickListener. isForViewType compares the block's typeId against
 * typeId(), so a subclass such as BannerItemDelegate reuses all of this for another block by
 * overriding that one method.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.widget.GradientViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The home carousel (typeId 1): one page per banner; a tap opens the banner's column or page
 * through BannerPageClickListener.
 */
public class NewBannerItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.BannerBean>, NewBannerItemDelegate.BannerVH> {
    /**
     * Protected so that subclasses can use the same context.
     */
    protected final Context context;

    public NewBannerItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public BannerVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new BannerVH(inflater.inflate(R.layout.item_home_page_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.BannerBean> item, RecyclerView.Adapter adapter, BannerVH holder, int position) {
        List<HomePageBean.BannerBean> banners = item.getList();
        List<String> images = new ArrayList<>();
        // Images keep the banners' order, so page i shows banners.get(i), from the same list the
        // click listener gets.
        for (HomePageBean.BannerBean banner : banners) {
            images.add(banner.getImg());
        }
        holder.pager.setOnPageClickListener(new BannerPageClickListener(this, banners));
        holder.pager.setImages(images);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == typeId();
    }

    /**
     * Overridden by subclasses to match another block; BannerItemDelegate returns 13.
     */
    protected int typeId() {
        return 1;
    }

    static class BannerVH extends RecyclerView.ViewHolder {
        final GradientViewPager pager;

        BannerVH(View itemView) {
            super(itemView);
            pager = (GradientViewPager) itemView.findViewById(R.id.banner_vp);
        }
    }
}
