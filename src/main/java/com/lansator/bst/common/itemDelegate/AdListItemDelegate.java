/*
 * Shows a non-empty list of AdvertiseItem as one RecyclerView row that holds a horizontal looping
 * banner with a circle indicator under it. On each bind the delegate hands its stats key and the
 * list to the row's AdHolder. The holder rebuilds the banner only when the list changes, sizing
 * the row from the first ad. The holder is also the banner's click listener, so a tap comes back
 * to it: it opens the ad's URL and, when a stats key is set, sends a statistic with the ad's id.
 */
package com.lansator.bst.common.itemDelegate;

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
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

public class AdListItemDelegate extends BaseItemDelegate<List<AdvertiseItem>, AdListItemDelegate.AdHolder> {

    private String statsKey;

    public void setStatsKey(String statsKey) {
        this.statsKey = statsKey;
    }

    @Override
    public AdHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_ad_list, parent, false);
        return new AdHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> data, List<AdvertiseItem> item, RecyclerView.Adapter s, AdHolder holder, int position) {
        // The key is copied on every bind, even when setItems below skips the rebuild, so a
        // recycled holder always reports under the delegate's current key.
        holder.statsKey = this.statsKey;
        holder.setItems(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element is type-checked. An empty list is rejected here, which
        // setupBanner relies on because it reads items.get(0) without a size check.
        return item instanceof List && ((List) item).size() > 0 && ((List) item).get(0) instanceof AdvertiseItem;
    }

    static class AdHolder extends RecyclerView.ViewHolder implements AdvertiseBannerAdapter.OnBannerClickListener {
        @BindView(R.id.ad_rv)
        LooperPageRecyclerView mAdRv;
        @BindView(R.id.ad_indicator_rv)
        RecyclerViewCircleIndicator mAdIndicatorRv;

        private String statsKey;

        List<AdvertiseItem> items;

        public AdHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Turns off nested scrolling for the inner banner list so it does not take part in the
            // outer list's nested scrolling.
            mAdRv.setNestedScrollingEnabled(false);
        }

        public void setItems(List<AdvertiseItem> items) {
            // A null list keeps whatever banner is already shown. When ListUtil2.listsEqual
            // reports the lists equal, the adapter and row height are left as they are.
            if (items != null && !ListUtil2.listsEqual(this.items, items)) {
                this.items = items;
                setupBanner();
            }
        }

        private void setupBanner() {
            Context context = itemView.getContext();
            if (this.items == null) {
                return;
            }

            AdvertiseItem item = items.get(0);

            // Height follows the first ad's aspect ratio, or a third of the screen width if unknown
            int height;
            if (item.getFWIDTH() > 0) {
                // Multiplying before dividing keeps integer precision. For example, a 1080-pixel
                // screen and a 750x300 ad give 1080*300/750 = 432. Without a width the row would
                // be 1080/3 = 360.
                height = ScreenUtil.getScreenWidth(context) * item.getFHEIGHT() / item.getFWIDTH();
            } else {
                height = ScreenUtil.getScreenWidth(context) / 3;
            }
            // Edits the row's own layout params in place. Inflating with the parent and
            // attachToRoot set to false gives the row params from that parent.
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = height;
            itemView.setLayoutParams(lp);

            mAdRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            // Each rebuild makes a fresh adapter over the current list, with this holder as the
            // click listener.
            mAdRv.setAdapter(new AdvertiseBannerAdapter(context, items, this));

            // The indicator gets the real item count, not the looping list's length.
            mAdIndicatorRv.attachToLooperRecycler(items.size(), mAdRv);
        }

        @Override
        public void onBannerClick(AdvertiseItem item) {
            // Taps on ads without a URL do nothing, and no statistic is sent for them.
            if (!TextUtils.isEmpty(item.getFURL())) {
                ProfileNavigator.openUrl(itemView.getContext(), item.getFURL());

                if (!TextUtils.isEmpty(statsKey)) {
                    StatisticHelper.sendStatistic(itemView.getContext(), statsKey, item.getId());
                }
            }
        }
    }
}
