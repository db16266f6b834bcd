/*
 * Shows store photos, one per String item, as square images whose side is set from the screen
 * width once, when the delegate is built. Each bind starts the image load, forces the image view
 * to that square size, and tags the row view with whether more photos follow. Any String item is
 * claimed, so one adapter should not mix this delegate with others that accept strings.
 */
package com.lansator.course.biz.home.itemDelegate;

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
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.ScreenUtil;

import java.util.List;

/**
 * 店铺图片ID
 */
public class StorePhotoID extends BaseItemDelegate {
    private int imageSize;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createStorePhotoVH(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        bindPhoto(items, (String) item, adapter, (StorePhotoVH) viewHolder, position);
    }
    public StorePhotoID( Context context) {
        // The side is the screen width divided by 2.7 and truncated, so a 1080px-wide screen gives
        // 400px and about 2.7 photos fit across.
        imageSize = (int) (ScreenUtil.getScreenWidth(context) / 2.7f);
    }

    public StorePhotoVH createStorePhotoVH(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_store_photo, parent, false);
        return new StorePhotoVH(itemView);
    }

    public void bindPhoto(List<?> items, String item, RecyclerView.Adapter adapter, StorePhotoVH viewHolder, int position) {
        // The String item is used directly as the image source handed to ImageLoader.
        ImageLoader.load(item, viewHolder.imageView);

        ViewGroup.LayoutParams param = viewHolder.imageView.getLayoutParams();
        // The size is set on every bind because recycled views keep whatever params they had
        // before.
        param.width = imageSize;
        param.height = imageSize;

        // The tag is true for every row except the last; for example, with 5 items, position 4
        // gives false and positions 0 to 3 give true.
        boolean isLast = adapter.getItemCount() - 1 == position;
        viewHolder.itemView.setTag(!isLast);
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof String;
    }

    static class StorePhotoVH extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view)
        ImageView imageView;

        public StorePhotoVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
