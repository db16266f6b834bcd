/*
 * Renders ExpertRankExpertItem entries in a list adapter as expert rows with an avatar, name,
 * optional weekly win text, summary and a follow toggle. onBindViewHolder stores the item and the
 * current AttentionListener in the holder. The holder's onClick then either opens the product
 * detail screen for a row tap or reports a follow tap, with the item and its adapter position, to
 * that listener.
 */
package com.lansator.bst.biz.product.rank.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.expert.rank.ExpertRankExpertItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

/**
 * 专家、榜单列表展示，自定义的itemview
 */
public class ExpertRankAllItemDelegate extends BaseItemDelegate<ExpertRankExpertItem, ExpertRankAllItemDelegate.ExpertHolder> {
    /**
     * This listener is copied into each holder on bind, so a listener set after rows are bound
     * only reaches them when they rebind.
     */
    private AttentionListener listener;

    public interface AttentionListener {
        void onAttentionClick(ExpertRankExpertItem item, int position);
    }

    public void setListener(AttentionListener listener) {
        this.listener = listener;
    }

    @Override
    public ExpertHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_expert_rank_all_expert, parent, false);

        return new ExpertHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, ExpertRankExpertItem data, RecyclerView.Adapter adapter, ExpertHolder holder, int position) {
        // The holder keeps the bound item so its click handler acts on the row it currently shows;
        // for a recycled holder the item is overwritten here.
        holder.item = data;
        holder.listener = this.listener;

        ImageLoader.load(data.getHead(), holder.mHeadIv);
        holder.mExpertNameTv.setText(data.getExpertName());

        // Visibility is set in both branches because a recycled holder may still be hidden from an
        // earlier item with no win text.
        if (TextUtils.isEmpty(data.getWinweek())) {
            holder.mWinInfoTv.setVisibility(View.GONE);
        } else {
            holder.mWinInfoTv.setVisibility(View.VISIBLE);
            holder.mWinInfoTv.setText(data.getWinweek());
        }

        holder.mSummaryTv.setText(data.getSummary());

        // The selected state and label come only from the item's follow flag; after
        // AttentionCallback flips that flag and notifies the row, this branch redraws it.
        if (data.isIsAttention()) {
            holder.mAttentionTv.setSelected(true);
            holder.mAttentionTv.setText("已关注");
        } else {
            holder.mAttentionTv.setSelected(false);
            holder.mAttentionTv.setText("+ 关注");
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ExpertRankExpertItem;
    }


    static class ExpertHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.expert_name_tv)
        TextView mExpertNameTv;
        @BindView(R.id.win_info_tv)
        TextView mWinInfoTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        @BindView(R.id.attention_tv)
        TextView mAttentionTv;
        private AttentionListener listener;

        private ExpertRankExpertItem item;

        public ExpertHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.item_ll, R.id.attention_tv})
        public void onClick(View v) {
            // A holder that has not yet been bound has no item, so taps are ignored until the
            // first bind.
            if (item == null) {
                return;
            }

            Context context = itemView.getContext();

            int vId = v.getId();
            if (vId == R.id.item_ll) {
                context.startActivity(BstProductDetailActivity.intentForProductId(context, item.getProductId()));
            } else if (vId == R.id.attention_tv) {
                if (listener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION while a layout is
                    // pending or after removal; the value is passed on as is.
                    listener.onAttentionClick(item, getAdapterPosition());
                }
            }
        }
    }
}
