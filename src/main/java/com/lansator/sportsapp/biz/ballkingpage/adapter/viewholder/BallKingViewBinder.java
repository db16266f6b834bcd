/*
 * Binds one carousel page from a BallKingHome.TopPlayerList. PlayersVH keeps three name/head slots
 * in two parallel arrays, and each bind walks the slots by index, filling a slot from the player
 * at the same position in the list or hiding it when there is none.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.binder.ViewBinder;
import com.lansator.sportsapp.model.ballKing.BallKingHome;

import java.util.List;

/**
 * One page of the top players carousel: up to three players, each with head picture and name; an
 * empty slot's views are hidden.
 */
public class BallKingViewBinder extends ViewBinder<BallKingHome.TopPlayerList, BallKingViewBinder.PlayersVH> {
    /**
     * Context handed to Glide for the players' head pictures.
     */
    private final Context context;

    public BallKingViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public PlayersVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new PlayersVH(inflater.inflate(R.layout.item_ball_king_top_players, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlayersVH holder, @NonNull BallKingHome.TopPlayerList item) {
        // May be null; the loop below then treats every slot as empty.
        List<BallKingHome.DataBean.TopPlayerBean> players = item.getList();
        // The slot count, not the list size, bounds the loop, so players past the third are not
        // shown.
        for (int i = 0; i < holder.names.length; i++) {
            // A missing list or a short list gives null here; with two players, slots 0 and 1 get
            // a player and slot 2 gets null.
            BallKingHome.DataBean.TopPlayerBean player = players != null && i < players.size() ? players.get(i) : null;
            // INVISIBLE rather than GONE keeps the empty slot's space, so the filled slots stay in
            // place.
            holder.names[i].setVisibility(player == null ? View.INVISIBLE : View.VISIBLE);
            holder.heads[i].setVisibility(player == null ? View.INVISIBLE : View.VISIBLE);
            // Only a filled slot gets new text and picture; an empty slot keeps its old content,
            // but hidden.
            if (player != null) {
                holder.names[i].setText(player.getName());
                Glide.with(context).load(player.getImg()).placeholder(R.drawable.default_face).error(R.drawable.default_face).into(holder.heads[i]);
            }
        }
    }

    static class PlayersVH extends RecyclerView.ViewHolder {
        /**
         * Slots in order player1, player2, player3, and heads uses the same index for the same
         * player.
         */
        final TextView[] names;
        final ImageView[] heads;

        PlayersVH(View itemView) {
            super(itemView);
            names = new TextView[]{(TextView) itemView.findViewById(R.id.player1_name_tv), (TextView) itemView.findViewById(R.id.player2_name_tv), (TextView) itemView.findViewById(R.id.player3_name_tv)};
            heads = new ImageView[]{(ImageView) itemView.findViewById(R.id.player1_head_iv), (ImageView) itemView.findViewById(R.id.player2_head_iv), (ImageView) itemView.findViewById(R.id.player3_head_iv)};
        }
    }
}
