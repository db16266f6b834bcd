/*
 * Renders the welfare entries of the new-year activity list with the same red item layout as the
 * star rows. isForViewType accepts only NewYearActInfo.WelfareEntity, WelfareHolder lays out the
 * background and one button from the entity, and a button tap goes to the home screen.
 */
package com.lansator.bst.biz.homepage.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.activity.NewYearActInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;

import java.util.List;

public class NewYearWelfareDelegate extends BaseItemDelegate<NewYearActInfo.WelfareEntity,NewYearWelfareDelegate.WelfareHolder>{

    @Override
    public WelfareHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_new_year_activity_red, parent, false);
        return new WelfareHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, NewYearActInfo.WelfareEntity item, RecyclerView.Adapter adapter, WelfareHolder viewHolder, int position) {
        viewHolder.bind(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NewYearActInfo.WelfareEntity;
    }

    static class WelfareHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView bgImage;
        private ImageView button;
        NewYearActInfo.WelfareEntity entity;

        public WelfareHolder(View itemView) {
            super(itemView);
            bgImage = (ImageView) itemView.findViewById(R.id.bg_iv);
            button = (ImageView) itemView.findViewById(R.id.bt1);
            button.setOnClickListener(this);
        }

        public void bind(NewYearActInfo.WelfareEntity item) {
            // Only a different entity instance triggers the layout work, so rebinding the same
            // object is a no-op.
            if (entity != item) {
                entity = item;
                float imageScaleRate = ImageLayoutUtils.applyBgItem(bgImage, item);
                // This is the same call as for the star rows but with its own fixed numbers,
                // scaled by the value returned for the background.
                ImageLayoutUtils.applyLayoutWithMargins(button, item.getBt1(), imageScaleRate, 344, 97, 205, 636);
            }
        }

        @Override
        public void onClick(View v) {
            Context c = v.getContext();
            // The page request goes to the PageRouter singleton first, with a null second
            // argument, and only then is HomeActivity started from the button's context.
            PageRouter.getInstance().openPage(11000, null);
            c.startActivity(new Intent(c,HomeActivity.class));
        }
    }
}
