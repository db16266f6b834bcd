/*
 * Fills one row of the followed-players list from a CattleManModel.DataEntity. onCreateViewHolder
 * inflates item_ball_king_attention into an AttentionVH, which finds its four views once, and
 * every bind writes name, speciality, win rate and head picture into them.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.IViewHolder;
import com.bumptech.glide.Glide;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.multitype.ViewBinder;
import com.lansator.sportsapp.model.CattleManModel;

/**
 * A followed ball king in my attention list: head picture, name, speciality and month win rate.
 */
public class BallKingAttentionViewBinder extends ViewBinder<CattleManModel.DataEntity, BallKingAttentionViewBinder.AttentionVH> {
    /**
     * Context handed to Glide for every head picture this binder loads.
     */
    private final Context context;

    public BallKingAttentionViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public AttentionVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new AttentionVH(inflater.inflate(R.layout.item_ball_king_attention, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AttentionVH holder, @NonNull CattleManModel.DataEntity item) {
        holder.nameTv.setText(item.getName());
        holder.specialityTv.setText(item.getSpeciality());
        // The month win rate follows the label 月胜率 and ends in a percent sign, so a win value of
        // 65 reads 月胜率65%.
        holder.winRateTv.setText("月胜率" + item.getWinMonth() + "%");
        // default_face shows while the picture loads and stays if loading fails, and it also
        // covers a recycled row's old picture until the new one arrives.
        Glide.with(context).load(item.getImg()).placeholder(R.drawable.default_face).error(R.drawable.default_face).into(holder.headIv);
    }

    /**
     * Holds the row's views, looked up once when the row is inflated and reused on every later
     * bind.
     */
    static class AttentionVH extends IViewHolder {
        ImageView headIv;
        TextView nameTv;
        TextView specialityTv;
        TextView winRateTv;

        AttentionVH(View itemView) {
            super(itemView);
            headIv = (ImageView) itemView.findViewById(R.id.head_iv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            specialityTv = (TextView) itemView.findViewById(R.id.speciality_tv);
            winRateTv = (TextView) itemView.findViewById(R.id.win_rate_tv);
        }
    }
}
