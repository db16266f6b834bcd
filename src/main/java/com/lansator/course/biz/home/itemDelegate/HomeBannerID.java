/*
 * Shows a whole list of HomeBanner objects as one row of the home list, as a horizontally
 * scrolling strip. Each holder builds its own inner MultiTypeAdapter once, in its constructor, and
 * HomeBannerChildID is its only delegate. Each bind passes the banner list to setBanners, which
 * replaces the inner adapter's items unless the list is null or matches the one already shown.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.course.utils.ListUtils;
import com.lansator.course.model.home.HomeBanner;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * Des: 首页Banner
 * <p/>
 */
public class HomeBannerID extends BaseItemDelegate<List<HomeBanner>, HomeBannerID.HomeBannerVH> {
    @Override
    public HomeBannerVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_page_home_banner, parent, false);
        return new HomeBannerVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<HomeBanner> item, RecyclerView.Adapter adapter, HomeBannerVH holder, int position) {
        holder.setBanners(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element is checked, so an empty list never matches, and a list whose
        // first element is a HomeBanner matches whatever its other elements are.
        return (item instanceof List)
                && (((List) item).size() > 0)
                && (((List) item).get(0) instanceof HomeBanner);
    }

    static class HomeBannerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.looper_view_pager)
        LooperPageRecyclerView recyclerView;

        List<HomeBanner> banners;
        MultiTypeAdapter adapter;

        HomeBannerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // The inner list does not take focus and does not pass nested scroll events to an
            // enclosing scrolling parent.
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);

            adapter = new MultiTypeAdapter(false, null);
            // HomeBannerChildID accepts every HomeBanner, so each banner in the list is drawn by
            // that delegate under view type key 6.
            adapter.delegateManager.addDelegate(6, new HomeBannerChildID(context));
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        }

        void setBanners(List<HomeBanner> banners) {
            // When ListUtils.isSame reports that the incoming list matches the current one, the
            // inner adapter is not reset. A null list also leaves the current banners in place.
            if (banners == null || ListUtils.isSame(this.banners, banners)) return;
            this.banners = banners;
            adapter.setItems(banners);
        }
    }
}
