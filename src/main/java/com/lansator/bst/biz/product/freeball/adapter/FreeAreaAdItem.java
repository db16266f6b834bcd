/*
 * Shows the free area's top advertising banner: a list of AdvertiseItem is bound to a looping
 * horizontal RecyclerView with a circle indicator. The delegate passes itself to
 * AdvertiseBannerAdapter as the banner click callback, so taps come back to onBannerClick. That
 * method logs event 10901 and opens the ad URL in a web view.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

public class FreeAreaAdItem extends BaseItemDelegate<List<AdvertiseItem>, CommonViewHolder> implements AdvertiseBannerAdapter.OnBannerClickListener {

    Context context;



    @Override
    public void onBannerClick(AdvertiseItem item) {
        // TextUtils.isEmpty returns true for both null and empty strings, so an ad without a URL
        // does nothing when tapped.
        if (!TextUtils.isEmpty(item.getFURL())) {
            StatisticsManager.logEvent(context, "10901",
                    "首页-热点-免费专区-点击顶部广告-"+item.getFURL());
            context.startActivity(MyWebViewActivity.createIntentForUrl(context, item.getFURL()));
        }
    }

    int itemWidth;


    public FreeAreaAdItem(Context context) {
        this.context = context;
        // The screen width divided by 3.75 and rounded; a 1080-pixel-wide screen gives 288.
        itemWidth = Math.round(ScreenUtil.getScreenWidth(context) / 3.75f);
    }


    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_free_area_ad, parent, false);
        return new CommonViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<AdvertiseItem> item, RecyclerView.Adapter adapter, CommonViewHolder commonViewHolder, int position) {

        LooperPageRecyclerView adRv = (LooperPageRecyclerView) commonViewHolder.findView(R.id.ad_rv);
        FrameLayout mFrameLayout = (FrameLayout) commonViewHolder.findView(R.id.mFrameLayout);
        RecyclerViewCircleIndicator adRI = (RecyclerViewCircleIndicator) commonViewHolder.findView(R.id.ad_indicator_rv);
        mFrameLayout.setLayoutParams(mFrameLayout.getLayoutParams());

        // Uses the same formula as itemWidth and passes the result to the banner adapter as its
        // last argument.
        int round = Math.round(ScreenUtil.getScreenWidth(context) / 3.75f);


        // A new banner adapter is built on every bind over the given list, with this delegate as
        // the click callback.
        AdvertiseBannerAdapter bannerAdapter = new AdvertiseBannerAdapter(context, item, this,round);
        adRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adRv.setAdapter(bannerAdapter);

        // The indicator is given item.size(), the number of ads in the bound list, together with
        // the looping view it follows.
        adRI.attachToLooperRecycler(item.size(),adRv);

        ViewGroup.LayoutParams params = mFrameLayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;


    }


    @Override
    public boolean isForViewType(@NonNull Object o) {

        if (o instanceof List) {
            List list = (List) o;
            // Only the first element decides. Empty lists return false, so an empty ad list is
            // never matched here.
            if (list != null && list.size() > 0) {
                return list.get(0) instanceof AdvertiseItem;
            }
        }

        return false;
    }

}
