/*
 * Binds each SchemeListInfo.ListEntity in a RecyclerView to a row inflated from
 * item_lottery_scheme_list, filling the expert header, strategy, counts, deadline, shop and lead
 * amount, then status-dependent footer views. One SchemeItemClickListener instance is shared by
 * every row, and the entity is stored as the tag of the follow button and the content area so that
 * listener can find it. Follow clicks reach the OnSchemeClickListener set through setListener;
 * content clicks open the detail screen.
 */
package com.lansator.bst.biz.scheme.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.scheme.SchemeListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * 合买方案列表项
 */

public class SchemeLotteryItemDelegate extends BaseItemDelegate<SchemeListInfo.ListEntity, SchemeLotteryItemDelegate.SchemeHolder> {

    /**
     * Set via setListener and read by SchemeItemClickListener; while it is null, follow clicks do
     * nothing.
     */
    OnSchemeClickListener listener;
    /**
     * A single instance serves all rows, because each click carries its item in the view tag
     * rather than in the listener.
     */
    private View.OnClickListener clickListener = new SchemeItemClickListener(this);

    public void setListener(OnSchemeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SchemeHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_lottery_scheme_list, parent, false);
        return new SchemeHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, SchemeListInfo.ListEntity item, RecyclerView.Adapter adapter, SchemeHolder holder, int position) {
        ImageLoader.load(item.getExpertHead(), holder.mExpertImgIv);
        holder.mExpertNameTv.setText(item.getExpertName());
        holder.mLabelKindTv.setText(item.getTypeName());
        // Rows are recycled, so the record label is hidden or shown on every bind; otherwise a row
        // could keep a previous item's record.
        if (TextUtils.isEmpty(item.getExpertRecord())) {
            holder.mLabelWinTv.setVisibility(View.GONE);
        } else {
            holder.mLabelWinTv.setVisibility(View.VISIBLE);
            holder.mLabelWinTv.setText(item.getExpertRecord());
        }
        holder.mHistoryMoneyTv.setText(String.format("往期奖金: %s", item.getExpertBonus()));
        holder.mStrategyContentTv.setText(item.getStrategy());
        holder.mCountInfoTv.setText(item.getCountInfoTx(holder.mCountInfoTv.getContext()));
        holder.mLotteryTimeTv.setText(String.format("%s %s 截止", item.getTypeName(), item.getBuyDeadline()));
        holder.mShopTv.setText(item.getShopName());

        holder.mExpertBetTv.setText(String.format("专家领投: %s", item.getMinGuarantee()));

        // Every status-dependent footer view is hidden first, so each case below only turns on
        // what it needs and a recycled row shows nothing left over.
        holder.mFinishStatusTv.setVisibility(View.GONE);
        holder.mReturnRateNameTv.setVisibility(View.GONE);
        holder.mReturnRateTv.setVisibility(View.GONE);
        holder.mHitRl.setVisibility(View.GONE);
        /**
         * status：1-进行中  2-已关闭  3-已开奖  4-已取消
         */
        switch (item.getStatus()) {
            // Status 1 is the only case that leaves the follow button enabled, so only these rows
            // can reach the follow listener.
            case "1":
                //  进行中
                holder.mReturnRateNameTv.setVisibility(View.VISIBLE);
                holder.mReturnRateTv.setVisibility(View.VISIBLE);
                holder.mReturnRateTv.setText(item.getReturnRate());

                holder.mFollowTv.setVisibility(View.VISIBLE);
                holder.mFollowTv.setEnabled(true);
                holder.mFollowTv.setText("立即跟单");
                break;
            // The follow button is removed here instead of being disabled.
            case "2":
                // 已关闭
                holder.mFinishStatusTv.setVisibility(View.VISIBLE);
                holder.mFinishStatusTv.setText("已关闭");

                holder.mFollowTv.setVisibility(View.GONE);
                break;
            // A winning scheme shows the bonus panel, e.g. a bonus of 88 renders as "88元", and
            // hides the follow button; a losing one keeps a disabled follow button with the
            // not-won label.
            case "3":
                // 已开奖
                if (item.isHit()) {
                    holder.mHitRl.setVisibility(View.VISIBLE);
                    holder.mHitBonusTv.setText(String.format("%s元", item.getBonus()));

                    holder.mFollowTv.setVisibility(View.GONE);
                } else {
                    holder.mFinishStatusTv.setVisibility(View.VISIBLE);
                    holder.mFinishStatusTv.setText("未中奖");

                    holder.mFollowTv.setVisibility(View.VISIBLE);
                    holder.mFollowTv.setEnabled(false);
                    holder.mFollowTv.setText("未中奖");
                }
                break;
            // Reuses the closed status text but keeps a disabled follow button whose label says
            // cancelled.
            case "4":
                // 已取消
                holder.mFinishStatusTv.setVisibility(View.VISIBLE);
                holder.mFinishStatusTv.setText("已关闭");

                holder.mFollowTv.setVisibility(View.VISIBLE);
                holder.mFollowTv.setEnabled(false);
                holder.mFollowTv.setText("已取消");
                break;
        }

        // Tags are reset on every bind so recycled views always point at the current item, which
        // SchemeItemClickListener reads on click.
        holder.mFollowTv.setTag(item);
        holder.mFollowTv.setOnClickListener(clickListener);
        holder.mContentLl.setTag(item);
        holder.mContentLl.setOnClickListener(clickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every ListEntity, so this delegate renders all items of that type in the adapter.
        return item instanceof SchemeListInfo.ListEntity;
    }

    /**
     * Callback for follow-button clicks; it receives the entity bound to the tapped row.
     */
    public interface OnSchemeClickListener {
        void onSchemeClick(SchemeListInfo.ListEntity item);
    }

    /**
     * Holds the row's views, filled by ButterKnife from the ids in the annotations when the holder
     * is created.
     */
    static class SchemeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.expert_bg_fl)
        FrameLayout mExpertBgFl;
        @BindView(R.id.expert_img_iv)
        ImageView mExpertImgIv;
        @BindView(R.id.expert_red_img_iv)
        ImageView mExpertRedImgIv;
        @BindView(R.id.expert_name_tv)
        TextView mExpertNameTv;
        @BindView(R.id.label_kind_tv)
        TextView mLabelKindTv;
        @BindView(R.id.label_win_tv)
        TextView mLabelWinTv;
        @BindView(R.id.expert_name_layout)
        LinearLayoutCompat mExpertNameLayout;
        @BindView(R.id.history_money_tv)
        TextView mHistoryMoneyTv;
        @BindView(R.id.strategy_title_tv)
        TextView mStrategyTitleTv;
        @BindView(R.id.strategy_content_tv)
        TextView mStrategyContentTv;
        @BindView(R.id.count_info_tv)
        TextView mCountInfoTv;
        @BindView(R.id.wave_view)
        View mWaveView;
        @BindView(R.id.red_line)
        View mRedLine;
        @BindView(R.id.lottery_time_tv)
        TextView mLotteryTimeTv;
        @BindView(R.id.expert_bet_tv)
        TextView mExpertBetTv;
        @BindView(R.id.shop_tv)
        TextView mShopTv;
        @BindView(R.id.follow_tv)
        TextView mFollowTv;
        @BindView(R.id.finish_status_tv)
        TextView mFinishStatusTv;
        @BindView(R.id.return_rate_name_tv)
        TextView mReturnRateNameTv;
        @BindView(R.id.return_rate_tv)
        TextView mReturnRateTv;
        @BindView(R.id.info_layout)
        LinearLayout mInfoLayout;
        @BindView(R.id.hit_bonus_tv)
        TextView mHitBonusTv;
        @BindView(R.id.hit_rl)
        RelativeLayout mHitRl;
        @BindView(R.id.content_ll)
        LinearLayout mContentLl;

        SchemeHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so every @BindView field is set before onBindViewHolder
            // uses it.
            ButterKnife.bind(this, itemView);
        }
    }

}
