/*
 * Shows recommendation cards on top of the load-more base adapter. Every row inflates
 * item_three_six_recommend, and binding only sets the card's border background, with position 1
 * highlighted. ContentHolder binds the card's views through ButterKnife when it is created.
 */
package com.lansator.sportsapp.adapter.recommend;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;

public class ThreeSixAdapter extends LoadMoreRecyclerAdapter {
    public ThreeSixAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_three_six_recommend, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 1 gets the main-colour border and every other position gets the grey one.
        // Setting the border on each bind means a recycled view never carries the wrong border.
        if (position == 1) {
            holder.itemView.setBackgroundResource(R.drawable.shape_main_color_stroke_corner);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_gray_stroke_conrner);
        }
    }


    @Override
    public int getItemCount() {
        // Reports five more rows than the base class counts; bindHolder reads no item data, so
        // those positions bind the same way as any other.
        return super.getItemCount() + 5;
    }

    /**
     * Holds the card's avatar, name, counts, privilege, price, type and buy button. ButterKnife
     * binds them in the constructor, and a required view missing from the layout makes the bind
     * throw.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(2131431919)
        RoundedImageView avatarIv;
        @BindView(2131431924)
        TextView nameTv;
        @BindView(2131431921)
        TextView followCountTv;
        @BindView(2131431926)
        TextView privilegeTv;
        @BindView(2131431923)
        TextView hasCountTv;
        @BindView(2131431922)
        TextView goDetailTv;
        @BindView(2131431925)
        TextView priceTv;
        @BindView(2131431930)
        TextView typeTv;
        @BindView(2131431920)
        Button buyTv;

        ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
