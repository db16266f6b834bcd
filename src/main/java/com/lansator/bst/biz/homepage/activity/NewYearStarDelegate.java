/*
 * Renders the star entries of the new-year activity list. onCreateViewHolder inflates the shared
 * red activity item layout, isForViewType accepts only NewYearActInfo.StarEntity objects, and
 * onBindViewHolder passes each item to StarHolder. The holder lays out the background and a single
 * button from the entity, and a tap on that button opens the star product screen.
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

public class NewYearStarDelegate extends BaseItemDelegate<NewYearActInfo.StarEntity,NewYearStarDelegate.StarHolder>{

    @Override
    public StarHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_new_year_activity_red, parent, false);
        return new StarHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, NewYearActInfo.StarEntity item, RecyclerView.Adapter adapter, StarHolder viewHolder, int position) {
        viewHolder.bind(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NewYearActInfo.StarEntity;
    }

    static class StarHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView bgImage;
        private ImageView button;
        NewYearActInfo.StarEntity entity;

        public StarHolder(View itemView) {
            super(itemView);
            bgImage = (ImageView) itemView.findViewById(R.id.bg_iv);
            button = (ImageView) itemView.findViewById(R.id.bt1);
            button.setOnClickListener(this);
        }

        public void bind(NewYearActInfo.StarEntity item) {
            // This is a reference comparison. A holder shown the same entity instance again skips
            // the layout work, so changes made inside that instance after the first bind are not
            // redrawn.
            if (entity != item) {
                entity = item;
                float imageScaleRate = ImageLayoutUtils.applyBgItem(bgImage, item);
                // The float returned by applyBgItem for the background is passed in with the fixed
                // numbers, so the button's placement depends on how the background was laid out.
                ImageLayoutUtils.applyLayoutWithMargins(button, item.getBt1(), imageScaleRate, 344, 97, 204, 630);
            }
        }

        @Override
        public void onClick(View v) {
            Context c = v.getContext();
            c.startActivity(ProductStarActivity.createTypeIntent(c));
        }
    }
}
