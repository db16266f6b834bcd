/*
 * Renders the banner row of the activity list as a horizontally paging looper list with a circle
 * indicator below it. Each row holder builds its own NewBannerLooperAdapter, registers the child
 * banner delegate in it and wires it to the list and the indicator once, in its constructor. On
 * each bind the delegate sets the list's height, which is derived from the screen width, and
 * passes the wrapper's banners to the holder. The holder pushes the banners to its adapter and
 * indicator only when the list has changed.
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
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * item 大咖活动新版 banner
 */
public class DkActNewBannerItemDelegate extends BaseItemDelegate<DkActivity.BannerWrapper, DkActNewBannerItemDelegate.DkActBannerVH> {
    private Context context;
    private int bannerHeight;

    public DkActNewBannerItemDelegate(Context context) {
        this.context = context;
        float width = ScreenUtil.getScreenWidth(context);
        // The height is computed once per delegate as screen width divided by 3.75 and then
        // rounded. For example, a 1080 px wide screen gives round(288.0) = 288 px.
        bannerHeight = Math.round(width / 3.75f);
    }

    @Override
    public DkActBannerVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View root = inflater.inflate(R.layout.item_dk_act_list_banner, parent, false);
        return new DkActBannerVH(root);
    }

    @Override
    public void onBindViewHolder(List<?> list, DkActivity.BannerWrapper data, RecyclerView.Adapter adapter, DkActBannerVH holder, int position) {
        // This mutates the list's existing layout params in place on every bind rather than
        // replacing them.
        holder.bannerRv.getLayoutParams().height = bannerHeight;

        holder.setBanners(data.getBanner());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActivity.BannerWrapper;
    }

    static class DkActBannerVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.banner_rv)
        LooperPageRecyclerView bannerRv;
        @BindView(R2.id.indicator)
        RecyclerViewCircleIndicator indicator;

        private List<DkActivity.BannerBean> banners;
        MultiTypeAdapter adapter;

        public DkActBannerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context c = itemView.getContext();
            // Each row holder owns a separate looping adapter, with load-more turned off and no
            // callback.
            adapter = new NewBannerLooperAdapter(this, false, null);
            adapter.delegateManager.addDelegate(new DkActNewBannerChildItemDelegate(c));
            bannerRv.setLayoutManager(new LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false));
            bannerRv.setAdapter(adapter);
            // The indicator is attached once, with 0 as its first argument. Its page count is set
            // later, in setBanners.
            indicator.attachToLooperRecycler(0, bannerRv);
        }

        public void setBanners(List<DkActivity.BannerBean> banners) {
            // Null lists are skipped, and so are lists that ListUtil2.listsEqual finds equal to
            // the current ones, so rebinding the same data does not push items to the adapter
            // again. An empty list does pass this check, which leaves the adapter reporting zero
            // items.
            if (banners == null || ListUtil2.listsEqual(banners, this.banners)) return;
            this.banners = banners;
            // The indicator gets the real banner count, while the adapter reports
            // Integer.MAX_VALUE for any non-empty list. For example, three banners give three
            // indicator pages.
            indicator.setPageCount(banners.size());
            adapter.setItems(banners);
        }
    }
}
