/*
 * A row variant for matches whose home and away image URLs are both set. It inflates the image
 * layout, fills the shared texts and bet clicks through the parent's bind, then loads the two
 * logos. Its isForViewType is the exact opposite of the parent's for match entities, so each match
 * is taken by exactly one of the two delegates.
 */
package com.lansator.bst.biz.ballking.guess;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.List;

/**
 * A guess-list match whose teams have logos: the same row as BkMatchGuessItemDelegate with the two
 * team images.
 */
public class BkMatchGuessImgItemDelegate extends BkMatchGuessItemDelegate {

    @Override
    public MatchHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Reuses MatchHolder, so this layout needs the same view ids as the plain row as well as
        // home_iv and away_iv.
        View view = inflater.inflate(R.layout.item_bk_match_guess_img, parent, false);
        return new MatchHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LaunchBstModel.MatchListEntity item, RecyclerView.Adapter adapter, MatchHolder holder, int position) {
        super.onBindViewHolder(items, item, adapter, holder, position);
        // Runs after the parent's bind, so texts and click listeners are already in place when the
        // images load.
        ImageLoader.load(item.gethTeamImg(), holder.homeIv);
        ImageLoader.load(item.getaTeamImg(), holder.awayIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LaunchBstModel.MatchListEntity && hasTeamImages((LaunchBstModel.MatchListEntity) item);
    }
}
