/*
 * Renders NewsItem rows with view type 4 as a special entry with an image, a title and a summary.
 * Binding stores the item as the row tag, and one shared onClick forwards it to the
 * NewsItemClickListener.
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

public class SpecialItemDelegate extends BaseItemDelegate<NewsItem, SpecialItemDelegate.SpecialHolder> implements View.OnClickListener {

    private Context context;
    private NewsItemClickListener clickListener;

    public SpecialItemDelegate(Context context, NewsItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // Reads the item from the row tag; non-NewsItem tags and a missing listener are ignored.
        Object tag = v.getTag();
        if (tag != null && tag instanceof NewsItem) {
            if (clickListener != null) {
                clickListener.onNewsClick((NewsItem) tag);
            }
        }
    }

    @Override
    public SpecialHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_news_list_special, parent, false);
        return new SpecialHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull NewsItem item, RecyclerView.Adapter adapter, @NonNull SpecialHolder holder, int position) {
        // The title comes from getFTITLE and the description from getFSUMMARY, whereas the other
        // news delegates use getTitle.
        holder.specialTitleTv.setText(item.getFTITLE());
        loadImage(item.getImg(), holder.imgIv);
        holder.specialDescTv.setText(item.getFSUMMARY());

        // Re-tagging on each bind keeps recycled rows pointing at the item they show.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Center crop comes before FixedRadiusTransformation with argument 4; the same default
     * drawable is both the placeholder and the error image.
     */
    private void loadImage(String imageUrl, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(imageUrl)
                .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(context), new FixedRadiusTransformation(context, 4)})
                .placeholder(R.drawable.imgdefault).error(R.drawable.imgdefault).crossFade().into(imageView);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only view type 4 is taken; other types fall to the other registered delegates.
        return item instanceof NewsItem && ((NewsItem) item).getViewType() == 4;
    }

    static
    class SpecialHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.special_title_tv)
        TextView specialTitleTv;
        @BindView(R.id.special_desc_tv)
        TextView specialDescTv;

        SpecialHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
