/*
 * Binds one news-flash line: the holder inflated from item_ball_king_flash keeps its title view,
 * and each bind writes the NewslistBean's title into it.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.binder.ViewBinder;
import com.lansator.sportsapp.model.ballKing.BallKingHome;

/**
 * One line of the ball-king news flash: the news title.
 */
public class KingFlashViewBinder extends ViewBinder<BallKingHome.DataBean.NewslistBean, KingFlashViewBinder.FlashVH> {

    @Override
    public FlashVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new FlashVH(inflater.inflate(R.layout.item_ball_king_flash, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FlashVH holder, @NonNull BallKingHome.DataBean.NewslistBean item) {
        // The title is the only field shown; a recycled line's text is overwritten on every bind.
        holder.titleTv.setText(item.getTitle());
    }

    /**
     * Holds the line's title view, found once when the line is inflated.
     */
    static class FlashVH extends RecyclerView.ViewHolder {
        TextView titleTv;

        FlashVH(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
        }
    }
}
