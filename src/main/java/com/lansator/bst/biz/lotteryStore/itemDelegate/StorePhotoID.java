/*
 * Binds photo URLs into square image items sized from the screen width, loading each image through
 * ImageLoader. Each item view's tag is set to a Boolean that tells whether the item is not the
 * last one in the adapter.
 */
package com.lansator.bst.biz.lotteryStore.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * Des: 门店照片
 */
public class StorePhotoID extends BaseItemDelegate<String, StorePhotoID.StorePhotoVH> {
    private int imageSize;

    public StorePhotoID(Context context) {
        // Computed once per delegate: on a screen 1080 pixels wide, 1080 / 2.7 gives 400, so each
        // photo is 400 by 400, with any fraction dropped by the cast.
        imageSize = (int) (ScreenUtil.getScreenWidth(context) / 2.7f);
    }

    @Override
    public StorePhotoVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_store_photo, parent, false);
        return new StorePhotoVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, String url, RecyclerView.Adapter adapter, StorePhotoVH holder, int position) {
        ImageLoader.load(url, holder.imageView);

        // The existing layout params are changed in place on every bind, so recycled views keep
        // the same square size.
        holder.imageView.getLayoutParams().width = imageSize;
        holder.imageView.getLayoutParams().height = imageSize;

        // With three items, positions 0 and 1 get true and position 2 gets false.
        holder.itemView.setTag(adapter.getItemCount() - 1 != position);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof String;
    }

    static class StorePhotoVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView imageView;

        public StorePhotoVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
