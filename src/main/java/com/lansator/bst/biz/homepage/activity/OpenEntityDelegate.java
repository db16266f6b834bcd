/*
 * Renders the open-type card of the activity list. The delegate matches OpenEntity items, reuses
 * the shared red-card layout, scales the background to the screen width and places one button on
 * the same scale. Tapping the button opens ProductStarActivity on tab "1", whatever data is bound.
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

public class OpenEntityDelegate extends BaseItemDelegate<NewYearActInfo.OpenEntity, OpenEntityDelegate.OpenViewHolder> {
    @Override
    public OpenViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Same layout as the red, consume and fa cards; only the button position and the click
        // target differ.
        View view = inflater.inflate(R.layout.item_new_year_activity_red, parent, false);
        return new OpenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, NewYearActInfo.OpenEntity object, RecyclerView.Adapter adapter, OpenViewHolder holder, int position) {
        holder.bind(object);
    }

    @Override
    public boolean isForViewType(@NonNull Object obj) {
        return obj instanceof NewYearActInfo.OpenEntity;
    }

    static class OpenViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView bgImage;
        private ImageView actionButton;

        NewYearActInfo.OpenEntity entity;

        public OpenViewHolder(View itemView) {
            super(itemView);

            bgImage = (ImageView) itemView.findViewById(R.id.bg_iv);
            actionButton = (ImageView) itemView.findViewById(R.id.bt1);

            actionButton.setOnClickListener(this);
        }

        public void bind(NewYearActInfo.OpenEntity entity) {
            // An identical instance returns early, which avoids reloading both images on a rebind.
            if (this.entity == entity) {
                return;
            }

            this.entity = entity;

            // Must come before the button layout, whose size and margins are all multiplied by
            // this scale.
            float scale = ImageLayoutUtils.applyBgItem(bgImage, entity);

            // Design box 344x97 at (206, 968), two design pixels above the fa card's button. At
            // scale 1.44 this rounds to (297, 1394).
            ImageLayoutUtils.applyLayoutWithMargins(actionButton,
                    entity.getBt1(),
                    scale,
                    344, 97,
                    206, 968
            );
        }

        @Override
        public void onClick(View v) {
            // The fa card passes "0" to the same activity.
            String tab = "1";
            Context context = v.getContext();
            context.startActivity(ProductStarActivity.createIntentForTab(context, tab));
        }
    }
}
