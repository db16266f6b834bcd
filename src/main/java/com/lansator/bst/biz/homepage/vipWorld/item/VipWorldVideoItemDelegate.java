/*
 * Shows a column entry that has a video as a full-width image with a title, sized to a fixed
 * aspect ratio. Taps go to the ListEntityClickListener copied from this delegate at each bind.
 * When none is set, a tap opens ColumnDetailActivity for the entry's id.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * VIP世界 视频
 */
public class VipWorldVideoItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity, VipWorldVideoItemDelegate.VideoHolder> {

    private ListEntityClickListener listener;

    public void setListener(ListEntityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_vip_world_video, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, VideoHolder holder, int position) {
        ImageLoader.load(item.getImage(), holder.mImgIv);
        holder.mTitleTv.setText(item.getTitle());

        holder.entity = item;
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Entries with an empty or null video url are left for other delegates, so only video
        // entries get this layout.
        return item instanceof ColumnListInfo.ListEntity && !TextUtils.isEmpty(((ColumnListInfo.ListEntity) item).getVideourl());
    }

    static class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private static final int DESIGN_WIDTH = 750;
        private static final int DESIGN_HEIGHT = 350;

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;

        ColumnListInfo.ListEntity entity;
        ListEntityClickListener listener;

        VideoHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // Uses the layout params set when inflating with the parent, then makes the row as
            // wide as the screen.
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width = ScreenUtil.getScreenWidth(context);
            // Height keeps the 750:350 design ratio with integer division. For example, a 1080 px
            // screen gives 1080 * 350 / 750 = 504 px.
            lp.height = lp.width * DESIGN_HEIGHT / DESIGN_WIDTH;
            itemView.setLayoutParams(lp);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Nothing happens before the first bind. A set listener replaces the default
            // navigation rather than adding to it.
            if (null != entity) {
                if (null == listener) {
                    Context context = v.getContext();
                    context.startActivity(ColumnDetailActivity.newIntent(context, entity.getId()));
                } else {
                    listener.onEntityClick(entity);
                }
            }
        }
    }
}
