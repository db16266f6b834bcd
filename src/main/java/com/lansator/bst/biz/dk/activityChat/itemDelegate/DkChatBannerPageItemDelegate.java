/*
 * Renders one page of the banner pager as a two-column grid of banner cards. Each page view holder
 * owns its own adapter with the card delegate and rebinds only when the page's list changes.
 */
package com.lansator.bst.biz.dk.activityChat.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.util.List;

/**
 * <p>
 * Describe  两个数据的嵌套列表
 */
public class DkChatBannerPageItemDelegate extends BaseItemDelegate<DkActChatBanner.BannerChildWrapper, DkChatBannerPageItemDelegate.DkChatBannerChildVH> {

    private Context context;

    public DkChatBannerPageItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public DkChatBannerChildVH onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return new DkChatBannerChildVH(inflater.inflate(R.layout.item_dk_act_chat_page_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, @NonNull DkActChatBanner.BannerChildWrapper banner, RecyclerView.Adapter adapter, DkChatBannerChildVH holder, int position) {
        holder.bindBanners(banner.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActChatBanner.BannerChildWrapper;
    }


    /**
     * Holds the grid for one page; built once per holder and reused as the pager recycles it.
     */
    static class DkChatBannerChildVH extends RecyclerView.ViewHolder {

        MultiTypeAdapter adapter;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        List<DkActChatBanner> banners;

        public DkChatBannerChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            Context context = itemView.getContext();
            // Load-more is off for the inner grid, so no callback is passed.
            adapter = new MultiTypeAdapter(false, null);
            // Each holder builds its own card delegate, so the cover height is computed once per
            // page holder.
            adapter.delegateManager.addDelegate(new DkChatBannerChildItemDelegate(context));

            // Two spans match the two banners per page that the outer delegate builds.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            // 12 dp spacing, converted to whole pixels.
            int spacing = (int) ScreenUtil.dpToPx(context, 12);
            recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, true, 0));
            recyclerView.setAdapter(adapter);
        }


        public void bindBanners(List<DkActChatBanner> banners) {
            // Skips a null list or one equal to the list already shown, so rebinding a recycled
            // page with the same data does no adapter update.
            if (banners == null || ListUtil2.listsEqual(this.banners, banners)) return;
            this.banners = banners;
            adapter.setItems(banners);
        }
    }
}
