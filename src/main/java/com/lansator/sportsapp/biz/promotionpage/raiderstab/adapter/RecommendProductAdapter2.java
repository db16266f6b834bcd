/*
 * Binds expert recommendation products into a RecyclerView, one item per entity, each with an
 * image, a name, a gold badge and a new-count badge. Each bound item view carries its entity as
 * its tag. All items share one ExpertTjClickListener created in the constructor, which reads the
 * tag and calls the OnProductClickListener registered through setOnProductClickListener. Clicks
 * that arrive before a listener is registered are dropped.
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

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.ImageLoaders;
import com.lansator.sportsapp.biz.image.ImageRequest;
import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;

import java.util.List;

/**
 * Description :首页推荐,栏目和专家推荐
 */

public class RecommendProductAdapter2 extends RecyclerView.Adapter<RecommendProductAdapter2.ProductViewHolder> {
    private Context context;
    private List<RecommendStrategyInfo.ExpertTjEntity> entities;
    private View.OnClickListener clickListener;
    /**
     * This field is package-private so ExpertTjClickListener can read it at click time. It may be
     * set or replaced after construction.
     */
    OnProductClickListener listener;


    public RecommendProductAdapter2(Context context, List<RecommendStrategyInfo.ExpertTjEntity> entities) {
        // One shared listener serves every row, because the clicked entity travels with the view's
        // tag rather than with the listener.
        this.clickListener = new ExpertTjClickListener(this);
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public void setOnProductClickListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_product, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        RecommendStrategyInfo.ExpertTjEntity entity = entities.get(position);
        // Each bind issues a new load request aimed at the holder's image view, so a recycled view
        // is pointed at the current entity's image URL.
        ImageRequest request = new ImageRequest.Builder()
                .setTarget(holder.imageView)
                .setUrl(entity.getImg())
                .build();
        ImageLoaders.getInstance().load(request);
        holder.nameView.setText(entity.getProductName());
        holder.goldIcon.setVisibility(entity.isGold() ? View.VISIBLE : View.GONE);
        // The tag must be reset on every bind. Otherwise a recycled view would still carry the
        // previous entity, and a click would report the wrong product.
        holder.itemView.setTag(entity);
        if (entity.hasNew()) {
            holder.newLayout.setVisibility(View.VISIBLE);
            holder.newCountView.setText(entity.getNewCount());
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so items keep the same layout
            // whether or not they have new items.
            holder.newLayout.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(clickListener);
    }

     /**
      * Looks up the five child views once for each inflated item, so binding only sets values.
      */
     static class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView;
        ImageView goldIcon;
        LinearLayout newLayout;
        TextView newCountView;

        ProductViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.home_recommend_product_img_iv);
            nameView = (TextView) itemView.findViewById(R.id.home_recommend_product_name_tv);
            goldIcon = (ImageView) itemView.findViewById(R.id.home_recommend_product_gold_iv);
            newLayout=(LinearLayout)itemView.findViewById(R.id.strategy_product_new_layout);
            newCountView= (TextView) itemView.findViewById(R.id.strategy_product_new_tv);
        }
    }

    /**
     * The host implements this to react to a product tap. It receives the entity that was bound to
     * the tapped item.
     */
    public interface OnProductClickListener {
        void onProductClick(RecommendStrategyInfo.ExpertTjEntity entity);
    }
}
