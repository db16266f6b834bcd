/*
 * Shows the hot-games module. The delegate takes GameEntity items into GameHolder on the shared
 * list-module layout. Unlike the other modules, the nested list is configured at bind time, not in
 * the holder's constructor. Each new GameEntity gets a new MultiTypeAdapter and a layout manager
 * chosen by how many games it lists. The title row opens DiscoveryGameActivity.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.discovery.game.DiscoveryGameActivity;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class DiscoveryHotGameID extends BaseItemDelegate<DiscoveryIndexInfo.GameEntity, DiscoveryHotGameID.GameHolder> {

    @Override
    public GameHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_discovery_list_module, parent, false);
        return new GameHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DiscoveryIndexInfo.GameEntity;
    }

    @Override
    public void onBindViewHolder(List<?> items, DiscoveryIndexInfo.GameEntity item, RecyclerView.Adapter adapter, GameHolder holder, int position) {
        holder.setGame(item);
    }

    static class GameHolder extends RecyclerView.ViewHolder {

        private DiscoveryIndexInfo.GameEntity game;
        private MultiTypeAdapter adapter;

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.list_rv)
        RecyclerView mListRv;

        /**
         * The nested list gets no layout manager or adapter here; refreshViews supplies both on
         * the first bind.
         */
        GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
        }

        @OnClick(R.id.title_ll)
        public void onViewClicked(View view) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, DiscoveryGameActivity.class));
        }

        private void setGame(DiscoveryIndexInfo.GameEntity game) {
            // Reference check: null or the same object skips the rebuild, so rebinding unchanged
            // data keeps the current layout.
            if (game != null && this.game != game) {
                this.game = game;
                refreshViews();
            }
        }

        private void refreshViews() {
            Context context = mListRv.getContext();
            // A new adapter per entity lets the delegate change when a recycled holder moves
            // between a multi-game and a single-game entity.
            adapter = new MultiTypeAdapter(false, null);

            // several games as a 3-column grid, a single game as a full-width row
            if (game.getList().size() > 1) {
                // With three columns, 5 games lay out as a row of 3 and a row of 2.
                mListRv.setLayoutManager(new GridLayoutManager(context, 3));
                adapter.delegateManager.addDelegate(new HotGameAdapter());
            } else {
                // Reached for lists of 0 or 1 games, which stack vertically.
                mListRv.setLayoutManager(new LinearLayoutManager(context));
                adapter.delegateManager.addDelegate(new DiscoveryHotGameSingleItemID());
            }

            mListRv.setAdapter(adapter);

            ImageLoader.load(game.getIcon(), mIconIv);
            mNameTv.setText(game.getName());

            // Items go in last, after the adapter and layout manager are attached to mListRv.
            adapter.setItems(game.getList());
        }
    }

}
