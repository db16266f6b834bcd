/*
 * Adapter for the tab grid. It shows at most the first eight tabs of the list given at
 * construction. Each item gets the tab's title, an icon loaded by Glide with a fixed-radius
 * transformation, and a TabClickListener carrying the entity. The activity field is
 * package-visible because TabClickListener uses it for login checks and navigation.
 */
package com.lansator.bst.biz.product.expert;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;

import java.util.List;

/**
 * Tabs的适配器
 */

public class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.TabViewHolder> {
    Activity activity;
    private List<ProductExpertModel.TabsEntity> tabs;

    public TabsAdapter(Activity activity, List<ProductExpertModel.TabsEntity> tabsEntities) {
        this.activity = activity;
        this.tabs = tabsEntities;
    }

    @Override
    public int getItemCount() {
        // Caps the count at 8: with 12 tabs only positions 0 to 7 are shown, while 5 tabs show all
        // 5.
        if (tabs.size() <= 8) {
            return tabs.size();
        }
        return 8;
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        ProductExpertModel.TabsEntity entity = tabs.get(position);
        holder.title.setText(entity.getTitle());
        // The same drawable serves as placeholder and error image, so a failed icon looks like one
        // still loading.
        com.bumptech.glide.Glide.with(activity)
                .load(entity.getIcon())
                .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new FixedRadiusTransformation(activity, 40)})
                .placeholder(R.drawable.bg_default_header_small)
                .error(R.drawable.bg_default_header_small)
                .crossFade()
                .into(holder.icon);
        // A new listener is attached on every bind, so a recycled holder always acts on the entity
        // it currently shows.
        holder.itemView.setOnClickListener(new TabClickListener(this, entity));
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_product_expert_header, parent, false);
        return new TabViewHolder(v);
    }



    static class TabViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        View dot;

        TabViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_iv);
            title = itemView.findViewById(R.id.name_tv);
            dot = itemView.findViewById(R.id.dot_view);
            // The dot view in the item layout is hidden for every tab.
            dot.setVisibility(View.GONE);
        }
    }
}
