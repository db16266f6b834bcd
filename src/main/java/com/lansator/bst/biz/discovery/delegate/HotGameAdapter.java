/*
 * Shows a game as an icon, a name and a description, and sends a tap to the game's web page or its
 * built-in screen. The delegate fills the views and stores the entity in the holder on each bind.
 * The holder registers itself as the row's click handler and picks the destination from the stored
 * entity.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.ballkingpage.BallKingActivity;

import java.util.List;

public class HotGameAdapter extends BaseItemDelegate<DiscoveryIndexInfo.GameListEntity, HotGameAdapter.HotGameHolder> {
    @Override
    public HotGameHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_discovery_hot_game, parent, false);
        return new HotGameHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, DiscoveryIndexInfo.GameListEntity item, RecyclerView.Adapter adapter, HotGameHolder holder, int position) {
        ImageLoader.load(item.getImg(), holder.icon);
        holder.name.setText(item.getName());
        holder.desc.setText(item.getDesc());
        // Stored on every bind, unlike the single-card delegate, which skips rebinding the same
        // instance.
        holder.game = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Accepts every GameListEntity, the same test DiscoveryHotGameSingleItemID uses.
        return item instanceof DiscoveryIndexInfo.GameListEntity;
    }

    static class HotGameHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        DiscoveryIndexInfo.GameListEntity game;

        ImageView icon;
        TextView name;
        TextView desc;

        public HotGameHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.img_iv);
            this.name = itemView.findViewById(R.id.name_tv);
            this.desc = itemView.findViewById(R.id.desc_tv);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Unbound holders ignore taps.
            if (game == null) {
                return;
            }

            Context context = v.getContext();

            // An entity with a non-empty URL always opens in CommonWebActivity. The id matters
            // only when the URL is empty.
            if (!TextUtils.isEmpty(game.getUrl())) {
                context.startActivity(CommonWebActivity.newIntent(context, game.getUrl()));
                return;
            }

            // Id "1" opens BallKingActivity titled with the game's name. Every other id is left
            // without a target.
            switch (game.getId()) {
                case "1":
                    context.startActivity(BallKingActivity.newIntent(context, game.getName()));
                    break;
            }
        }
    }
}
