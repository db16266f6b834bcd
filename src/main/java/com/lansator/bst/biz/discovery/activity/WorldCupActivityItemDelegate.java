/*
 * Binds WorldCupActivityItem rows in a RecyclerView. isForViewType claims only that type,
 * onCreateViewHolder inflates the row layout, and onBindViewHolder loads the list image and fills
 * in title and status. Each holder sizes its image once, at construction, to keep a 690:220 ratio
 * across the screen width minus 32dp.
 */
package com.lansator.bst.biz.discovery.activity;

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

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.worldCup.WorldCupActivityItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class WorldCupActivityItemDelegate extends BaseItemDelegate<WorldCupActivityItem, WorldCupActivityItemDelegate.ActivityHolder> {
    @Override
    public ActivityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_world_cup_activity, parent, false);
        return new ActivityHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, WorldCupActivityItem item, RecyclerView.Adapter adapter, ActivityHolder holder, int position) {
        ImageLoader.load(item.getListImg(),holder.mImgIv);
        holder.mTitleTv.setText(item.getTitle());
        holder.mStatusTv.setText(item.getStatus());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof WorldCupActivityItem;
    }


    static class ActivityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.status_tv)
        TextView mStatusTv;

        private static final int IMAGE_WIDTH = 690;
        private static final int IMAGE_HEIGHT = 220;

        /**
         * Sizing happens per holder rather than per bind, because the height does not depend on
         * the item.
         */
        ActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();
            int screenW = ScreenUtil.getScreenWidth(context);
            // The 32dp subtracted from the screen width covers the horizontal space around the
            // image.
            screenW = screenW - AbViewUtil.dip2px(context, 32f);
            // The multiplication comes before the division to keep integer precision. For example,
            // on a 1080px screen at density 3, 32dp is 96px, leaving 984, and 220*984/690
            // truncates to 313px.
            int imgH = IMAGE_HEIGHT * screenW / IMAGE_WIDTH;
            ViewGroup.LayoutParams params = mImgIv.getLayoutParams();
            params.height = imgH;
            mImgIv.setLayoutParams(params);
        }
    }
}
