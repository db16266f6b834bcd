/*
 * Shows a non-empty expert list as one row that holds a nested five-column grid.
 * onCreateViewHolder makes the inner RecyclerView once per holder, and each bind gives it a new
 * ExpertGridAdapter over the bound list. That adapter counts the experts plus one trailing 更多
 * tile, capped at MAX_COUNT. Its last position is therefore always 更多, and each tile before it
 * opens that expert's page.
 */
package com.lansator.course.biz.product.index;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.R;
import com.lansator.course.biz.product.expert.ExpertDetailActivity;
import com.lansator.course.biz.product.index.expert.moreExpert.BstProductMoreActivity;
import com.lansator.course.model.product.expert.ProductExpertModel.ExpertListEntity;

import java.util.List;

/**
 * The experts of the 名家 page as one row: a five-column grid of avatars, at most nine experts
 * and a last 更多 tile. A tap opens the expert's page; 更多 opens the whole expert list.
 */
public class ExpertItemDelegate extends BaseItemDelegate<List<ExpertListEntity>, ExpertItemDelegate.GridHolder> {
    /** Tiles in all, the 更多 tile included. */
    static final int MAX_COUNT = 10;

    private final Activity activity;

    public ExpertItemDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public GridHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Five columns, so the ten tiles at most fill two rows.
        grid.setLayoutManager(new GridLayoutManager(activity, 5));
        return new GridHolder(grid);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<ExpertListEntity> item, RecyclerView.Adapter adapter, GridHolder holder, int position) {
        // A new adapter on each bind reads the bound list directly rather than a copy.
        holder.grid.setAdapter(new ExpertGridAdapter(activity, item));
    }

    /** A non-empty list of experts; the empty list is {@link ExpertHeaderDelegate}'s. */
    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element is checked, so a list whose first entry is an ExpertListEntity is
        // taken as a whole expert list. A list of anything else matches neither this delegate nor
        // ExpertHeaderDelegate.
        return item instanceof List && !((List) item).isEmpty() && ((List) item).get(0) instanceof ExpertListEntity;
    }

    static class GridHolder extends RecyclerView.ViewHolder {
        final RecyclerView grid;

        GridHolder(RecyclerView grid) {
            super(grid);
            this.grid = grid;
        }
    }

    static class ExpertGridAdapter extends RecyclerView.Adapter<ExpertGridAdapter.TileHolder> {
        private final Activity activity;
        private final List<ExpertListEntity> experts;

        ExpertGridAdapter(Activity activity, List<ExpertListEntity> experts) {
            this.activity = activity;
            this.experts = experts;
        }

        @Override
        public int getItemCount() {
            // Adds the 更多 tile and caps the total at 10. With 3 experts the count is 4, three
            // experts and 更多. With 12 experts the count is 10, so only the first nine experts
            // show.
            return Math.min(experts.size() + 1, MAX_COUNT);
        }

        @Override
        public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TileHolder(LayoutInflater.from(activity).inflate(R.layout.item_product_expert_header, parent, false));
        }

        @Override
        public void onBindViewHolder(TileHolder holder, int position) {
            // The last position is checked before the list is read. With 3 experts, position 3 is
            // 更多 and never reaches experts.get. With 12 experts, position 9 is still 更多 even
            // though experts.get(9) exists.
            if (position == getItemCount() - 1) {
                holder.name.setText("更多");
                // Both tile kinds set colour, dot and click on every bind, since a recycled holder
                // may last have shown the other kind.
                holder.name.setTextColor(ContextCompat.getColor(activity, R.color.text_color_2));
                holder.image.setImageResource(R.drawable.icon_recommend_expert_more);
                holder.dot.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, BstProductMoreActivity.class));
                    }
                });
                return;
            }
            final ExpertListEntity expert = experts.get(position);
            holder.name.setText(expert.getExpertName());
            holder.name.setTextColor(ContextCompat.getColor(activity, R.color.text_color_3));
            // The dot shows only for experts whose hasNew is true.
            holder.dot.setVisibility(expert.hasNew() ? View.VISIBLE : View.GONE);
            ImageLoader.loadAvatar(expert.getHeadImg(), holder.image);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(ExpertDetailActivity.newIntent(activity, expert.getExpertId()));
                }
            });
        }

        static class TileHolder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView name;
            final View dot;

            TileHolder(View itemView) {
                super(itemView);
                // The same layout and ids serve ExpertDragAdapter's grid cells.
                image = itemView.findViewById(R.id.img_iv);
                name = itemView.findViewById(R.id.name_tv);
                dot = itemView.findViewById(R.id.dot_view);
            }
        }
    }
}
