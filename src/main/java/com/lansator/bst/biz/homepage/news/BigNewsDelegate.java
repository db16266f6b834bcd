/*
 * Renders the large news block at the head of the list as a looping ad banner with a page
 * indicator and a title. On bind it sizes the item to the first ad's aspect ratio, installs a
 * fresh AdBannerAdapter, attaches the indicator with the real ad count and shows the first ad's
 * title. Title changes while paging come from one AdPageChangeListener per view holder. That
 * listener reads the holder's own copy of the ad list, so it stays correct when the holder is
 * rebound to other data.
 */
package com.lansator.bst.biz.homepage.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.AdItem;
import com.lansator.sportsapp.model.News;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BigNewsDelegate extends BaseItemDelegate<News, BigNewsDelegate.BigNewsViewHolder> {

    private Context context;

    private AdClickListener listener;

    public BigNewsDelegate(Context context, AdClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BigNewsViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_news_list_big, parent, false);
        return new BigNewsViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches any News object without checking its fields.
        return item instanceof News;
    }

    @Override
    public void onBindViewHolder(List<?> items, News news, RecyclerView.Adapter adapter, BigNewsViewHolder holder, int position) {
        List ads = news.getAdList();

        // The ad list must hold at least one item, since the first ad sets the banner's shape and
        // its starting title.
        AdItem ad = ((AdItem) ads.get(0));
        // Keeps the first ad's aspect ratio across the full screen width using integer math, e.g.
        // width 1080 with a 750 by 400 ad gives 1080*400/750 = 576.
        int height = ScreenUtil.getScreenWidth(context) * ad.getFHEIGHT() / ad.getFWIDTH();

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.height = height;
        holder.itemView.setLayoutParams(layoutParams);

        // A new adapter on each bind makes the pager show this News object's ads.
        holder.pager.setAdapter(new AdBannerAdapter(context, ads, listener));
        // The indicator gets the real ad count, not the adapter's endless count.
        holder.indicator.attachToLooperRecycler(ads.size(), holder.pager);

        holder.title.setText(ad.getFTITLE());

        // The holder keeps one snap listener that reads the holder's list of the ads now bound.
        holder.ads.clear();
        // Clearing and refilling the list, rather than replacing it, keeps valid the reference
        // held by the snap listener that is already registered.
        holder.ads.addAll(ads);
        // Holders are recycled, so without this flag each rebind would add another listener to the
        // same pager.
        if (!holder.snapListenerAdded) {
            holder.pager.addOnSnapPositionListener(new AdPageChangeListener(this, holder.ads, holder));
            holder.snapListenerAdded = true;
        }
    }

    static class BigNewsViewHolder extends RecyclerView.ViewHolder {

        LooperPageRecyclerView pager;

        RecyclerViewCircleIndicator indicator;

        TextView title;

        final List ads = new ArrayList();

        /**
         * Stays false until this holder's pager has its snap listener.
         */
        boolean snapListenerAdded;

        BigNewsViewHolder(View itemView) {
            super(itemView);
            this.pager = ((LooperPageRecyclerView) itemView.findViewById(R.id.pager_rv));
            this.indicator = ((RecyclerViewCircleIndicator) itemView.findViewById(R.id.indicator_rv));
            this.title = ((TextView) itemView.findViewById(R.id.title_tv));

            // Horizontal layout so the ad pages scroll sideways.
            pager.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
