/*
 * Renders the home-page row whose type id is 27: a title, football and basketball tabs that switch
 * a horizontal expert list, a looping list of roll news, and links to the expert rank screen and a
 * review list. On each bind the delegate sets the title, pushes its tag into the holder and on to
 * the expert child delegate, then passes the first entry of the row's list to bindInfo. bindInfo
 * refreshes only when a different info object arrives. updateViews then decides which tabs show
 * and which one is selected, and fills the roll area. The selected tab lives only in the views'
 * selected state and the expert adapter's items, so a new info object always resets it.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.homepage.home.itemDelegate.expert.ExpertListChildItemDelegate;
import com.lansator.bst.biz.homepage.newsInfo.topic.NewsTopicActivity;
import com.lansator.bst.biz.product.rank.ExpertRankActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomeExpertListInfoBean;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * Describe:专家排行和专家复盘代表
 */
public class HomePageExpertInfoItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomeExpertListInfoBean>, HomePageExpertInfoItemDelegate.ExpertInfoHolder> {
    /**
     * Set through setTag and copied into the holder on every bind; it stays null if setTag is
     * never called.
     */
    private String tag;

    @Override
    public ExpertInfoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The row is not attached here because the RecyclerView adds it to the parent itself.
        View view = inflater.inflate(R.layout.item_home_page_expert_scroll_info, parent, false);
        return new ExpertInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, HomePageBean.DataBean<HomeExpertListInfoBean> item, RecyclerView.Adapter adapter, ExpertInfoHolder vh, int position) {
        vh.mTitleTv.setText(item.getName());
        // The tag is refreshed on every bind, even when bindInfo skips the update because the same
        // info object is bound again.
        vh.setTag(tag);
        List<HomeExpertListInfoBean> infos = item.getList();
        // Only the first entry is shown; isForViewType accepts only rows whose list is non-empty.
        vh.bindInfo(infos.get(0));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        if (item instanceof HomePageBean.DataBean) {
            HomePageBean.DataBean dataBean = (HomePageBean.DataBean) item;
            // Claims a row only if its type id is 27 and its list has at least one entry.
            return dataBean.getTypeId() == 27 && dataBean.getList().size() > 0;
        }
        return false;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    static class ExpertInfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.football_fl)
        FrameLayout mFootballFl;
        @BindView(R.id.basketball_fl)
        FrameLayout mBasketballFl;
        @BindView(R.id.more_tv)
        TextView mMoreTv;
        @BindView(R.id.expert_rv)
        RecyclerView mExpertRv;
        @BindView(R.id.scroll_product_rv)
        LooperPageRecyclerView mScrollProductRv;
        @BindView(R.id.expert_review_tv)
        TextView mExpertReviewTv;
        @BindView(R.id.roll_ll)
        LinearLayout mRollLl;
        /**
         * expertAdapter shows either the football or the basketball experts; scrollProductAdapter
         * shows the roll news.
         */
        private MultiTypeAdapter expertAdapter;
        private MultiTypeAdapter scrollProductAdapter;

        private static final int FOOTBALL_TAB = 1;
        private static final int BASKETBALL_TAB = 2;


        /**
         * Compared by identity in bindInfo and null until the first bind, which is what makes
         * selectTab ignore clicks before data arrives.
         */
        HomeExpertListInfoBean info;

        private ExpertListChildItemDelegate expertChildDelegate;
        private String tag;

        public ExpertInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();

            // The expert list scrolls sideways and does not reverse its layout.
            mExpertRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            expertAdapter = new MultiTypeAdapter(false, null);
            expertChildDelegate = new ExpertListChildItemDelegate();
            expertAdapter.delegateManager.addDelegate(expertChildDelegate);
            mExpertRv.setAdapter(expertAdapter);

            // The inner list neither takes focus nor joins nested scrolling, so the outer list
            // keeps handling vertical scroll.
            mScrollProductRv.setFocusable(false);
            mScrollProductRv.setNestedScrollingEnabled(false);
            // The layout manager and the adapter both receive this holder.
            mScrollProductRv.setLayoutManager(new ExpertInfoLayoutManager(this, context));
            scrollProductAdapter = new ExpertInfoAdapter(this, false, null);
            scrollProductAdapter.delegateManager.addDelegate(new ScrollProductChildItemDelegate());
            mScrollProductRv.setAdapter(scrollProductAdapter);


        }

        /**
         * @param type 1 足球 2.篮球
         */
        private void selectTab(int type) {
            // Tab clicks before the first bindInfo have no data to show and are ignored.
            if (info == null) {
                return;
            }
            // Any value other than FOOTBALL_TAB is treated as basketball.
            if (type == FOOTBALL_TAB) {
                mFootballFl.setSelected(true);
                mBasketballFl.setSelected(false);
                // setItems replaces the whole expert list with the chosen sport's experts.
                expertAdapter.setItems(info.getFootball());
            } else {
                mFootballFl.setSelected(false);
                mBasketballFl.setSelected(true);
                expertAdapter.setItems(info.getBasketball());
            }
        }

        @OnClick({R.id.football_fl, R.id.basketball_fl, R.id.more_tv, R.id.expert_review_tv})
        public void onViewClicked(View view) {
            Context context = view.getContext();
            // Dispatches on the clicked view's id; the ids are the four wired in @OnClick.
            int i = view.getId();
            if (i == R.id.football_fl) {
                selectTab(FOOTBALL_TAB);

            } else if (i == R.id.basketball_fl) {
                selectTab(BASKETBALL_TAB);

            } else if (i == R.id.more_tv) {
                context.startActivity(new Intent(context, ExpertRankActivity.class));

            } else if (i == R.id.expert_review_tv) {
                context.startActivity(NewsTopicActivity.newIntent(context, "11", "复盘列表"));

            }
        }

        private void bindInfo(HomeExpertListInfoBean obj) {
            // Rebinding the same object does nothing, so the user's selected tab survives. A
            // different object, even with equal content, re-runs updateViews and resets the
            // selection.
            if (obj != null && info != obj) {
                info = obj;
                updateViews();
            }
        }

        public void setTag(String tag) {
            this.tag = tag;
            // The expert child delegate receives the same tag that the holder stores.
            expertChildDelegate.setTag(this.tag);
        }

        private void updateViews() {
            // Worked cases: football non-empty makes football visible and selected, whatever
            // basketball holds. Football empty with basketball non-empty hides football and
            // selects basketball. When both are empty, both tabs are hidden and the expert list is
            // set to the empty basketball list, which clears any earlier experts.
            if (info.getFootball().isEmpty()) {
                mFootballFl.setVisibility(View.GONE);
            } else {
                mFootballFl.setVisibility(View.VISIBLE);
                selectTab(FOOTBALL_TAB);
            }
            if (info.getBasketball().isEmpty()) {
                mBasketballFl.setVisibility(View.GONE);
                if (info.getFootball().isEmpty()) {
                    expertAdapter.setItems(info.getBasketball());
                }
            } else {
                mBasketballFl.setVisibility(View.VISIBLE);
                if (info.getFootball().isEmpty()) {
                    selectTab(BASKETBALL_TAB);
                }
            }

            // The roll area is hidden only when there is no roll news and the review link is off.
            if (info.getRollNews().isEmpty() && !info.isShowReview()) {
                mRollLl.setVisibility(View.GONE);
            } else {
                mRollLl.setVisibility(View.VISIBLE);
                scrollProductAdapter.setItems(info.getRollNews());
                // The review link's visibility is decided only when the roll area is shown.
                mExpertReviewTv.setVisibility(info.isShowReview() ? View.VISIBLE : View.GONE);
            }

        }


    }
}
