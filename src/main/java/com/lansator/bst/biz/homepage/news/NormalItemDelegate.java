/*
 * Renders NewsItem rows with view type 1: an image, a title, a source and at most one label chosen
 * by getBoJingType. Each bound row carries its item as the view tag, and one shared onClick
 * forwards the tagged item to the NewsItemClickListener.
 */
package com.lansator.bst.biz.homepage.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;
import com.lansator.sportsapp.model.NewsItem;

import java.util.List;

public class NormalItemDelegate extends BaseItemDelegate<NewsItem, NormalItemDelegate.NormalHolder> implements View.OnClickListener {

    private Context context;
    private NewsItemClickListener clickListener;

    public NormalItemDelegate(Context context, NewsItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * The item comes from the tag set in onBindViewHolder; taps on views without a NewsItem tag,
     * or when no listener was given, do nothing.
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
    public NormalHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_news_normal, parent, false);
        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull NewsItem item, RecyclerView.Adapter adapter, @NonNull NormalHolder holder, int position) {
        loadImage(item.getImg(), holder.imgIv);
        holder.titleTv.setText(item.getTitle());
        holder.sourceTv.setText(item.getSource());
        // Labels are reset to hidden on every bind because holders are recycled; otherwise a label
        // from an earlier item would remain.
        holder.labelCommentTv.setVisibility(View.GONE);
        holder.labelHopeTv.setVisibility(View.GONE);
        holder.labelProspectTv.setVisibility(View.GONE);
        // Type 1 shows the prospect label, 2 the comment label and 3 the hope label; any other
        // value shows none.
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

        // The tag is overwritten on each bind, so a recycled row reports the item it now shows.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Glide crops to the view first, then applies FixedRadiusTransformation with argument 4; the
     * default drawable is used while loading and on error.
     */
    private void loadImage(String imageUrl, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(imageUrl)
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(context), new FixedRadiusTransformation(context, 4)})
                .placeholder(R.drawable.imgdefault).error(R.drawable.imgdefault).crossFade().into(imageView);
    }

    /**
     * Only view type 1 is claimed, so other NewsItem types fall to the other delegates registered
     * alongside this one.
     */
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NewsItem && ((NewsItem) item).getViewType() == 1;
    }

    static
    class NormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.source_tv)
        TextView sourceTv;
        @BindView(R.id.label_prospect_tv)
        TextView labelProspectTv;
        @BindView(R.id.label_comment_tv)
        TextView labelCommentTv;
        @BindView(R.id.label_hope_tv)
        TextView labelHopeTv;

        public NormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
