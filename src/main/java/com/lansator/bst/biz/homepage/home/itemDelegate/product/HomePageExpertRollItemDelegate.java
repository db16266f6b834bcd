/*
 * Renders the home-page row whose type id is 29: a title, one horizontal expert list, a looping
 * list of roll news, a review link, and a "more" link to the expert rank screen. The bind flow
 * matches the scroll variant: the delegate pushes its tag into the holder, and only the first list
 * entry reaches bindInfo, which refreshes the views only for a new object. The tag also decides
 * which rank screen variant "more" opens: a tag of "2" passes 3, and any other value, including
 * null, passes 1.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lansator.sportsapp.model.home.HomeExpertRollInfoBean;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.List;

/**
 * Describe:专家排行和专家复盘带代表
 */
public class HomePageExpertRollItemDelegate extends BaseItemDelegate<HomePageBean.DataBean<HomeExpertRollInfoBean>, HomePageExpertRollItemDelegate.ExpertInfoHolder> {
    /**
     * Set by the one-argument constructor or by setTag; the no-argument constructor leaves it null
     * until setTag is called.
     */
    private String tag;

    public HomePageExpertRollItemDelegate(String tag) {
        this.tag = tag;
    }

    public HomePageExpertRollItemDelegate() {
    }

    @Override
    public ExpertInfoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_page_expert_roll_info, parent, false);
        return new ExpertInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, HomePageBean.DataBean<HomeExpertRollInfoBean> item, RecyclerView.Adapter adapter, ExpertInfoHolder vh, int position) {
        vh.mTitleTv.setText(item.getName());
        List<HomeExpertRollInfoBean> infos = item.getList();
        vh.setTag(tag);
        // Only the first entry is bound; isForViewType guarantees the list has one.
        vh.bindInfo(infos.get(0));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        if (item instanceof HomePageBean.DataBean) {
            HomePageBean.DataBean dataBean = (HomePageBean.DataBean) item;
            // Claims a row only if its type id is 29 and its list is non-empty.
            return dataBean.getTypeId() == 29 && dataBean.getList().size() > 0;
        }
        return false;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    static class ExpertInfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.expert_rv)
        RecyclerView mExpertRv;
        @BindView(R.id.scroll_product_rv)
        LooperPageRecyclerView mScrollProductRv;
        @BindView(R.id.expert_review_tv)
        TextView mExpertReviewTv;
        @BindView(R.id.roll_ll)
        LinearLayout mRollLl;
        private MultiTypeAdapter expertAdapter;
        private MultiTypeAdapter scrollProductAdapter;



        /**
         * Null until the first bind; bindInfo compares against it by identity.
         */
        HomeExpertRollInfoBean info;

        private ExpertListChildItemDelegate expertChildDelegate;
        private String tag;

        public ExpertInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();

            // The expert list scrolls sideways, as in the scroll variant.
            mExpertRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            expertAdapter = new MultiTypeAdapter(false, null);
            expertChildDelegate = new ExpertListChildItemDelegate();
            expertAdapter.delegateManager.addDelegate(expertChildDelegate);
            mExpertRv.setAdapter(expertAdapter);

            mScrollProductRv.setFocusable(false);
            mScrollProductRv.setNestedScrollingEnabled(false);
            // This holder is handed to both the roll layout manager and the roll adapter.
            mScrollProductRv.setLayoutManager(new RollLayoutManager(this, context));
            scrollProductAdapter = new RollAdapter(this, false, null);
            scrollProductAdapter.delegateManager.addDelegate(new ScrollProductChildItemDelegate());
            mScrollProductRv.setAdapter(scrollProductAdapter);


        }



        /**
         * A single handler serves both links; the view id picks the action.
         */
        @OnClick({R.id.more_tv,  R.id.expert_review_tv})
        public void onViewClicked(View view) {
            Context context = view.getContext();
            int i = view.getId();
            if (i == R.id.more_tv) {
                // TextUtils.equals accepts null, so a null tag falls to the else branch and opens
                // the rank screen with 1.
                if(TextUtils.equals("2",tag)){
                    context.startActivity(ExpertRankActivity.newIntent(view.getContext(), 3));

                }else{
                    context.startActivity(ExpertRankActivity.newIntent(view.getContext(), 1));

                }

            } else if (i == R.id.expert_review_tv) {
                context.startActivity(NewsTopicActivity.newIntent(context, "11", "复盘列表"));

            }
        }

        private void bindInfo(HomeExpertRollInfoBean obj) {
            // The same object bound again skips updateViews; a different object always refreshes
            // every part of the row.
            if (obj != null && info != obj) {
                info = obj;
                updateViews();
            }
        }

        /**
         * It is private, but the enclosing delegate can still call it because the holder is nested
         * in it.
         */
        private void setTag(String tag) {
            this.tag = tag;
            expertChildDelegate.setTag(tag);
        }

        private void updateViews() {
            // Every update replaces the expert list; there is no tab choice here.
            expertAdapter.setItems(info.getExperts());
            // The review link is set before the roll decision, so its visibility is correct even
            // when the whole roll area ends up hidden.
            mExpertReviewTv.setVisibility(info.isShowReview() ? View.VISIBLE : View.GONE);
            // Hidden only when both the roll news is empty and the review is off; for example,
            // empty news with the review on still shows the area with just the link.
            if (info.getRollNews().isEmpty() && !info.isShowReview()) {
                mRollLl.setVisibility(View.GONE);
            } else {
                mRollLl.setVisibility(View.VISIBLE);
                scrollProductAdapter.setItems(info.getRollNews());
            }

        }
    }
}
