/*
 * Renders two forms of a discovery row from one layout: the DiscoveryShowDkListInfo head, with
 * only its head block shown, and a single ListEntity, with only its cover shown. isForViewType
 * picks the rows, onBindViewHolder toggles the two blocks and stores the entity on the holder, and
 * the holder's single click listener reads that entity to decide where a tap goes. A holder can be
 * recycled between the two forms, so each bind sets both visibilities and resets the entity.
 */
package com.lansator.bst.biz.discovery.index.item;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.DkOnlineActivity;
import com.lansator.bst.model.discovery.DiscoveryShowDkListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * The live block of the discovery show page: its head row (the whole DiscoveryShowDkListInfo,
 * "更多" opens 大咖在线), and each show of neither style "1" nor paired, as a big cover at the
 * show's own width:height that enters its live room.
 */
public class DiscoveryShowAdItemDelegate extends BaseItemDelegate<Object, DiscoveryShowAdItemDelegate.AdHolder> {

    @Override
    public AdHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the view to the parent itself.
        View view = inflater.inflate(R.layout.item_discovery_show_ad, parent, false);
        return new AdHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, Object item, RecyclerView.Adapter adapter, AdHolder holder, int position) {
        boolean head = item instanceof DiscoveryShowDkListInfo;
        holder.headLl.setVisibility(head ? View.VISIBLE : View.GONE);
        holder.coverIv.setVisibility(head ? View.GONE : View.VISIBLE);
        // Cleared for the head, so an entity left from an earlier bind of this recycled holder
        // can't be opened from it.
        holder.entity = head ? null : (DiscoveryShowDkListInfo.ListEntity) item;
        if (holder.entity != null) {
            int width = NumberUtil.toInt(holder.entity.getWidth());
            int height = NumberUtil.toInt(holder.entity.getHeight());
            // Guards the division against a zero width and skips sizes that are not positive; in
            // that case the cover keeps whatever height the layout or an earlier bind left.
            // Example: screen width 1080, width 16, height 9 gives 1080 * 9 / 16 = 607 pixels,
            // multiplying before dividing so integer division loses less.
            if (width > 0 && height > 0) {
                holder.coverIv.getLayoutParams().height = ScreenUtil.getScreenWidth(holder.itemView.getContext()) * height / width;
            }
            ImageLoader.load(holder.entity.getBigCover(), holder.coverIv);
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // An entity with a null show style is accepted, since "1".equals(null) is false. Lists of
        // entities never match here; they go to DiscoveryShowVideoItemDelegate.
        return item instanceof DiscoveryShowDkListInfo
                || (item instanceof DiscoveryShowDkListInfo.ListEntity && !"1".equals(((DiscoveryShowDkListInfo.ListEntity) item).getShowStyle()));
    }

    static class AdHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final View headLl;
        final TextView moreTv;
        final ImageView coverIv;
        DiscoveryShowDkListInfo.ListEntity entity;

        AdHolder(View itemView) {
            super(itemView);
            headLl = itemView.findViewById(R.id.head_ll);
            moreTv = (TextView) itemView.findViewById(R.id.more_tv);
            coverIv = (ImageView) itemView.findViewById(R.id.cover_iv);
            moreTv.setOnClickListener(this);
            coverIv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // moreTv and coverIv share this listener and are told apart by identity; any other
            // view falls to the entity branch, which the head skips because its entity is null.
            if (v == moreTv) {
                v.getContext().startActivity(new Intent(v.getContext(), DkOnlineActivity.class));
            } else if (entity != null) {
                v.getContext().startActivity(DKLiveActivity.newIntent(v.getContext(), NumberUtil.toLong(entity.getId())));
            }
        }
    }
}
