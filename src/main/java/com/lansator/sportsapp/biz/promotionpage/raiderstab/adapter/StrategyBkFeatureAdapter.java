/*
 * Binds FeaturesEntity records to rows in one of two layouts, chosen per item by the entity's view
 * type. Each row shows a name, a description, an optional new-count badge and an icon loaded
 * through Glide. The entity is set as the row tag, and one shared click listener is attached to
 * every row.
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
import com.lansator.sportsapp.model.recommend.RecommendBkInfo;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class StrategyBkFeatureAdapter extends RecyclerView.Adapter<StrategyBkFeatureAdapter.FeatureHolder> {

    /**
     * View-type codes compared in onCreateViewHolder. Only TYPE_BIG is tested, so TYPE_SMALL and
     * any other value get the small layout.
     */
    public static final int TYPE_BIG = 1;
    public static final int TYPE_SMALL = 2;

    /**
     * The empty initial list is replaced by the constructor argument, which is then held by
     * reference.
     */
    private List<RecommendBkInfo.FeaturesEntity> features = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;



    public StrategyBkFeatureAdapter(Context context, List<RecommendBkInfo.FeaturesEntity> features) {
        this.context = context;
        this.features = features;
        // The inflater is cached once, since every onCreateViewHolder call needs it.
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void onBindViewHolder(FeatureHolder holder, int position) {

        RecommendBkInfo.FeaturesEntity featuresEntity = features.get(position);

        holder.nameTv.setText(featuresEntity.getName());
        holder.descTv.setText(featuresEntity.getDesc());

        // Both branches set visibility because recycled holders would otherwise keep the previous
        // row's badge state.
        if(featuresEntity.hasNew()) {
            holder.newLayout.setVisibility(View.VISIBLE);
            holder.newTv.setText(featuresEntity.getNewCount());
        }else{
            holder.newLayout.setVisibility(View.GONE);
        }

        // SOURCE disk caching keeps the original download, dontTransform skips Glide's default
        // scaling transform, and crossFade fades the image in. The request is tied to the context
        // passed to the constructor.
        com.bumptech.glide.Glide.with(context).load(featuresEntity.getIcon()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).dontTransform().crossFade().into(holder.logoIv);

        holder.itemView.setTag(featuresEntity);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's own value becomes the view type that RecyclerView passes to
        // onCreateViewHolder, so rows of different layouts are recycled separately.
        return features.get(position).getViewType();
    }

    @Override
    public FeatureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: a getViewType() of 1 inflates the big layout; 2, 0 or any other value inflates
        // the small one.
        View v = viewType == TYPE_BIG
                ? inflater.inflate(R.layout.item_strategy_bk_feature_big, parent, false)
                : inflater.inflate(R.layout.item_strategy_bk_feature_small, parent, false);
        return new FeatureHolder(v);
    }

    /**
     * Both layouts must contain every id bound here, because one holder class serves both view
     * types.
     */
    static class FeatureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recommend_new)
        GifImageView newIv;
        @BindView(R.id.ll_recommend_new)
        LinearLayout newLayout;
        @BindView(R.id.tv_recommend_new)
        TextView newTv;
        @BindView(R.id.iv_recommend_icon)
        ImageView logoIv;
        @BindView(R.id.tv_recommend_top_name)
        TextView nameTv;
        @BindView(R.id.tv_recommend_desc)
        TextView descTv;

        FeatureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private View.OnClickListener itemClickListener = new FeatureClickListener(this);

}
