/*
 * Binds a free-area card that shows two titles, a summary and a circular icon, and opens
 * FreeAreaActivity when tapped. The holder keeps the bound product only so a click can check that
 * something has been bound. The intent carries no extras, so every card opens the same screen.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.freeball.FreeAreaActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * Description: 免费专区
 */

public class FreeProductID extends BaseItemDelegate<HomePageBean.FreeProductBean, FreeProductID.FreeProductVH> {

    @Override
    public FreeProductVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_home_page_free_product, viewGroup, false);
        // No per-holder state is set here; all content arrives in onBindViewHolder.
        return new FreeProductVH(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.FreeProductBean product, RecyclerView.Adapter adapter, FreeProductVH vh, int position) {
        // Each bind rewrites every text and the icon, so a recycled holder shows nothing from its
        // previous row.
        vh.title1Tv.setText(product.getTitle1());
        vh.title2Tv.setText(product.getTitle2());
        vh.summaryTv.setText(product.getSummary());

        ImageLoader.load(product.getIcon(), vh.logoIv);

        // The product is set and the listener attached on every bind, so the click guard sees the
        // current row.
        vh.setProduct(product);
        vh.itemView.setOnClickListener(vh);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matching is by class alone, with no type id check.
        return item instanceof HomePageBean.FreeProductBean;
    }

    static class FreeProductVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private HomePageBean.FreeProductBean product;

        @BindView(R.id.logo_iv)
        CircularImageView logoIv;
        @BindView(R.id.title1_tv)
        TextView title1Tv;
        @BindView(R.id.title2_tv)
        TextView title2Tv;
        @BindView(R.id.summary_tv)
        TextView summaryTv;

        public FreeProductVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setProduct(HomePageBean.FreeProductBean product) {
            this.product = product;
        }

        @Override
        public void onClick(View view) {
            // A click before any bind does nothing.
            if (product == null) {
                return;
            }
            Context context = view.getContext();
            Intent intent = new Intent(context, FreeAreaActivity.class);
            // The new-task flag lets startActivity work even when the view's context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
