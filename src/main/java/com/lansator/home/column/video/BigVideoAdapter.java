/*
 * Renders a single column entry as a full-width cover image, a video badge and a title placed
 * either above or below the image. The cover's height follows the entry's own aspect ratio. The
 * delegate creates holders, binds an entity into them and claims every ListEntity item. Each
 * holder keeps its bound entity, so a tap on the row opens the detail screen for that entity's id.
 */
package com.lansator.home.column.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
 * Desction:大图视频
 */
public class BigVideoAdapter extends BaseItemDelegate<ColumnListInfo.ListEntity, BigVideoAdapter.BigVideoHolder> {

    /**
     * 屏幕宽度
     */
    private int screenWidth = 0;

    @Override
    public BigVideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_video_big, parent, false);
        return new BigVideoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> list, ColumnListInfo.ListEntity entity, RecyclerView.Adapter adapter, BigVideoHolder holder, int position) {
        // The screen width is looked up only on the first bind and then cached on the delegate for
        // every holder it binds; zero means it has not been read yet.
        Context context = holder.itemView.getContext();
        //计算大图view的高度
        if (screenWidth == 0) {
            screenWidth = DensityUtil.getScreenWidth(context);
        }

        //显示图片
        int imgWidth = entity.getImgWidth();
        int imgHeight = entity.getImgHeight();
        if (imgWidth != 0 && imgHeight != 0) {
            ViewGroup.LayoutParams layoutParams = holder.coverImage.getLayoutParams();
            // The height keeps the source ratio at full width: a 1920x1080 image on a 1080-pixel
            // screen gives 1080 * 1080 / 1920 = 607 after integer division. The same size goes to
            // the loader so it decodes at display size.
            layoutParams.height = screenWidth * imgHeight / imgWidth;
            holder.coverImage.setLayoutParams(layoutParams);
            ImageLoader.load(entity.getImage(), holder.coverImage, R.drawable.shape_solid_gray, screenWidth, layoutParams.height);
        } else {
                // Without both dimensions the image is loaded with no target size, and the view's
                // height is not touched here.
                ImageLoader.load(entity.getImage(), holder.coverImage, R.drawable.shape_solid_gray);
        }

        //视频按钮
        holder.videoIcon.setVisibility(TextUtils.isEmpty(entity.getVideourl()) ? View.GONE : View.VISIBLE);

        //设置标题
        if (entity.showTitleTop()) {
            // Only one of the two title views is visible at a time, chosen by the entity's
            // showTitleTop flag.
            holder.bottomTitle.setVisibility(View.GONE);
            holder.topTitle.setVisibility(View.VISIBLE);
            holder.topTitle.setText(entity.getTitle());
        } else {
            holder.topTitle.setVisibility(View.GONE);
            holder.bottomTitle.setVisibility(View.VISIBLE);
            holder.bottomTitle.setText(entity.getTitle());
        }

        // The entity is stored last, so the click handler always uses whatever entity was bound
        // most recently to this recycled holder.
        holder.entity = entity;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ColumnListInfo.ListEntity;
    }


    static class BigVideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView coverImage;
        private TextView topTitle;
        private TextView bottomTitle;
        private ImageView videoIcon;

        private ColumnListInfo.ListEntity entity;

        public BigVideoHolder(@NonNull View itemView) {
            super(itemView);

            coverImage = (ImageView) itemView.findViewById(R.id.img_iv);
            topTitle = (TextView) itemView.findViewById(R.id.top_title_tv);
            videoIcon = (ImageView) itemView.findViewById(R.id.video_iv);
            bottomTitle= (TextView) itemView.findViewById(R.id.bottom_title_tv);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder tapped before its first bind has no entity and ignores the tap.
            if (entity == null) {
                return;
            }
            Context context = v.getContext();
            context.startActivity(HotNewsDetailActivity.newIntent(context, entity.getId()));
        }
    }
}
