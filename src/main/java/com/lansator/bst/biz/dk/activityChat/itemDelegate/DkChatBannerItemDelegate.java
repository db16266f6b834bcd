/*
 * Shows a list of banners as a horizontal, looping pager in which each page holds up to two
 * banners. bindBanners splits the list into two-item page wrappers, gives the circle indicator the
 * page count and hands the pages to the looping adapter, whose delegate renders each page as a
 * nested grid. Binding is skipped when the list is null or equal to the one already shown.
 */
package com.lansator.bst.biz.dk.activityChat.itemDelegate;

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
import com.lansator.sportsapp.model.dklive.DkActChatBanner;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Describe  一级列表，嵌套分页列表
 */
public class DkChatBannerItemDelegate extends BaseItemDelegate<DkActChatBanner.BannerWrapper, DkChatBannerItemDelegate.DkChatBannerVH> {

    @Override
    public DkChatBannerVH onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return new DkChatBannerVH(inflater.inflate(R.layout.item_dk_act_chat_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, @NonNull DkActChatBanner.BannerWrapper wrapper, RecyclerView.Adapter adapter, DkChatBannerVH holder, int position) {
        holder.bindBanners(wrapper.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActChatBanner.BannerWrapper;
    }


    static class DkChatBannerVH extends RecyclerView.ViewHolder {

        @BindView(R.id.banner_rv)
        LooperPageRecyclerView bannerRv;
        @BindView(R.id.indicator)
        RecyclerViewCircleIndicator indicator;

        /**
         * Looping adapter whose near-endless count lets the pager wrap; it renders page wrappers
         * only.
         */
        MultiTypeAdapter adapter;

        /**
         * Last bound list, compared on the next bind to skip redundant updates.
         */
        List<DkActChatBanner> banners;
        public DkChatBannerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
            // Focus and nested scrolling are turned off for the inner pager.
            bannerRv.setFocusable(false);
            bannerRv.setNestedScrollingEnabled(false);
            // 第一层为可循环的横向分页列表，每页再嵌套一个两列的子列表
            adapter = new DkChatBannerAdapter(this, false, null);
            adapter.delegateManager.addDelegate(new DkChatBannerPageItemDelegate(context));

            bannerRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            bannerRv.setAdapter(adapter);

            // The indicator is tied to the pager at page 0 before any items exist; setPageCount
            // supplies the count later.
            indicator.attachToLooperRecycler(0, bannerRv);
        }

        private List<DkActChatBanner.BannerChildWrapper> buildChildWrappers(List<DkActChatBanner> list) {

            // Null or empty input yields null, which bindBanners treats as nothing to show.
            if (list == null || list.isEmpty())
                return null;

            // 每两个分为一页，最后一页放剩余的
            List<DkActChatBanner.BannerChildWrapper> childWrappers = new ArrayList<>();
            int size = list.size();
            // Rounds size / 2 up: 5 banners give 2 + 1 = 3 pages, covering indexes [0,2), [2,4)
            // and [4,5).
            int page = size / 2 + (size % 2 == 0 ? 0 : 1);
            for (int index = 0; index < page; index++) {
                DkActChatBanner.BannerChildWrapper wrapper = new DkActChatBanner.BannerChildWrapper();
                List<DkActChatBanner> value = new ArrayList<>();
                boolean isLast = index == page - 1;
                // Items are copied into a new list, so each page keeps its own list rather than a
                // subList view of the input.
                value.addAll(isLast ? list.subList(index * 2, size) : list.subList(index * 2, (index + 1) * 2));
                wrapper.setList(value);
                childWrappers.add(wrapper);
            }

            return childWrappers;
        }

        public void bindBanners(List<DkActChatBanner> banners) {

            if (banners == null || ListUtil2.listsEqual(banners, this.banners)) return;
            // This is updated before the empty check below, so an empty list is remembered while
            // the pager keeps its earlier pages.
            this.banners = banners;

            List<DkActChatBanner.BannerChildWrapper> childWrappers = buildChildWrappers(banners);
            if (childWrappers == null) return;
            // The indicator gets the page count before the adapter gets the pages.
            indicator.setPageCount(childWrappers.size());
            adapter.setItems(childWrappers);
        }
    }
}
