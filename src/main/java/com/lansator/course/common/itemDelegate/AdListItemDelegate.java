/*
 * Shows a list of advertisements as one row of a multi-type list. isForViewType claims a non-empty
 * list whose first element is an AdvertiseItem, onCreateViewHolder inflates the banner row, and
 * onBindViewHolder hands the list to the holder. The holder sizes the row from the first ad's
 * width and height, fills a horizontal looping banner list, links the dot indicator to it and
 * opens an ad's URL when it is clicked.
 */
package com.lansator.course.common.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.utils.AppHelper;
import com.lansator.course.utils.ListUtils;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.biz.free.adapter.AdBannerAdapter;
import com.lansator.course.model.freeArea.AdvertiseItem;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * Description : 频道广告Banners
 */
public class AdListItemDelegate extends BaseItemDelegate<List<AdvertiseItem>, AdListItemDelegate.AdHolder> {

    @Override
    public AdHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createAdHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<AdvertiseItem> item, RecyclerView.Adapter adapter, AdHolder holder, int position) {
        bindAdHolder(items, item, adapter, holder, position);
    }

    public AdHolder createAdHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ad_list, parent, false);
        return new AdHolder(view);
    }

    public void bindAdHolder(List<?> items, List<AdvertiseItem> item, RecyclerView.Adapter adapter, AdHolder holder, int position) {
        holder.setItems(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element is checked, so a mixed list that starts with an AdvertiseItem is
        // still claimed; the size test comes first, so an empty list is rejected before get(0)
        // could throw.
        return item instanceof List
                && ((List<?>) item).size() > 0
                && ((List<?>) item).get(0) instanceof AdvertiseItem;
    }

    static class AdHolder extends RecyclerView.ViewHolder implements AdBannerAdapter.BannerClickListener {

        @BindView(R.id.ad_rv)
        LooperPageRecyclerView mAdRv;
        @BindView(R.id.ad_indicator_rv)
        RecyclerViewCircleIndicator mAdIndicatorRv;

        List<AdvertiseItem> items;

        public AdHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Turning off nested scrolling stops the horizontal banner from passing nested scroll
            // events to the outer list.
            mAdRv.setNestedScrollingEnabled(false);
        }

        public void setItems(List<AdvertiseItem> items) {
            // If ListUtils.isSameList matches the new list against the current one, the rebuild is
            // skipped, so a recycled holder does not recreate its adapter and indicator on every
            // bind; a null list keeps the ads already shown.
            if (items != null && !ListUtils.isSameList(this.items, items)) {
                this.items = items;
                showAds();
            }
        }

        private void showAds() {
            Context context = itemView.getContext();
            if (items == null) return;
            AdvertiseItem advertiseItem = items.get(0);
            //output: 高度
            int viewHeight;
            // The first ad's size sets the row height for every page. Example: screen width 1080,
            // width 750 and height 300 give 1080*300/750 = 432. A width of 0 falls back to 1080/3
            // = 360. The math is integer, so the product is formed before dividing and the result
            // truncates.
            int w = advertiseItem.getFWIDTH();
            if (w > 0) {
                //如果有宽高比例 ，以宽高比例为准
                viewHeight = ScreenUtil.getScreenWidth(context) * advertiseItem.getFHEIGHT() / w;
            } else {
                //如果宽高比例<= 0 ,默认高度为 屏宽的1/3
                viewHeight = ScreenUtil.getScreenWidth(context) / 3;
            }

            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.height = viewHeight;
            itemView.setLayoutParams(layoutParams);

            mAdRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mAdRv.setAdapter(new AdBannerAdapter(context, items, this));

            // The indicator gets the item count and the looping list, so its dots can follow the
            // current page.
            mAdIndicatorRv.attachToLooperRecycler(items.size(), mAdRv);
        }

        @Override
        public void onItemClick(AdvertiseItem item) {
            // An ad with a null or empty URL does nothing when clicked.
            if (!TextUtils.isEmpty(item.getFURL())) {
                AppHelper.openUrl(itemView.getContext(), item.getFURL());
            }
        }

    }

}
