/*
 * RecyclerView adapter for weekly hot products. Each row shows a name, a description and a logo
 * loaded with Glide, and its clicks go to a RecommendProductClickListener built from the adapter
 * and the bound product.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.financial.WeekHotProduct;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class RecommendProductAdapter extends RecyclerView.Adapter<RecommendProductAdapter.RecommendProductVH> {
    private Activity activity;
    /**
     * The list is held as passed; it must not be null, since getItemCount calls size on it.
     */
    private List<WeekHotProduct> products;

    /**
     * Package-visible and null until setListener is called.
     */
    OnProductClickListener listener;

    public static class RecommendProductVH extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.detailTv)
        TextView detailTv;
        @BindView(R.id.logoIv)
        ImageView logoIv;

        public RecommendProductVH(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated view fields from the row view.
            ButterKnife.bind(this, itemView);
        }
    }

    public RecommendProductAdapter(Activity activity, List<WeekHotProduct> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecommendProductVH holder, int position) {
        final WeekHotProduct product = products.get(position);
        holder.nameTv.setText(product.getProductName());
        holder.detailTv.setText(product.getDescribe());
        // The logo is decoded as a bitmap at 65 by 80 dp converted to pixels and center-cropped,
        // with the default image shown while loading and on error.
        com.bumptech.glide.Glide
                .with(activity)
                .load(product.getImgUrl())
                .asBitmap()
                .placeholder( R.drawable.imgdefault)
                .error( R.drawable.imgdefault)
                .override( (int) ScreenUtil.dpToPx(activity, 65), (int) ScreenUtil.dpToPx(activity, 80))
                .centerCrop()
                .into(holder.logoIv);
        holder.itemView.setOnClickListener(new RecommendProductClickListener(this, product));
    }

    @Override
    public RecommendProductAdapter.RecommendProductVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_recommend_product, parent, false);
        return new RecommendProductVH(view);
    }

    public void setListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    public interface OnProductClickListener {
        void onProductClick(WeekHotProduct product);
    }
}
