/*
 * Lists a team's squad in a RecyclerView with two kinds of row. getItemViewType maps each entity's
 * type field to a header or player view type, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder tells the two apart by holder class. The list is read by position and is never
 * changed here. Player rows get a click listener built from this adapter and the entity.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.PlayListEntity;

import java.util.List;

/**
 * The players of a team by position: a header row per position (type 1, a full row), then the
 * players with photo, number and name; a tap on a player opens the player page.
 */
public class ballManAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only an entity type of exactly 1 is a header; every other value, including 0 or any unknown
     * value, is drawn as a player row.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_PLAYER = 0;

    final Context context;
    final String teamId;
    private final List<PlayListEntity> items;

    public ballManAdapter(Context context, List<PlayListEntity> items, String teamId) {
        this.context = context;
        this.items = items;
        this.teamId = teamId;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType() == 1 ? TYPE_HEADER : TYPE_PLAYER;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any view type other than TYPE_HEADER inflates a player row, which matches the fallback
        // in getItemViewType.
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.item_ball_man_header, parent, false));
        }
        return new PlayerHolder(inflater.inflate(R.layout.item_ball_man, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayListEntity entity = items.get(position);
        // RecyclerView creates holders by view type, so this instanceof test follows
        // getItemViewType. Header rows return early and never get a click listener.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).positionTv.setText(entity.getPostion());
            return;
        }
        PlayerHolder h = (PlayerHolder) holder;
        ImageLoaderHelper2.getInstance().displayImage(entity.getPlayerImg(), h.photoIv);
        h.numberTv.setText(String.valueOf(entity.getNo()));
        h.nameTv.setText(entity.getPlayerName());
        // A new listener is set on every bind, so a recycled player row opens the entity it now
        // shows rather than the one it first held.
        h.itemView.setOnClickListener(new PlayerInfoClickListener(this, entity));
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView positionTv;

        HeaderHolder(View itemView) {
            super(itemView);
            positionTv = (TextView) itemView.findViewById(R.id.tv_position);
        }
    }

    static class PlayerHolder extends RecyclerView.ViewHolder {
        final ImageView photoIv;
        final TextView numberTv;
        final TextView nameTv;

        PlayerHolder(View itemView) {
            super(itemView);
            photoIv = (ImageView) itemView.findViewById(R.id.iv_player);
            numberTv = (TextView) itemView.findViewById(R.id.tv_number);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
