/*
 * Renders one player row of the team detail list: it creates a holder from the player item layout,
 * fills shirt number, photo, name, position and age, and stripes alternate rows. isForViewType is
 * how the adapter picks this delegate for PlayerListEntity items.
 */
package com.lansator.bst.biz.worldCup.team.detail;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.worldCup.WorldCupTeamInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

public class TeamDetailPlayerItemDelegate extends BaseItemDelegate<WorldCupTeamInfo.PlayerListEntity, TeamDetailPlayerItemDelegate.PlayerHolder> {

    /**
     * Opaque ARGB color used as the background of odd rows.
     */
    private static final int STRIPE_COLOR = 0xfff5f5f5;

    @Override
    public PlayerHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_world_cup_team_detail_player, parent, false);
        return new PlayerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, WorldCupTeamInfo.PlayerListEntity item, RecyclerView.Adapter adapter, PlayerHolder holder, int position) {
        holder.mNumTv.setText(item.getShirtNo());
        ImageLoader.load(item.getPhoto(), holder.mPhotoIv);
        holder.mNameTv.setText(item.getName());
        holder.mPositionTv.setText(item.getPosition());
        holder.mAgeTv.setText(item.getAge());

        // Even positions stay transparent and odd ones get the stripe, so positions 0, 1, 2 give
        // transparent, stripe, transparent; setting it on every bind also resets a recycled row
        // that last showed the other color.
        holder.itemView.setBackgroundColor(position % 2 == 0 ? Color.TRANSPARENT : STRIPE_COLOR);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only player entities match, so other item types are left to other delegates.
        return item instanceof WorldCupTeamInfo.PlayerListEntity;
    }

    static class PlayerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.photo_iv)
        CircleImageView mPhotoIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.position_tv)
        TextView mPositionTv;
        @BindView(R.id.age_tv)
        TextView mAgeTv;

        /**
         * Binding in the constructor means each view is looked up once per holder, not on every
         * bind.
         */
        public PlayerHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
