/*
 * Binds one recommended expert to a list row: avatar, name, summary, win trend, weekly win rate,
 * follow icon and an optional block for the expert's newest tip with its prices. Each optional
 * part is shown or hidden on every bind, because holders are recycled and would otherwise keep a
 * previous expert's visibility. The bind also stores the item and the click listener on the
 * holder, and the holder's click handler sends row taps and follow-icon taps to that listener with
 * the row's adapter position.
 */
package com.lansator.bst.biz.homepage.newbie.expert;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.home.newbie.MeetingExpertListInfo;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

/**
 * 推荐见面的高手
 */
public class MeetingExpertItemDelegate extends BaseItemDelegate<MeetingExpertListInfo.ExpertEntity, MeetingExpertItemDelegate.ExpertHolder> {
    /**
     * Set by the hosting screen before the adapter binds rows; it is copied into each holder on
     * bind, so rows bound before setListener keep the earlier value.
     */
    private ExpertClickListener mListener;

    @Override
    public ExpertHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_meeting_expert_list, parent, false);
        return new ExpertHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, MeetingExpertListInfo.ExpertEntity item, RecyclerView.Adapter adapter, ExpertHolder holder, int position) {
        Context context = holder.itemView.getContext();
        ImageLoader.load(item.getHead(), holder.mHeadIv, R.drawable.bg_default_header);
        holder.mExpertNameTv.setText(item.getExpertName());
        holder.mSummaryTv.setText(item.getSummary());
        // The "near 7" label is hidden when the win-trend list is empty, but the trend view still
        // receives that empty list so it can clear any earlier trend.
        if (item.getWinTrend().isEmpty()) {
            holder.mNear7Tv.setVisibility(View.GONE);
        } else {
            holder.mNear7Tv.setVisibility(View.VISIBLE);
        }
        holder.mWinTrendView.setWinTrend(item.getWinTrend());
        // The weekly win rate and its title are hidden together when the text is null or empty, so
        // a title never appears without a value.
        if (TextUtils.isEmpty(item.getWinWeek())) {
            holder.mWinRateTv.setVisibility(View.GONE);
            holder.mWinRateTitle.setVisibility(View.GONE);
        } else {
            holder.mWinRateTitle.setVisibility(View.VISIBLE);
            holder.mWinRateTv.setVisibility(View.VISIBLE);
            holder.mWinRateTv.setText(item.getWinWeek());
        }
        // The follow icon's selected state mirrors the entity's flag; AttentionCallback flips that
        // flag before the fragment asks for this row to be redrawn.
        holder.mAttentionIv.setSelected(item.isAttention());
        // When there is no new tip, the whole block is hidden and its texts are left as they were,
        // since nothing inside it is visible.
        if (item.hasNew()) {
            holder.mNewTjLl.setVisibility(View.VISIBLE);
            holder.mTitleTv.setText(item.getNewMatch());
            // Each price is formatted through the shared price-unit string only when present; a
            // missing price hides its view rather than showing an empty unit.
            if (TextUtils.isEmpty(item.getNewPrice())) {
                holder.mPriceTv.setVisibility(View.GONE);
            } else {
                holder.mPriceTv.setVisibility(View.VISIBLE);
                holder.mPriceTv.setText(context.getString(R.string.global_price_unit, item.getNewPrice()));
            }

            if (TextUtils.isEmpty(item.getOriginalPrice())) {
                holder.mOriPriceTv.setVisibility(View.GONE);
            } else {
                holder.mOriPriceTv.setVisibility(View.VISIBLE);
                holder.mOriPriceTv.setText(context.getString(R.string.global_price_unit, item.getOriginalPrice()));
            }

            if (TextUtils.isEmpty(item.getVipPrice())) {
                holder.mVipPriceTv.setVisibility(View.GONE);
            } else {
                holder.mVipPriceTv.setVisibility(View.VISIBLE);
                holder.mVipPriceTv.setText(context.getString(R.string.global_price_unit, item.getVipPrice()));
            }
            holder.mDeadlineTv.setText(item.getNewOther());
        } else {
            holder.mNewTjLl.setVisibility(View.GONE);
        }
        // The entity and listener are assigned last, after the views are filled; onClick ignores
        // taps until both are set.
        holder.mEntity = item;
        holder.mListener = mListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MeetingExpertListInfo.ExpertEntity;
    }

    public void setListener(ExpertClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Holds the bound views plus the entity and listener from the latest bind, and acts as the
     * click listener for both the whole row and the follow icon.
     */
    static class ExpertHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MeetingExpertListInfo.ExpertEntity mEntity;
        ExpertClickListener mListener;

        @BindView(R.id.head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.expert_name_tv)
        TextView mExpertNameTv;
        @BindView(R.id.win_trend_view)
        RecommendWinTrendView mWinTrendView;
        @BindView(R.id.near7_tv)
        TextView mNear7Tv;
        @BindView(R.id.win_rate_title)
        TextView mWinRateTitle;
        @BindView(R.id.win_rate_tv)
        TextView mWinRateTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        @BindView(R.id.attention_iv)
        ImageView mAttentionIv;
        @BindView(R.id.new_tj_ll)
        LinearLayout mNewTjLl;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.ori_price_tv)
        TextView mOriPriceTv;
        @BindView(R.id.vip_price_tv)
        TextView mVipPriceTv;
        @BindView(R.id.deadline_tv)
        TextView mDeadlineTv;

        public ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Strike-through is set once per holder on the original price's paint, so every later
            // bind of this holder draws that price struck out.
            mOriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            itemView.setOnClickListener(this);
            mAttentionIv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive before the first bind, while entity or listener is still null,
            // are dropped.
            if (mEntity != null && mListener != null) {
                if (v.getId() == R.id.attention_iv) {
                    // getAdapterPosition gives the row's current index in the adapter, counting
                    // the top spacer, which is the index the fragment later passes to
                    // notifyItemChanged.
                    mListener.onAttentionClick(mEntity, getAdapterPosition());
                } else {
                    mListener.onExpertClick(mEntity);
                }
            }
        }
    }

    /**
     * 点击监听
     */
    public interface ExpertClickListener {
        /**
         * 点击专家
         */
        void onExpertClick(MeetingExpertListInfo.ExpertEntity entity);

        /**
         * 点击关注
         */
        void onAttentionClick(MeetingExpertListInfo.ExpertEntity entity, int position);
    }
}
