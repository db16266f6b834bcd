/*
 * Supplies the list-adapter pieces for one kind of expert-rank row. A row is claimed when its data
 * is an ExpertRankExpertItem, and its holder is inflated from the row layout. Binding copies the
 * item's avatar, name, weekly-win text, summary and follow state into the holder's views. The
 * delegate keeps one OnAttentionListener and hands it to each holder as it is bound. The holder
 * then reports follow taps to that listener and opens the product detail screen for taps elsewhere
 * on the row.
 */
package com.lansator.course.biz.product.rank.list;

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
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.expert.rank.ExpertRankExpertItem;
import com.lansator.course.widget.CircleImageView;

import java.util.List;

public class ExpertRankAllItemDelegate extends BaseItemDelegate {
    /**
     * This listener is copied into each holder in bindExpertItem, so a listener set later reaches
     * only holders bound after that.
     */
    private OnAttentionListener attentionListener;

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof ExpertRankExpertItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int integer) {
        return createExpertHolder(inflater, parent, integer);
    }

    @Override
    public void onBindViewHolder(List list, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int integer) {
        // The cast relies on the adapter routing here only data that isForViewType accepted, and
        // only holders built by onCreateViewHolder.
        ExpertRankExpertItem expertRankExpertItem = (ExpertRankExpertItem) item;
        bindExpertItem(list, expertRankExpertItem, adapter, (ExpertHolder) holder, integer);
    }

    public void setAttentionListener(OnAttentionListener attentionListener) {
        this.attentionListener = attentionListener;
    }

    public interface OnAttentionListener {
        /**
         * 点击关注按钮时回调
         */
        void onAttentionClick(ExpertRankExpertItem item, int pos);
    }

    public ExpertHolder createExpertHolder(LayoutInflater inflater, ViewGroup parent, int integer) {
        View rootView = inflater.inflate(R.layout.item_expert_rank_all_expert, parent, false);
        return new ExpertHolder(rootView);
    }

    public void bindExpertItem(List<?> list, ExpertRankExpertItem item, RecyclerView.Adapter adapter, ExpertHolder holder, int integer) {
        holder.item = item;
        holder.attentionListener = attentionListener;
        ImageLoader.loadAvatar(item.getHead(), holder.mHeadIv);
        holder.mExpertNameTv.setText(item.getExpertName());
        // Both visibility branches are written because holders are recycled. A row with no
        // weekly-win text must hide a view that an earlier row may have shown, and the empty check
        // covers null as well.
        if (TextUtils.isEmpty(item.getWinweek())) {
            holder.mWinInfoTv.setVisibility(View.GONE);
        } else {
            holder.mWinInfoTv.setVisibility(View.VISIBLE);
            holder.mWinInfoTv.setText(item.getWinweek());
        }
        holder.mSummaryTv.setText(item.getSummary());
        // Selected state and label are set together in each branch, so a recycled holder never
        // keeps another row's follow state.
        if (item.isIsAttention()) {
            holder.mAttentionTv.setSelected(true);
            holder.mAttentionTv.setText("已关注");
        } else {
            holder.mAttentionTv.setSelected(false);
            holder.mAttentionTv.setText("+ 关注");
        }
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

        private ExpertRankExpertItem item;
        private OnAttentionListener attentionListener;

        public ExpertHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.attention_tv, R.id.item_ll})
        public void onClick(View view) {
            // A click that arrives before the first bind has no item and is ignored.
            if (item == null) return;
            Context context = itemView.getContext();
            switch (view.getId()) {
                case R.id.item_ll:
                    context.startActivity(BstProductDetailActivity.createIntent(context, item.getProductId()));
                    break;
                case R.id.attention_tv:
                    if (attentionListener != null) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                        // row is being removed or is not yet laid out, so the listener receives
                        // that value as well.
                        attentionListener.onAttentionClick(item, getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
