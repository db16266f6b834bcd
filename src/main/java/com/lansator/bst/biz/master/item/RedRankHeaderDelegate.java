/*
 * Renders red-rank header images in a multi-type RecyclerView list. isForViewType claims
 * MasterIndexInfo.RedRankEntity items, and onCreateViewHolder inflates an image layout whose two
 * ImageViews the holder looks up once. onBindViewHolder loads the entity's image and shows the
 * extra win image only for the item at position 0.
 */
package com.lansator.bst.biz.master.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.master.MasterIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class RedRankHeaderDelegate extends BaseItemDelegate<MasterIndexInfo.RedRankEntity, RedRankHeaderDelegate.RedRankHeaderHolder> {
    @Override
    public RedRankHeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View contentView = inflater.inflate(R.layout.item_bk_index_header_img, parent, false);
        return new RedRankHeaderHolder(contentView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MasterIndexInfo.RedRankEntity entity, RecyclerView.Adapter adapter, RedRankHeaderHolder holder, int position) {
        // Converts 2dp to pixels for the screen's density before passing the value to ImageLoader.
        // For example, at density 3.0 this gives 6px.
        int radius = AbViewUtil.dip2px(holder.itemView.getContext(),2);

        ImageLoader.load(entity.getImg(), holder.imageView,radius,0);
        // Both branches set the visibility so a recycled holder never keeps the win image from
        // position 0.
        holder.winImageView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        return items instanceof MasterIndexInfo.RedRankEntity;
    }

    static class RedRankHeaderHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView winImageView;

        public RedRankHeaderHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_iv);
            winImageView = (ImageView) itemView.findViewById(R.id.win_iv);
        }
    }

}
