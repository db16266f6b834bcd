/*
 * Renders the home banner as one full-width row holding a horizontal carousel that appears to loop
 * without end. BannerViewBinder sizes the row to a 2.5:1 ratio and passes the banner list to
 * BannerVH. BannerVH owns a LooperPageRecyclerView, its BannerPagerAdapter and a circle indicator.
 * The pager adapter reports a huge item count and maps each position back into the real list by
 * modulo, and BannerVH starts far into that range so the carousel can scroll either way. Each
 * page's holder opens a news detail or a web page for the tapped banner and reports its
 * statistics.
 */
package com.lansator.sportsapp.biz.homepage.viewBinder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.adapter.binder.ViewBinder;
import com.lansator.sportsapp.biz.homepage.NewsDetailActivity;
import com.lansator.sportsapp.biz.homepage.helper.ReportHelper;
import com.lansator.sportsapp.model.NewsItem;
import com.lansator.sportsapp.model.home.HomePageData;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.Date;
import java.util.List;

public class BannerViewBinder extends ViewBinder<HomePageData.BannerWrapper, BannerViewBinder.BannerVH> {

    private int bannerHeight;

    public BannerViewBinder(Context context) {
        // Screen width over 2.5: a 1080px screen gives a 432px row.
        bannerHeight = Math.round(ScreenUtil.getScreenWidth(context) / 2.5f);
    }

    @Override
    public int getSpanSize() {
        return 6;
    }

    @NonNull
    @Override
    public BannerVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View contentView = inflater.inflate(R.layout.item_home_page_banner, parent, false);
        BannerVH holder = new BannerVH(contentView);
        // The height is set on the inner list so the row keeps the banner ratio before any image
        // loads.
        holder.recyclerView.getLayoutParams().height = bannerHeight;
        return holder;
    }

    @Override
    public boolean areContentsSame(@NonNull HomePageData.BannerWrapper oldItem, @NonNull HomePageData.BannerWrapper newItem) {
        // Only the banner lists are compared; other fields of the wrapper don't count as a change.
        return ListUtil2.listsEqual(oldItem.getList(), newItem.getList());
    }

    @Override
    public void onBindViewHolder(@NonNull BannerVH holder, @NonNull HomePageData.BannerWrapper data) {
        holder.bindBanners(data.getList());
    }

    static class BannerPagerAdapter extends SimpleListAdapter<BannerPagerAdapter.BannerChildVH, HomePageData.BannerBean> {

        private int screenWidth;
        private int bannerHeight;

        public BannerPagerAdapter(Context context) {
            super(context);
            screenWidth = ScreenUtil.getScreenWidth(context);
            bannerHeight = Math.round(screenWidth / 2.5f);
        }

        @Override
        public int getItemCount() {
            // An empty list must report 0 because bindItem takes the position modulo the size; any
            // other size reports Integer.MAX_VALUE so the carousel never reaches an end.
            return getItems().size() == 0 ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public void bindItem(BannerChildVH holder, int position, View.OnClickListener listener) {
            // With 3 banners, position 1502 maps to 1502 % 3 = 2, the third banner.
            int realPosition = position % getItems().size();
            HomePageData.BannerBean data = getItem(realPosition);

            boolean defValue = TextUtils.isEmpty(data.getTitle()) && TextUtils.isEmpty(data.getSummary());
            holder.titleSummaryLl.setVisibility(defValue ? View.GONE : View.VISIBLE);
            holder.titleTv.setText(data.getTitle());
            holder.contentTv.setText(data.getSummary());
            // Decodes at the row's size rather than the source size, and the gray shape covers
            // loading and failure.
            Glide.with(getContext())
                    .load(data.getImg())
                    .asBitmap()
                    .error(R.drawable.shape_solid_gray)
                    .placeholder(R.drawable.shape_solid_gray)
                    .override(screenWidth, bannerHeight)
                    .into(holder.logoIv);
            // The bean is stored so onClick acts on the banner this recycled holder now shows.
            holder.bind(data);
            holder.rootFl.setOnClickListener(holder);
        }

        @Override
        public BannerChildVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View contentView = inflater.inflate(R.layout.item_home_page_banner_child, parent, false);
            return new BannerChildVH(contentView);
        }

        static class BannerChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {
            private HomePageData.BannerBean bannerBean;

            @BindView(R.id.root_fl)
            FrameLayout rootFl;
            @BindView(R.id.title_summary_layout)
            LinearLayout titleSummaryLl;
            @BindView(R.id.logo_iv)
            ImageView logoIv;
            @BindView(R.id.title_tv)
            TextView titleTv;
            @BindView(R.id.content_tv)
            TextView contentTv;

            public BannerChildVH(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onClick(View v) {
                if (bannerBean == null) {
                    return;
                }
                // Type 0 opens an in-app news detail built from the banner and type 1 opens its
                // URL in a web page. Any other type opens nothing but is still reported.
                int type = NumberUtil.toInt(bannerBean.getType());
                switch (type) {
                    case 0: {
                        NewsItem item = new NewsItem();
                        item.setId(NumberUtil.toInt(bannerBean.getId()));
                        item.setTitle(bannerBean.getTitle());
                        item.setUrl(bannerBean.getUrl());
                        item.setImg(bannerBean.getImg());
                        item.setFSUMMARY(bannerBean.getSummary());
                        // The news item takes the current time as its post time.
                        item.setPostTime(new Date());
                        item.setSource("体育资讯站");
                        openNewsDetail(v.getContext(), item);
                        break;
                    }
                    case 1: {
                        Intent webView = CommonWebActivity.newIntent(v.getContext(), bannerBean.getUrl(), bannerBean.getTitle());
                        // NEW_TASK lets startActivity work even when the view's context is not an
                        // Activity.
                        webView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        v.getContext().startActivity(webView);
                        break;
                    }
                }
                ReportHelper.getInstance().report(v.getContext(), bannerBean.getStatisticsType(), bannerBean.getStatisticsDesc());
            }

            /**
             * 打开新闻详情
             */
            private void openNewsDetail(Context context, NewsItem newsItem) {
                // The NewsItem goes into a Bundle under "newsItem", and that Bundle goes into the
                // intent under the same key. The receiver must read the Bundle extra first and
                // then the serializable inside it.
                Intent intent = new Intent(context, NewsDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putSerializable("newsItem", newsItem);
                intent.putExtra("newsItem", bundle);
                context.startActivity(intent);
            }

            public void bind(HomePageData.BannerBean bannerBean) {
                this.bannerBean = bannerBean;
            }
        }
    }

    static class BannerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_rv)
        LooperPageRecyclerView recyclerView;
        @BindView(R.id.circle_indicator)
        RecyclerViewCircleIndicator circleIndicator;

        Context context;

        private BannerPagerAdapter pagerAdapter;

        public BannerVH(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
            // Not focusable, so the carousel doesn't take focus and make the outer list jump to
            // it; nested scrolling off, so its scrolls aren't passed to the parent.
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            pagerAdapter = new BannerPagerAdapter(context);
            recyclerView.setAdapter(pagerAdapter);
            // The indicator is tied to this list from the start, so it follows page changes
            // without further wiring.
            circleIndicator.attachToLooperRecycler(0, recyclerView);
        }

        /**
         * A null list leaves the current banners in place, and an equal list returns early so a
         * rebind doesn't reset the carousel's page.
         */
        public void bindBanners(List<HomePageData.BannerBean> data) {
            if (data == null) {
                return;
            }
            if (ListUtil2.listsEqual(data, pagerAdapter.getItems())) {
                return;
            }
            // The indicator uses the real banner count, not the adapter's item count.
            circleIndicator.setPageCount(data.size());
            pagerAdapter.resetItems(data);
            // size × 500 is a multiple of the size, so the first page shown is banner 0 with about
            // 500 rounds of room to the left; 4 banners start at position 2000.
            recyclerView.scrollToPosition(data.size() * 500);
        }
    }
}
