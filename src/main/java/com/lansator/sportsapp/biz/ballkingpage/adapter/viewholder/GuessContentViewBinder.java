/*
 * Item delegate for talent rows in the guess list. The list adapter calls isForViewType to send
 * each CattleManModel.DataEntity here. onCreateViewHolder inflates item_guess_content into a
 * GuessContentVH, and each bind fills avatar, name, description, win count and price. It also sets
 * a click listener that starts CattleManProductInfoActivity for that talent.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.adapter.GuessListAdapter;
import com.lansator.sportsapp.biz.bstpage.CattleManProductInfoActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.CattleManModel;

import java.util.List;

/**
 * A talent's recommendation in the guess list ("高手推荐"): avatar, name, record and price; a tap
 * opens the talent's page.
 */
public class GuessContentViewBinder extends BaseItemDelegate<CattleManModel.DataEntity, GuessContentViewBinder.GuessContentVH> {

    /**
     * Used to start the talent's page; the Intent is built against this context, not the clicked
     * view's.
     */
    final Context context;
    final GuessListAdapter adapter;
    final FragmentManager manager;

    public GuessContentViewBinder(Context context, GuessListAdapter adapter, FragmentManager manager) {
        this.context = context;
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public GuessContentVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new GuessContentVH(inflater.inflate(R.layout.item_guess_content, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, final CattleManModel.DataEntity entity, RecyclerView.Adapter adapter, GuessContentVH holder, int position) {
        // bg_default_header_small is the stub shown until the avatar loads.
        ImageLoaderHelper2.getInstance().displayImageWithStub(entity.getImg(), holder.avatarIv, R.drawable.bg_default_header_small);
        holder.nameTv.setText(entity.getName());
        holder.descTv.setText(entity.getTjDesc());
        holder.winTv.setText(entity.getWinCount());
        holder.priceTv.setText(entity.getPrice());
        // Replaced on every bind, so a recycled row opens the talent it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CattleManProductInfoActivity.class);
                // The talent page gets the member id, the talent's name as productName, and an
                // owner flag.
                intent.putExtra("MemberId", entity.getMemberId());
                intent.putExtra("productName", entity.getName());
                // owner compares the current user id as a string with the member id, so user 1024
                // and member "1024" give true.
                intent.putExtra("owner", String.valueOf(AppState.getUserId()).equals(entity.getMemberId()));
                context.startActivity(intent);
            }
        });
    }

    /**
     * The list adapter calls this to pick a delegate; every CattleManModel.DataEntity comes here.
     */
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CattleManModel.DataEntity;
    }

    /**
     * Holds the row's views, found once when the row is inflated.
     */
    public static class GuessContentVH extends RecyclerView.ViewHolder {
        final ImageView avatarIv;
        final TextView nameTv;
        final TextView descTv;
        final TextView winTv;
        final TextView priceTv;

        GuessContentVH(View itemView) {
            super(itemView);
            avatarIv = (ImageView) itemView.findViewById(R.id.avatar_iv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            descTv = (TextView) itemView.findViewById(R.id.desc_tv);
            winTv = (TextView) itemView.findViewById(R.id.win_tv);
            priceTv = (TextView) itemView.findViewById(R.id.price_tv);
        }
    }
}
