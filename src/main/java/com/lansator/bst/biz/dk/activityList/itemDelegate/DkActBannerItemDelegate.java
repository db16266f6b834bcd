/*
 * Shows a horizontally paging banner carousel as one row of the activity list. At construction
 * each holder wires a BannerLooperAdapter with a DkActNewBannerChildItemDelegate onto a horizontal
 * LinearLayoutManager and binds a circle indicator to that LooperPageRecyclerView. On bind, the
 * carousel's height is forced to the width-derived banner height and the BannerWrapper's list goes
 * to setBanners. setBanners updates the indicator and adapter only when the list is non-null and
 * differs from the last one.
 */
package com.lansator.bst.biz.dk.activityList.itemDelegate;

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
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * 大咖活动列表的Banner项
 */
public class DkActBannerItemDelegate extends BaseItemDelegate<DkActivity.BannerWrapper, DkActBannerItemDelegate.DkActBannerVH> {

    private Context context;
    private int bannerHeight;

    public DkActBannerItemDelegate(Context context) {
        this.context = context;
        // Uses the same ratio as the grid tiles, width / 3.75; for example, a 720 px wide screen
        // gives 192 px.
        bannerHeight = Math.round(ScreenUtil.getScreenWidth(context) / 3.75f);
    }

    @Override
    public DkActBannerVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_dk_act_list_banner, viewGroup, false);
        return new DkActBannerVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, DkActivity.BannerWrapper o, RecyclerView.Adapter adapter, DkActBannerVH vh, int i) {
        // Reapplied on each bind because the height comes from the screen width and not from the
        // layout file.
        vh.bannerRv.getLayoutParams().height = bannerHeight;
        vh.setBanners(o.getBanner());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActivity.BannerWrapper;
    }

    static class DkActBannerVH extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_banner)
        LooperPageRecyclerView bannerRv;
        @BindView(R.id.ll_indicator)
        RecyclerViewCircleIndicator indicator;

        private List<DkActivity.BannerBean> banners;

        MultiTypeAdapter adapter;

        public DkActBannerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
            // Built once per holder, so rebinds reuse the same adapter, delegate and layout
            // manager and only swap the items.
            adapter = new BannerLooperAdapter(this, false, null);
            adapter.delegateManager.addDelegate(new DkActNewBannerChildItemDelegate(context));
            // HORIZONTAL with reverseLayout false lays the banners out from left to right.
            bannerRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            bannerRv.setAdapter(adapter);
            indicator.attachToLooperRecycler(0, bannerRv);
        }

        public void setBanners(List<DkActivity.BannerBean> banners) {
            if (banners == null) {
                return;
            }
            // An unchanged list returns early, so a rebind does not push the same banners again.
            if (ListUtil2.listsEqual(banners, this.banners)) {
                return;
            }
            this.banners = banners;
            // Indicator count and adapter items come from the same list, so the dots match the
            // pages.
            indicator.setPageCount(banners.size());
            adapter.setItems(banners);
        }
    }
}
