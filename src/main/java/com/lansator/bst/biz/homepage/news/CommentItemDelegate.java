/*
 * Renders NewsItem rows whose view type is 3, which carry an expert comment that can be expanded
 * or folded. onBindViewHolder fills in the image, title and source, one label chosen by
 * getBoJingType, and the comment block, then stores the item as the row's tag. The shared onClick
 * reads that tag and forwards the item to the NewsItemClickListener. Expand and fold taps go to
 * ExpandNewsListener and CollapseNewsListener, which receive the item, the adapter and the
 * position.
 */
package com.lansator.bst.biz.homepage.news;

import android.content.Context;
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
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;
import com.lansator.sportsapp.model.NewsItem;

import java.util.List;

public class CommentItemDelegate extends BaseItemDelegate<NewsItem, CommentItemDelegate.ItemHolder> implements View.OnClickListener {

    private Context context;
    private NewsItemClickListener clickListener;

    public CommentItemDelegate(Context context, NewsItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * One listener instance serves every row and takes the item from the view tag set in
     * onBindViewHolder; nothing happens when the tag is not a NewsItem or no listener was given.
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag != null && tag instanceof NewsItem) {
            if (clickListener != null) {
                clickListener.onNewsClick((NewsItem) tag);
            }
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_news_list_expert_comment, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull NewsItem item, RecyclerView.Adapter adapter, @NonNull ItemHolder holder, int position) {
        loadImage(item.getImg(), holder.imgIv);
        holder.titleTv.setText(item.getTitle());
        holder.sourceTv.setText(item.getSource());
        // All three labels are hidden first because holders are recycled; without this, a label
        // from a previously bound item would stay visible.
        holder.labelCommentTv.setVisibility(View.GONE);
        holder.labelHopeTv.setVisibility(View.GONE);
        holder.labelProspectTv.setVisibility(View.GONE);
        // Type 1 shows the prospect label, 2 the comment label and 3 the hope label; any other
        // value leaves all three hidden.
        switch (item.getBoJingType()) {
            case 1: {
                holder.labelProspectTv.setVisibility(View.VISIBLE);
            }
            break;
            case 2: {
                holder.labelCommentTv.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                holder.labelHopeTv.setVisibility(View.VISIBLE);
            }
            break;
        }

        // The item's expanded flag sets the state on every bind, so the row follows the model
        // after recycling. Expanded shows the fold control and up to 10 lines; collapsed shows the
        // expand control and 1 line.
        if (item.isExpanded()) {
            holder.foldTv.setVisibility(View.VISIBLE);
            holder.expandTv.setVisibility(View.GONE);
            holder.commentTv.setMaxLines(10);
        } else {
            holder.foldTv.setVisibility(View.GONE);
            holder.expandTv.setVisibility(View.VISIBLE);
            holder.commentTv.setMaxLines(1);
        }

        // An empty or null expert comment hides the whole comment block; otherwise the shown text
        // comes from getCommendText, not from the raw field.
        if (TextUtils.isEmpty(item.getFEXPERTCOMMENT())) {
            holder.commentLayout.setVisibility(View.GONE);
        } else {
            holder.commentLayout.setVisibility(View.VISIBLE);
            holder.commentTv.setText(item.getCommendText(context));
        }

        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);

        // New listeners are created on each bind, so they capture this row's current item and
        // position.
        holder.expandTv.setOnClickListener(new ExpandNewsListener(this, item, adapter, position));
        holder.foldTv.setOnClickListener(new CollapseNewsListener(this, item, adapter, position));
    }

    /**
     * Center crop runs before FixedRadiusTransformation with argument 4; the default drawable
     * covers both loading and failure.
     */
    private void loadImage(String imageUrl, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(imageUrl)
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(context), new FixedRadiusTransformation(context, 4)})
                .placeholder(R.drawable.imgdefault).error(R.drawable.imgdefault).crossFade().into(imageView);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NewsItem && ((NewsItem) item).getViewType() == 3;
    }

    static
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.source_tv)
        TextView sourceTv;
        @BindView(R.id.foldTv)
        TextView foldTv;
        @BindView(R.id.expandTv)
        TextView expandTv;
        @BindView(R.id.label_prospect_tv)
        TextView labelProspectTv;
        @BindView(R.id.label_comment_tv)
        TextView labelCommentTv;
        @BindView(R.id.label_hope_tv)
        TextView labelHopeTv;
        @BindView(R.id.comment_layout)
        LinearLayout commentLayout;
        @BindView(R.id.comment_tv)
        TextView commentTv;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
