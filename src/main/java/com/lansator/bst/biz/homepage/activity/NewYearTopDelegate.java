/*
 * Supplies the top banner row of the new-year activity list. It builds a bare ImageView in code,
 * full width and content height, instead of inflating a layout, and TopHolder fills it through
 * ImageLayoutUtils.applyBgItem for each NewYearActInfo.TopEntity.
 */
package com.lansator.bst.biz.homepage.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.activity.NewYearActInfo;

import java.util.List;

public class NewYearTopDelegate extends BaseItemDelegate<NewYearActInfo.TopEntity,NewYearTopDelegate.TopHolder>{

    @Override
    public TopHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // RecyclerView.LayoutParams are set here because a view created in code has no params from
        // inflation against the parent.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TopHolder(image);
    }

    @Override
    public void onBindViewHolder(List<?> items, NewYearActInfo.TopEntity item, RecyclerView.Adapter adapter, TopHolder viewHolder, int position) {
        viewHolder.bind(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NewYearActInfo.TopEntity;
    }

    static class TopHolder extends RecyclerView.ViewHolder{
        ImageView image;
        NewYearActInfo.TopEntity entity;

        public TopHolder(ImageView image) {
            super(image);
            this.image = image;
        }

        public void bind(NewYearActInfo.TopEntity item) {
            // Only a different entity object triggers applyBgItem again, so binding the same
            // instance twice does nothing.
            if (this.entity != item) {
                this.entity = item;
                ImageLayoutUtils.applyBgItem(image, item);
            }
        }
    }
}
