/*
 * Renders a row of two half-width video tiles from a list of entries, which is the grouped form
 * the fragment builds from "11" entries. The row holder wraps two VideoItemHolder objects, one per
 * tile. Each tile sizes its cover from the entry's aspect ratio, shows a video badge when a video
 * URL is present, sets the title and opens the detail screen on tap. The row holder remembers the
 * last list it bound.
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
import com.lansator.sportsapp.util.ListUtil2;

import java.util.List;

/**
 * Desction:双图控件
 */
public class DoubleVideoAdapter extends BaseItemDelegate<List<ColumnListInfo.ListEntity>, DoubleVideoAdapter.DoubleVideoHolder> {

    @Override
    public DoubleVideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_video_double, parent, false);
        return new DoubleVideoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> list, List<ColumnListInfo.ListEntity> entities, RecyclerView.Adapter adapter, DoubleVideoHolder holder, int position) {
        holder.bind(entities);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims any non-empty list whose first element is an entry; only the first element is
        // checked.
        if (item instanceof List) {
            List list = (List) item;
            return list.size() > 0
                    && list.get(0) instanceof ColumnListInfo.ListEntity;
        }
        return false;
    }

    static class DoubleVideoHolder extends RecyclerView.ViewHolder {
        VideoItemHolder leftItem;
        VideoItemHolder rightItem;

        private List<ColumnListInfo.ListEntity> entities;

        public DoubleVideoHolder(@NonNull View itemView) {
            super(itemView);
            View view1 = itemView.findViewById(R.id.news1_view);
            View view2 = itemView.findViewById(R.id.news2_view);
            leftItem = new VideoItemHolder(view1);
            rightItem = new VideoItemHolder(view2);
        }

        private void bind(List<ColumnListInfo.ListEntity> entities) {
            // When ListUtil2.listsEqual reports the new list equal to the last one bound, the
            // rebind is skipped and neither image is reloaded.
            if (ListUtil2.listsEqual(this.entities, entities)){
                return;
            }
            this.entities = entities;
            // This assumes at least one entry, which isForViewType guarantees for the items it
            // claims; a one-element list leaves the right tile hidden.
            leftItem.bind(entities.get(0));
            if (entities.size() > 1) {
                rightItem.setItemVisible(true);
                rightItem.bind(entities.get(1));
            } else {
                // INVISIBLE rather than GONE keeps the right slot's space in the layout.
                rightItem.setItemVisible(false);
            }
        }
    }

    static class VideoItemHolder implements View.OnClickListener {

        private ImageView coverImage;
        private TextView title;
        private ImageView videoIcon;

        private View itemView;
        private int itemWidth;

        private com.lansator.bst.model.home.column.ColumnListInfo.ListEntity entity;

        VideoItemHolder(View itemView) {
            Context context = itemView.getContext();
            // Each tile is half the screen width less an 8dp gap. For example, a 1080-pixel screen
            // where 8dp is 24 pixels gives (1080 - 24) / 2 = 528.
            itemWidth = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 8.0F)) / 2;

            this.itemView = itemView;
            coverImage = (ImageView) itemView.findViewById(R.id.img_iv);
            videoIcon = (ImageView) itemView.findViewById(R.id.video_iv);
            title = (TextView) itemView.findViewById(R.id.title_tv);

            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (entity != null) {
                Context context = v.getContext();
                context.startActivity(HotNewsDetailActivity.newIntent(context, entity.getId()));
            }
        }

        private void setItemVisible(boolean visible) {
            itemView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        private void bind(com.lansator.bst.model.home.column.ColumnListInfo.ListEntity entity) {
            // The entity is kept for onClick; a tile tapped before any bind ignores the tap.
            this.entity = entity;
            Context context = itemView.getContext();
            //计算图片宽度
            if (itemWidth == 0) {
                // Falls back to the full screen width only if the width computed in the
                // constructor came out as zero.
                itemWidth = DensityUtil.getScreenWidth(context);
            }

            //显示图片
            int imgWidth = entity.getImgWidth();
            int imgHeight = entity.getImgHeight();
            if (imgWidth != 0 && imgHeight != 0) {
                ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
                // The height keeps the source ratio at the tile width, so a 1920x1080 image
                // becomes 528 * 1080 / 1920 = 297 pixels high. The same size is passed to the
                // loader.
                layoutParams.height = itemWidth * imgHeight / imgWidth;
                coverImage.setLayoutParams(layoutParams);
                ImageLoader.load(entity.getImage(), coverImage, R.drawable.shape_solid_gray, itemWidth, layoutParams.height);
            } else {
                ImageLoader.load(entity.getImage(), coverImage, R.drawable.shape_solid_gray);
            }


            //视频icon
            videoIcon.setVisibility(TextUtils.isEmpty(entity.getVideourl()) ? View.GONE : View.VISIBLE);

            title.setText(entity.getTitle());
        }
    }
}
