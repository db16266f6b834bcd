/*
 * Renders one image card inside the horizontal rolling strip. The delegate matches
 * ColumnListInfo.ListEntity items, inflates a card whose size is computed from the screen width,
 * and binds its image and title. The holder keeps the bound entity so that tapping the card opens
 * that entity's column detail screen.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class ImgItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity, ImgItemDelegate.ImgViewHolder> {
    @Override
    public ImgViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_ball_news_roll_img, parent, false);
        return new ImgViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, ImgViewHolder holder, int position) {
        ImageLoader.load(item.getImage(), holder.image, 4, R.drawable.shape_solid_gray);
        holder.title.setText(item.getTitle());
        // Stored so that onClick opens the item this holder currently shows, including after the
        // holder is recycled.
        holder.entity = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches any ListEntity instance; in the rolling strip this is the only delegate
        // registered.
        return item instanceof ColumnListInfo.ListEntity;
    }

    static class ImgViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Height is width * ASPECT_MULTIPLIER / ASPECT_DIVISOR, which is half the width.
         */
        private static final int ASPECT_MULTIPLIER = 1;
        private static final int ASPECT_DIVISOR = 2;
        private ImageView image;
        private TextView title;
        private ColumnListInfo.ListEntity entity;

        public ImgViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            this.image = (ImageView) itemView.findViewById(R.id.img_iv);
            this.title = (TextView) itemView.findViewById(R.id.title_tv);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Card width is the screen width minus 52dp. For example, a 1080px screen at density 3
            // gives 1080 - 156 = 924px wide and 924 * 1 / 2 = 462px tall. Multiplying before
            // dividing matters, because 1 / 2 in int arithmetic would be 0.
            int padding = ScreenUtil.getScreenWidth(context) - AbViewUtil.dip2px(context, 52);
            int height = padding * ASPECT_MULTIPLIER / ASPECT_DIVISOR;
            layoutParams.width = padding;
            layoutParams.height = height;
            // Replaces the size the item got from inflation, so every card gets the same computed
            // width and height.
            itemView.setLayoutParams(layoutParams);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click before the first bind does nothing, because no entity is stored yet.
            if (this.entity != null) {
                Intent intent = ColumnDetailActivity.newIntent(v.getContext(), this.entity.getId());
                v.getContext().startActivity(intent);
            }
        }
    }
}
