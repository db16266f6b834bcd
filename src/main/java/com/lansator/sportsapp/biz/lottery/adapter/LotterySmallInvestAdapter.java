/*
 * Turns the activity's mixed item list into rows. getItemViewType maps each item's class to a view
 * type, onCreateViewHolder inflates the matching holder, and bindItem fills it with text and
 * Glide-loaded images. A SmallInvest.DataBean becomes the header, each ProListBean a product row,
 * and an Integer item is used directly as its view type, which is how the VIEW_TYPE_EMPTY
 * placeholder works. The adapter registers itself as its own item click listener, so a product row
 * click reaches onItemClick and opens the product detail screen.
 */
package com.lansator.sportsapp.biz.lottery.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.holder.ExpertNullDataAdapter;
import com.lansator.common.holder.EmptyViewHolder;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.model.lottery.SmallInvest;
import com.lansator.sportsapp.util.NumberUtil;

public class LotterySmallInvestAdapter extends SimpleListAdapter<RecyclerView.ViewHolder, Object>
        implements SimpleListAdapter.OnItemClickListener<RecyclerView.ViewHolder, Object> {
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CONTENT = 2;
    /**
     * Public so the activity can add it to the item list as an Integer placeholder;
     * getItemViewType returns it unchanged for that item.
     */
    public static final int VIEW_TYPE_EMPTY = 3;
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, View.OnClickListener l) {
        if (holder == null) {
            return;
        }

        // Reads the holder's current adapter position rather than the position argument; each
        // branch below rechecks the item's class before casting, so a mismatched item is skipped.
        Object item = getItem(holder.getAdapterPosition());
        if (item == null) {
            return;
        }

        if (holder instanceof HeaderVH) {
            HeaderVH vh = (HeaderVH) holder;

            if (item instanceof SmallInvest.DataBean) {
                SmallInvest.DataBean dataBean = (SmallInvest.DataBean) item;

                // The transparent drawable serves as both placeholder and error image, so the slot
                // stays blank while loading or when the URL fails.
                Glide.with(getContext()).load(dataBean.getAdImg())
                        .asBitmap()
                        .error(R.drawable.shape_transparent)
                        .placeholder(R.drawable.shape_transparent)
                        .into(vh.adIv);

                Glide.with(getContext()).load(dataBean.getFollowIcon())
                        .asBitmap()
                        .error(R.drawable.shape_transparent)
                        .placeholder(R.drawable.shape_transparent)
                        .into(vh.followIv);

                vh.followTv.setText(dataBean.getFollowTitle());
            }
        } else if (holder instanceof ContentVH) {
            ContentVH vh = (ContentVH) holder;

            if (item instanceof SmallInvest.DataBean.ProListBean) {
                SmallInvest.DataBean.ProListBean dataBean = (SmallInvest.DataBean.ProListBean) item;

                vh.productNameTv.setText(dataBean.getProductName());
                vh.summaryTv.setText(dataBean.getSummary());
                vh.publisherTv.setText(dataBean.getPublisher());
                vh.winInfoTv.setText(dataBean.getWinInfo());

                Glide.with(getContext()).load(dataBean.getIcon())
                    .asBitmap()
                    .error(R.drawable.shape_transparent)
                    .placeholder(R.drawable.shape_transparent)
                    .into(vh.productLogoIv);

                // Only product rows get the click listener; the header binds none.
                vh.itemView.setOnClickListener(l);
            }
        }
    }

    public LotterySmallInvestAdapter(Context context) {
        super(context);

        // Makes this adapter the receiver of its own item clicks; see onItemClick.
        setItemClickListener(this);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item == null) {
            return -1;
        }

        if (item instanceof SmallInvest.DataBean) {
            return VIEW_TYPE_HEADER;
        }

        if (item instanceof SmallInvest.DataBean.ProListBean) {
            return VIEW_TYPE_CONTENT;
        }

        // An Integer item is its own view type, e.g. the placeholder 3 yields VIEW_TYPE_EMPTY;
        // null or unrecognised items give -1.
        if (item instanceof Integer) {
            return (int) item;
        }

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                root = inflater.inflate(R.layout.item_lottery_small_invest_header, parent, false);
                return new HeaderVH(root);
            case VIEW_TYPE_CONTENT:
                root = inflater.inflate(R.layout.item_lottery_small_invest_content, parent, false);
                return new ContentVH(root);
            case VIEW_TYPE_EMPTY:
                // Placeholder rows use ExpertNullDataAdapter as their holder.
                return new ExpertNullDataAdapter(getContext());
        }

        // Any other type, including -1 from getItemViewType, falls back to an EmptyViewHolder so a
        // holder is always returned.
        return new EmptyViewHolder(getContext());
    }

    static class HeaderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.follow_iv)
        ImageView followIv;
        @BindView(R.id.follow_tv)
        TextView followTv;
        @BindView(R.id.ad_iv)
        ImageView adIv;

        public HeaderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ContentVH extends RecyclerView.ViewHolder {
        @BindView(R.id.product_logo_iv)
        ImageView productLogoIv;
        @BindView(R.id.product_name_tv)
        TextView productNameTv;
        @BindView(R.id.summary_tv)
        TextView summaryTv;
        @BindView(R.id.publisher_tv)
        TextView publisherTv;
        @BindView(R.id.win_info_tv)
        TextView winInfoTv;

        public ContentVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, SimpleListAdapter<RecyclerView.ViewHolder, Object> adapter) {
        int id = v.getId();
        // Only clicks whose view id is root_rl count, and the item must be a ProListBean, so
        // header and placeholder rows never navigate.
        if (id == R.id.root_rl) {
            final Object item = getItem(holder.getAdapterPosition());
            if (item != null && item instanceof SmallInvest.DataBean.ProListBean) {
                SmallInvest.DataBean.ProListBean dataBean = (SmallInvest.DataBean.ProListBean) item;
                // The product id goes through NumberUtil.formatNumber before being handed to the
                // detail screen's intent factory.
                Intent intent = BstProductDetailActivity.intentForProductId(getContext(),
                            NumberUtil.formatNumber(dataBean.getProductId()));
                // NEW_TASK lets startActivity work even when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        }
    }
}
