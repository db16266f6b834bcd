/*
 * Renders the fa-type card of the activity list. The delegate matches FaEntity items, reuses the
 * shared red-card layout, scales the background to the screen width and places one button on the
 * same scale. Tapping the button opens ProductStarActivity on tab "0", whatever data is bound.
 */
package com.lansator.bst.biz.homepage.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.star.ProductStarActivity;
import com.lansator.bst.model.home.activity.NewYearActInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class FaEntityDelegate extends BaseItemDelegate<NewYearActInfo.FaEntity, FaEntityDelegate.FaViewHolder> {
    @Override
    public FaViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Same layout as the red, consume and open cards; only the button position and the click
        // target differ.
        View view = inflater.inflate(R.layout.item_new_year_activity_red, parent, false);
        return new FaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, NewYearActInfo.FaEntity object, RecyclerView.Adapter adapter, FaViewHolder holder, int position) {
        holder.bind(object);
    }

    @Override
    public boolean isForViewType(@NonNull Object obj) {
        return obj instanceof NewYearActInfo.FaEntity;
    }

    static class FaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView bgImage;
        private ImageView actionButton;

        NewYearActInfo.FaEntity entity;

        public FaViewHolder(View itemView) {
            super(itemView);

            bgImage = (ImageView) itemView.findViewById(R.id.bg_iv);
            actionButton = (ImageView) itemView.findViewById(R.id.bt1);

            actionButton.setOnClickListener(this);
        }

        public void bind(NewYearActInfo.FaEntity entity) {
            // Rebinding the identical instance returns early, which avoids reloading the images.
            if (this.entity == entity) {
                return;
            }

            this.entity = entity;

            // Computed first because the button's size and margins below are all multiplied by
            // this scale.
            float scale = ImageLayoutUtils.applyBgItem(bgImage, entity);

            // Design box 344x97 at (206, 970). At scale 1.44 this rounds to 495x140 px at (297,
            // 1397).
            ImageLayoutUtils.applyLayoutWithMargins(actionButton,
                    entity.getBt1(),
                    scale,
                    344, 97,
                    206, 970
            );
        }

        @Override
        public void onClick(View v) {
            // The tab key is passed as a string; the open card uses "1" for the same activity.
            String tab = "0";
            Context context = v.getContext();
            context.startActivity(ProductStarActivity.createIntentForTab(context, tab));
        }
    }
}
