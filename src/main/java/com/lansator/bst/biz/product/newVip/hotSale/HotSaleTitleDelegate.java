/*
 * Supplies the list row that shows a section's header image: each TitleItem carries one image URL,
 * and the adapter picks this delegate for any TitleItem, inflates the title layout and loads that
 * URL into its image view.
 */
package com.lansator.bst.biz.product.newVip.hotSale;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class HotSaleTitleDelegate extends BaseItemDelegate<HotSaleTitleDelegate.TitleItem, HotSaleTitleDelegate.TitleHolder> {

    /**
     * Caches the header image view so binding skips the lookup on every recycle.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {

        ImageView titleImage;

        public TitleHolder(View itemView) {
            super(itemView);
            titleImage = (ImageView) itemView.findViewById(R.id.title_iv);
        }
    }

    public static class TitleItem {

        private String iconUrl;

        public TitleItem(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }


    @Override
    public TitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_hot_sale_list_title, parent, false);
        return new TitleHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, TitleItem data, RecyclerView.Adapter adapter,
                                 TitleHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The URL is read straight from the private field; TitleItem has no getter, so only code
        // inside this class can reach it.
        ImageLoader.load(context, data.iconUrl, holder.titleImage);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TitleItem;
    }
}
