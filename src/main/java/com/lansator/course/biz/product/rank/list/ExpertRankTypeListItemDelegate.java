/*
 * Supplies the list-adapter pieces for ranked expert rows. A row is claimed when its data is an
 * ExpertRankListItem, and its holder is inflated from its row layout. Binding fills in avatar,
 * name, hit text, info, title and value. A rank column appears only when the delegate's rankType
 * equals "1". In that case the int passed to bind is read as a zero-based position: the first
 * three rows get an icon and later rows get a number. Tapping the row opens the product detail
 * screen for the bound item.
 */
package com.lansator.course.biz.product.rank.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.expert.rank.ExpertRankListItem;
import com.lansator.course.widget.CircleImageView;

import java.util.List;

public class ExpertRankTypeListItemDelegate extends BaseItemDelegate {
    /**
     * rankType is read on every bind, so changing it affects only rows bound afterwards. A null or
     * any other value hides the rank column.
     */
    private String rankType;

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof ExpertRankListItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int integer) {
        return createExpertHolder(inflater, parent, integer);
    }

    @Override
    public void onBindViewHolder(List list, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int integer) {
        // The cast relies on the adapter routing here only items that isForViewType accepted.
        ExpertRankListItem expertRankListItem = (ExpertRankListItem) item;
        bindItem(list, expertRankListItem, adapter, (ExpertHolder) holder, integer);
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    static class ExpertHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank_iv)
        ImageView mRankIv;
        @BindView(R.id.rank_tv)
        TextView mRankTv;
        @BindView(R.id.rank_fl)
        FrameLayout mRankFl;
        @BindView(R.id.head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.hit_tv)
        TextView mHitTv;
        @BindView(R.id.info_tv)
        TextView mInfoTv;
        @BindView(R.id.value_tv)
        TextView mValueTv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;

        private ExpertRankListItem item;

        public ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        public void onClick(View view) {
            // A click that arrives before the first bind has no item and does nothing.
            if (item == null) return;
            Context context = itemView.getContext();
            switch (view.getId()) {
                case R.id.item_ll:
                    context.startActivity(BstProductDetailActivity.createIntent(context, item.getProductId()));
                    break;
            }
        }
    }

    public ExpertHolder createExpertHolder(LayoutInflater inflater, ViewGroup parent, int integer) {
        View rootView = inflater.inflate(R.layout.item_expert_rank_type_list, parent, false);
        return new ExpertHolder(rootView);
    }

    public void bindItem(List<?> list, ExpertRankListItem item, RecyclerView.Adapter adapter, ExpertHolder holder, int integer) {
        // The item is stored so that the row's click handler can read its product id later.
        holder.item = item;
        ImageLoader.loadAvatar(item.getHeadImg(), holder.mHeadIv);
        holder.mNameTv.setText(item.getName());
        // Visibility is set in both branches because holders are recycled. Null or empty hit text
        // hides the view.
        if (TextUtils.isEmpty(item.getHit())) {
            holder.mHitTv.setVisibility(View.GONE);
        } else {
            holder.mHitTv.setVisibility(View.VISIBLE);
            holder.mHitTv.setText(item.getHit());
        }

        holder.mInfoTv.setText(item.getInfo());

        if (TextUtils.isEmpty(item.getTitle())) {
            holder.mTitleTv.setVisibility(View.GONE);
        } else {
            holder.mTitleTv.setVisibility(View.VISIBLE);
            holder.mTitleTv.setText(item.getTitle());
        }
        holder.mValueTv.setText(item.getValue());

        // 排行类型为 "1" 时显示名次，前三名用图标
        if (TextUtils.equals(rankType, "1")) {
            holder.mRankFl.setVisibility(View.VISIBLE);
            // Icon and number visibility are both set in every case, so a recycled row that moves
            // from a top-three position to a later one swaps correctly.
            switch (integer) {
                case 0:
                    holder.mRankIv.setVisibility(View.VISIBLE);
                    holder.mRankTv.setVisibility(View.GONE);
                    holder.mRankIv.setImageResource(R.drawable.icon_expert_rank_no1);
                    break;
                case 1:
                    holder.mRankIv.setVisibility(View.VISIBLE);
                    holder.mRankTv.setVisibility(View.GONE);
                    holder.mRankIv.setImageResource(R.drawable.icon_expert_rank_no2);
                    break;
                case 2:
                    holder.mRankIv.setVisibility(View.VISIBLE);
                    holder.mRankTv.setVisibility(View.GONE);
                    holder.mRankIv.setImageResource(R.drawable.icon_expert_rank_no3);
                    break;
                default:
                    holder.mRankIv.setVisibility(View.GONE);
                    holder.mRankTv.setVisibility(View.VISIBLE);
                    // This turns the zero-based position into a one-based rank: position 3 shows
                    // 4, and position 9 shows 10.
                    holder.mRankTv.setText(String.valueOf((integer + 1)));
                    break;
            }
        } else {
            // Only the container is hidden here. Its children keep the visibility the last rank
            // bind gave them until the next bind with rankType "1" resets them.
            holder.mRankFl.setVisibility(View.GONE);
        }
    }
}
