/*
 * Renders ExpertRankListItem entries as numbered ranking rows with an avatar, name, optional hit
 * and title text, info and a value. The rank badge depends only on the bind position: medal images
 * mark the top three and a number marks the rest. A row tap opens the product detail screen for
 * the bound item through the holder's onClick.
 */
package com.lansator.bst.biz.product.rank.list;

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
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.model.product.expert.rank.ExpertRankListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

public class ExpertRankTypeListItemDelegate extends BaseItemDelegate<ExpertRankListItem, ExpertRankTypeListItemDelegate.ExpertHolder> {

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public ExpertHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_expert_rank_type_list, parent, false);

        return new ExpertHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, ExpertRankListItem data, RecyclerView.Adapter adapter, ExpertHolder holder, int position) {
        // The item is stored so the holder's click opens the product of the row it currently
        // shows, even after recycling.
        holder.item = data;

        ImageLoader.load(data.getHeadImg(), holder.mHeadIv);
        holder.mNameTv.setText(data.getName());
        // Both optional texts set visibility in each branch, since a recycled row may have been
        // hidden by an earlier item with an empty value.
        if (TextUtils.isEmpty(data.getHit())) {
            holder.mHitTv.setVisibility(View.GONE);
        } else {
            holder.mHitTv.setVisibility(View.VISIBLE);
            holder.mHitTv.setText(data.getHit());
        }

        holder.mInfoTv.setText(data.getInfo());

        if (TextUtils.isEmpty(data.getTitle())) {
            holder.mTitleTv.setVisibility(View.GONE);
        } else {
            holder.mTitleTv.setVisibility(View.VISIBLE);
            holder.mTitleTv.setText(data.getTitle());
        }
        holder.mValueTv.setText(data.getValue());

        // The badge frame is always shown; inside it exactly one of the image or the number is
        // visible.
        holder.mRankFl.setVisibility(View.VISIBLE);
        // Rank follows the zero-based bind position: position 0 shows the first medal and 2 the
        // third, while position 3 falls to default and shows the text 4. The list order therefore
        // has to be the ranking order.
        switch (position) {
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
                holder.mRankTv.setText(String.valueOf(position + 1));
                break;
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // This lets the adapter route ExpertRankListItem objects to this delegate by type.
        return item instanceof ExpertRankListItem;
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
        public void onClick(View v) {
            // A holder that has not yet been bound has no item, so taps are ignored until its
            // first bind.
            if (item == null) {
                return;
            }

            Context context = itemView.getContext();
            int vId = v.getId();
            if (vId == R.id.item_ll) {
                context.startActivity(BstProductDetailActivity.intentForProduct(context, item.getProductId()));
            }
        }
    }
}
