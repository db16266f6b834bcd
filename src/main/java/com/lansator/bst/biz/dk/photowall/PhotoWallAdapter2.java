/*
 * Binds PhotoWallData items into a photo-wall RecyclerView as one delegate of a
 * BaseItemDelegate-based adapter, and claims an item only when isForViewType sees a PhotoWallData.
 * Each card is half the screen wide. onBindViewHolder scales the image height from the item's own
 * height and width values, loads the URL with Glide, shows the text from getMiaoshu and attaches
 * an ImageClickListener that holds the adapter and the item.
 */
package com.lansator.bst.biz.dk.photowall;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.dkactvity.PhotoWallData;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class PhotoWallAdapter2 extends BaseItemDelegate<PhotoWallData, PhotoWallAdapter2.PhotoWallViewHolder> {
    Context context;
    /**
     * Half the screen width in pixels, computed once in the constructor and applied to every card
     * and its image.
     */
    private int itemWidth;

    public PhotoWallAdapter2(Context context) {
        this.context = context;
        itemWidth = ScreenUtil.getScreenWidth(context) / 2;
    }

    @Override
    public PhotoWallViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new PhotoWallViewHolder(inflater.inflate(R.layout.item_dk_photo_wall, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, PhotoWallData data, @NonNull RecyclerView.Adapter adapter, @NonNull PhotoWallAdapter2.PhotoWallViewHolder holder, int position) {
        // Integer math keeps the item's aspect ratio at the fixed card width: with itemWidth 540
        // and a 1000x1500 image, 540*1500/1000 gives 810. Multiplying before dividing keeps the
        // fraction from being lost.
        int height = itemWidth * data.getHeightVal() / data.getWidthVal();

        // keep the image at most twice as high as it is wide
        ViewGroup.LayoutParams imageParams = holder.imageView.getLayoutParams();
        imageParams.width = itemWidth;
        imageParams.height = Math.min(height, imageParams.width * 2);
        holder.imageView.setLayoutParams(imageParams);

        // The card root is also forced to itemWidth, so the whole cell, not just the image, fills
        // half of the row.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = itemWidth;
        holder.itemView.setLayoutParams(params);

        // Source caching and dontTransform keep the downloaded image unscaled by Glide, and one
        // default drawable serves as both the placeholder and the error image.
        Glide.with(context).load(data.getUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                .dontTransform()
                .error(R.drawable.imgdefault)
                .placeholder(R.drawable.imgdefault)
                .dontAnimate()
                .into(holder.imageView);

        holder.titleView.setText(data.getMiaoshu());

        holder.imageView.setOnClickListener(new ImageClickListener(PhotoWallAdapter2.this, data));
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof PhotoWallData;
    }

    static class PhotoWallViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;

        PhotoWallViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_iv);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
        }
    }

}
