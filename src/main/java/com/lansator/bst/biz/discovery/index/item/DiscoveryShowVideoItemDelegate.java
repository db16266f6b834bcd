/*
 * Draws a List of DiscoveryShowDkListInfo.ListEntity as one row of up to two cards, left and
 * right. onBindViewHolder passes each slot to the static bind helper, which hides an empty slot
 * and otherwise fills cover, title and visit count and sets a listener that opens DKLiveActivity
 * for that entity. isForViewType accepts only a non-empty list whose first element is an entity,
 * which is what lets the bind read item.get(0) without a size check.
 */
package com.lansator.bst.biz.discovery.index.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.discovery.DiscoveryShowDkListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

/**
 * Two live shows side by side (the entries of show type "2", paired): cover, title and visits;
 * a tap enters the show's live room.
 */
public class DiscoveryShowVideoItemDelegate extends BaseItemDelegate<List<DiscoveryShowDkListInfo.ListEntity>, DiscoveryShowVideoItemDelegate.PairHolder> {

    @Override
    public PairHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_discovery_show_video, parent, false);
        return new PairHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<DiscoveryShowDkListInfo.ListEntity> item, RecyclerView.Adapter adapter, PairHolder holder, int position) {
        // get(0) relies on isForViewType having rejected empty lists.
        bind(holder.leftLl, holder.leftIv, holder.leftTitleTv, holder.leftCountTv, item.get(0));
        // A one-entry list leaves the right card hidden; entries after the second are not shown.
        bind(holder.rightLl, holder.rightIv, holder.rightTitleTv, holder.rightCountTv, item.size() > 1 ? item.get(1) : null);
    }

    private static void bind(View card, ImageView coverIv, TextView titleTv, TextView countTv, final DiscoveryShowDkListInfo.ListEntity entity) {
        // INVISIBLE rather than GONE, so the empty slot still takes its space in the layout.
        card.setVisibility(entity == null ? View.INVISIBLE : View.VISIBLE);
        if (entity == null) {
            return;
        }
        ImageLoader.load(entity.getSmallCover(), coverIv);
        titleTv.setText(entity.getTitle());
        countTv.setText(entity.getVisitCount());
        // A new listener replaces the card's previous one on each bind, so a recycled card opens
        // the room it now shows; entity is final so the anonymous class can capture it.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(DKLiveActivity.newIntent(v.getContext(), NumberUtil.toLong(entity.getId())));
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element's type is checked; the empty check comes first so get(0) can't
        // throw.
        return item instanceof List && !((List<?>) item).isEmpty() && ((List<?>) item).get(0) instanceof DiscoveryShowDkListInfo.ListEntity;
    }

    static class PairHolder extends RecyclerView.ViewHolder {
        final View leftLl;
        final ImageView leftIv;
        final TextView leftTitleTv;
        final TextView leftCountTv;
        final View rightLl;
        final ImageView rightIv;
        final TextView rightTitleTv;
        final TextView rightCountTv;

        PairHolder(View itemView) {
            super(itemView);
            leftLl = itemView.findViewById(R.id.left_ll);
            leftIv = (ImageView) itemView.findViewById(R.id.left_iv);
            leftTitleTv = (TextView) itemView.findViewById(R.id.left_title_tv);
            leftCountTv = (TextView) itemView.findViewById(R.id.left_count_tv);
            rightLl = itemView.findViewById(R.id.right_ll);
            rightIv = (ImageView) itemView.findViewById(R.id.right_iv);
            rightTitleTv = (TextView) itemView.findViewById(R.id.right_title_tv);
            rightCountTv = (TextView) itemView.findViewById(R.id.right_count_tv);
        }
    }
}
