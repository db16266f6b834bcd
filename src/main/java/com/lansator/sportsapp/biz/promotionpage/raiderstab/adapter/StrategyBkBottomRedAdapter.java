/*
 * Shows RedsEntity records as rows with a rounded icon, name, description and an optional
 * new-count badge. The caller's list is held by reference and read on every count and bind, so
 * changes to it appear after the usual RecyclerView notify calls. Each bind stores the entity as
 * the row's tag and attaches one listener object that all rows share.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.recommend.RecommendBkInfo;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class StrategyBkBottomRedAdapter extends RecyclerView.Adapter<StrategyBkBottomRedAdapter.RedHolder> {
    Context context;
    private List<RecommendBkInfo.RedsEntity> reds;

    public StrategyBkBottomRedAdapter(Context context, List<RecommendBkInfo.RedsEntity> reds) {
        this.context = context;
        this.reds = reds;
    }

    @Override
    public int getItemCount() {
        return reds.size();
    }

    @Override
    public void onBindViewHolder(RedHolder holder, int position) {
        final RecommendBkInfo.RedsEntity redsEntity = reds.get(position);

        // The image size argument is the width from the icon view's layout params, which the row
        // gets from being inflated against its parent in onCreateViewHolder.
        ImageLoaderHelper2.getInstance().displayRoundImage(redsEntity.getIcon(), holder.imgIv, holder.imgIv.getLayoutParams().width, R.drawable.bg_default_header_small);
        holder.nameTv.setText(redsEntity.getName());
        holder.descTv.setText(redsEntity.getDesc());

        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // badge from an earlier row would stay on a row with nothing new.
        if(redsEntity.hasNew()) {
            holder.newLayout.setVisibility(View.VISIBLE);
            holder.newTv.setText(redsEntity.getNewCount());
        }else{
            holder.newLayout.setVisibility(View.GONE);
        }

        // The shared listener holds no row state, so every bind puts the current entity on the
        // tag.
        holder.itemView.setTag(redsEntity);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public RedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_strategy_bk_red_bottom, parent, false);
        return new RedHolder(v);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter; ButterKnife fills
     * the annotated views in the constructor.
     */
    class RedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recommend_new)
        GifImageView newIv;
        @BindView(R.id.ll_recommend_new)
        LinearLayout newLayout;
        @BindView(R.id.tv_recommend_new)
        TextView newTv;
        @BindView(R.id.iv_recommend_red)
        ImageView imgIv;
        @BindView(R.id.tv_recommend_top_name)
        TextView nameTv;
        @BindView(R.id.tv_recommend_desc)
        TextView descTv;

        public RedHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created once per adapter. Field initializers run before the constructor body, so the
     * listener exists before any bind uses it.
     */
    private View.OnClickListener itemClickListener = new BottomRedClickListener(this);

}
