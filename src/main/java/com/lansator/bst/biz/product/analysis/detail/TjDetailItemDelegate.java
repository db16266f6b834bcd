/*
 * Adapter delegate that shows a TjDetailInfo item as the detail header: isForViewType claims only
 * TjDetailInfo instances, onCreateViewHolder inflates item_tj_detail_header_content, and
 * onBindViewHolder hands the item to the holder. DetailHolder binds its view fields through
 * ButterKnife when it is created and keeps a reference to the last detail bound to it.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.widget.NormalAudioPlayButton;
import com.lansator.bst.widget.product.AnalysisCountDownView;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

public class TjDetailItemDelegate extends BaseItemDelegate<TjDetailInfo, TjDetailItemDelegate.DetailHolder> {
    @Override
    public DetailHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        // attachToRoot is false because the RecyclerView attaches item views itself; passing the
        // parent still lets the layout params from the XML apply.
        View view = inflater.inflate(R.layout.item_tj_detail_header_content, parent, false);
        return new DetailHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object oItem) {
        // instanceof is false for null, so a null item is never routed to this delegate.
        return oItem instanceof TjDetailInfo;
    }

    @Override
    public void onBindViewHolder(List<?> oItems, TjDetailInfo oItem, RecyclerView.Adapter adapter, DetailHolder holder, int position) {
        // Only the item reaches the holder; the list, the adapter and the position are not used
        // for binding.
        holder.bindDetail(oItem);
    }

    static class DetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        CircleImageView mIconIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.review_tv)
        TextView mReviewTv;
        @BindView(R.id.win_rate_tv)
        TextView mWinRateTv;
        @BindView(R.id.grade_tv)
        TextView mGradeTv;
        @BindView(R.id.buyer_count_tv)
        TextView mBuyerCountTv;
        @BindView(R.id.bargain_price_tv)
        TextView mBargainPriceTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(2131427616)
        TextView mArticleTv;
        @BindView(2131428156)
        AnalysisCountDownView mCountDownView;
        @BindView(R.id.trend_view)
        RecommendWinTrendView mTrendView;
        @BindView(R.id.attention_iv)
        TextView mAttentionIv;
        @BindView(R.id.match_rv)
        RecyclerView mMatchRv;
        @BindView(R.id.hot_tv)
        TextView mHotTv;
        @BindView(R.id.expert_desc_tv)
        TextView mExpertDescTv;
        @BindView(R.id.audio_play_btn)
        NormalAudioPlayButton mAudioPlayBtn;
        @BindView(R.id.content_tv)
        TextView mContentTv;
        @BindView(R.id.buy_tv)
        TextView mBuyTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.refund_tv)
        TextView mRefundTv;

        @BindView(R.id.expert_name_tv)
        TextView mExpertNameTv;
        @BindView(R.id.expert_info_fl)
        FrameLayout mExpertInfoFl;
        @BindView(R.id.pay_ll)
        LinearLayout mPayLl;
        @BindView(R.id.article_ll)
        LinearLayout mArticleLl;
        @BindView(R.id.hot_ll)
        LinearLayout mHotLl;
        @BindView(R.id.time_ll)
        LinearLayout mTimeLl;
        @BindView(R.id.review_ll)
        LinearLayout mReviewLl;
        @BindView(R.id.buyer_count_ll)
        LinearLayout mBuyerCountLl;
        @BindView(R.id.label_ll)
        LinearLayout mLabelLl;
        @BindView(R.id.tj_info_tv)
        TextView mTjInfoTv;
        @BindView(R.id.near_info_fl)
        FrameLayout mNearInfoFl;
        @BindView(R.id.label_tv)
        TextView mLabelTv;

        private TjDetailInfo detail;

        public DetailHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder, so a recycled holder keeps the same view references
            // every time it is bound again.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Stores the item by identity; binding the same instance again leaves the field as it is.
         */
        private void bindDetail(TjDetailInfo detail) {
            if (this.detail != detail) {
                this.detail = detail;
            }
        }
    }
}
