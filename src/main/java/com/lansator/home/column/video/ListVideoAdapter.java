/*
 * Renders a single entry as a card with a title and a cover image sized to a fixed width and the
 * entry's aspect ratio. Tapping the card opens the detail screen for the entry's id. The image
 * width is computed once on the first bind and cached on the delegate for all of its holders. The
 * delegate claims every ListEntity item.
 */
package com.lansator.home.column.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.hot.detail.HotNewsDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.util.DensityUtil;

import java.util.List;

/**
 * Desction:普通列表视频
 */
public class ListVideoAdapter extends BaseItemDelegate<ColumnListInfo.ListEntity, ListVideoAdapter.ListVideoHolder> {


    /**
     * 中图宽
     */
    private int itemWidth = 0;


    @Override
    public ListVideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The view is inflated without attaching it, because RecyclerView adds it to the parent
        // itself.
        View itemView = inflater.inflate(R.layout.item_home_video_list, parent, false);
        return new ListVideoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> list, ColumnListInfo.ListEntity entity, RecyclerView.Adapter adapter, ListVideoHolder holder, int position) {
        Context context = holder.itemView.getContext();
        //计算图片宽度
        if (itemWidth == 0) {
            // The width is half the screen width less 36dp. For example, a 1080-pixel screen where
            // 36dp is 108 pixels gives (1080 - 108) / 2 = 486.
            itemWidth = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 36.0F)) / 2;
        }

        //显示图片
        int imgWidth = entity.getImgWidth();
        int imgHeight = entity.getImgHeight();
        if (imgWidth != 0 && imgHeight != 0) {
            ViewGroup.LayoutParams layoutParams = holder.coverImage.getLayoutParams();
            // The height keeps the source ratio at that width, so a 1920x1080 image becomes 486 *
            // 1080 / 1920 = 273 pixels high after integer division. The loader gets the same size.
            layoutParams.height = itemWidth * imgHeight / imgWidth;
            holder.coverImage.setLayoutParams(layoutParams);
            ImageLoader.load(entity.getImage(), holder.coverImage, R.drawable.shape_solid_gray, itemWidth, layoutParams.height);
        } else {
                // Without both dimensions the image is loaded with no target size.
                ImageLoader.load(entity.getImage(), holder.coverImage, R.drawable.shape_solid_gray);
        }

        //设置标题
        holder.title.setText(entity.getTitle());

        // Saved for onClick, which ignores taps on a holder that has not been bound yet.
        holder.entity = entity;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ColumnListInfo.ListEntity;
    }


    static class ListVideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CardView card;
        private ImageView coverImage;
        private TextView title;

        private ColumnListInfo.ListEntity entity;

        public ListVideoHolder(View itemView) {
            super(itemView);

            card = (CardView) itemView.findViewById(R.id.group_cv);
            coverImage = (ImageView) itemView.findViewById(R.id.img_iv);
            title = (TextView) itemView.findViewById(R.id.title_tv);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (entity == null) {
                return;
            }
            Context context = v.getContext();
            context.startActivity(HotNewsDetailActivity.newIntent(context, entity.getId()));
        }
    }
}
