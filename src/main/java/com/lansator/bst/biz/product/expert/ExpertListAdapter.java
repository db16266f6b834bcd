/*
 * Fills the expert grid. Each expert gets a rounded avatar, a name, and a dot shown when it has
 * something new. A final cell labelled more opens the full expert list. The cell count is capped,
 * so long lists are cut short. Taps go to ExpertClickListener or MoreExpertClickListener, which
 * both read this adapter's package-private context.
 */
package com.lansator.bst.biz.product.expert;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bst.model.product.expert.ProductExpertModel.ExpertListEntity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;

import java.util.List;

/**
 * 描述：名家列表适配器
 */

public class ExpertListAdapter extends RecyclerView.Adapter<ExpertListAdapter.ExpertViewHolder> {
    /**
     * Upper bound on the number of cells, the more cell included.
     */
    private static final int MAX_COUNT = 10;
    private List<ExpertListEntity> experts;
    Context context;

    public ExpertListAdapter(Context context, List<ExpertListEntity> experts) {
        this.context = context;
        this.experts = experts;
    }

    @Override
    public int getItemCount() {
        // Adds one cell for more. For example, 4 experts give 5 cells, 12 experts give 10 cells
        // showing only the first nine experts, and an empty list gives just the more cell.
        int count = experts.size() + 1;
        return count > MAX_COUNT ? MAX_COUNT : count;
    }

    @Override
    public void onBindViewHolder(ExpertViewHolder holder, int position) {
        // The last position is always the more cell, even when the cap hides some experts.
        if (position == getItemCount() - 1) {
            // Text colour, dot visibility and the click listener are set in both branches because
            // holders are recycled between the two kinds of cell.
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.text_color_2));
            holder.image.setImageResource(R.drawable.icon_recommend_expert_more);
            holder.name.setText("更多");
            holder.dot.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new MoreExpertClickListener(this));
        } else {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.text_color_3));
            ExpertListEntity entity = experts.get(position);
            holder.name.setText(entity.getExpertName());
            holder.dot.setVisibility(entity.hasNew() ? View.VISIBLE : View.GONE);

            // Avatar corners are rounded with radius 40. The same default header image shows while
            // loading and on failure.
            com.bumptech.glide.Glide.with(context)
                    .load(entity.getHeadImg())
                    .bitmapTransform(new FixedRadiusTransformation(context, 40))
                    .placeholder(R.drawable.bg_default_header_small)
                    .error(R.drawable.bg_default_header_small)
                    .crossFade()
                    .into(holder.image);
            holder.itemView.setOnClickListener(new ExpertClickListener(this, entity));
        }
    }

    @Override
    public ExpertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, which RecyclerView
        // does itself.
        return new ExpertViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_expert_header, parent, false));
    }

    static class ExpertViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView name;

        View dot;

        ExpertViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.img_iv);
            name = itemView.findViewById(R.id.name_tv);
            dot = itemView.findViewById(R.id.dot_view);
        }
    }
}
