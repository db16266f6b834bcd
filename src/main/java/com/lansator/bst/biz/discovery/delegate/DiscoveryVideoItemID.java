/*
 * Draws one video entry, an image with a title sized from the screen width, and opens
 * ColumnDetailActivity for the entry's id when tapped. The delegate fills the views and stores the
 * entry in the holder during bind. The holder fixes its height once at creation and reads the
 * stored entry on click.
 */
package com.lansator.bst.biz.discovery.delegate;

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
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class DiscoveryVideoItemID extends BaseItemDelegate<ColumnListInfo.ListEntity, DiscoveryVideoItemID.VideoHolder> {
    @Override
    public VideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_discovery_index_video, parent, false);
        return new VideoHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, VideoHolder holder, int position) {
        ImageLoader.load(item.getImage(), holder.mImgIv, 2, R.drawable.imgdefaultb);
        holder.mTitleTv.setText(item.getTitle());
        // Saved so that the click handler opens the entry now shown, even after the holder is
        // recycled.
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ColumnListInfo.ListEntity;
    }

    static class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_iv)
        ImageView mImgIv;

        @BindView(R.id.title_tv)
        TextView mTitleTv;

        private ColumnListInfo.ListEntity item;

        private static final int RATIO_WIDTH = 400;

        private static final int RATIO_HEIGHT = 690;

        public VideoHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();
            // Reading the root's layout params relies on them already being set, which inflating
            // against the parent provides.
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // Height = 400 × (screen width − 32dp in pixels) / 690 in integer math. On a 1080px
            // screen at density 3, 32dp is 96px, so 400 × 984 / 690 = 570px. Multiplying first
            // keeps the division from losing precision.
            lp.height = RATIO_WIDTH * (ScreenUtil.getScreenWidth(context) - AbViewUtil.dip2px(context, 32)) / RATIO_HEIGHT;
            itemView.setLayoutParams(lp);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps before the first bind do nothing.
            if (item != null) {
                Context context = v.getContext();
                context.startActivity(ColumnDetailActivity.newIntent(context, item.getId()));
            }
        }
    }
}
