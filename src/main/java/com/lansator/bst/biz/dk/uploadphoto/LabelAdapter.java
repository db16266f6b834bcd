/*
 * Renders PhotoLabelData items as tappable text chips in one of three styles: selected, hot or
 * normal. Colors are resolved once in the constructor, and backgrounds are kept as drawable ids.
 * onBindViewHolder picks a style from the item's flags and installs a LabelClickListener; that
 * listener toggles selection and asks the outer adapter to rebind the row, which restyles it.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.dkactvity.PhotoLabelData;
import com.lansator.bstapplib.R;

import java.util.List;

public class LabelAdapter extends BaseItemDelegate<PhotoLabelData, LabelAdapter.LabelViewHolder> {
    private Context context;
    /**
     * These hold resolved color ints, not resource ids; the constructor replaces the zero defaults
     * before any bind.
     */
    private int selectedTextColor = 0;
    private int hotTextColor = 0;
    private int normalTextColor = 0;

    /**
     * Drawable resource ids, later passed to setBackgroundResource.
     */
    private int selectedBackground = 0;
    private int hotBackground = 0;
    private int normalBackground = 0;

    public LabelAdapter(Context context) {
        this.context = context;
        selectedTextColor = ContextCompat.getColor(context, R.color.white);
        hotTextColor = ContextCompat.getColor(context, R.color.upload_photo_label_hot);
        normalTextColor = ContextCompat.getColor(context, R.color.text_color_2);

        selectedBackground = R.drawable.shape_main_color_corner_solid;
        hotBackground = R.drawable.shape_upload_phote_label_hot;
        normalBackground = R.drawable.shape_white_solid_stroke_gray_r4;
    }

    @Override
    public LabelViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The item layout's root must itself be a TextView, because the inflated view is cast
        // directly and used as both itemView and labelView.
        TextView labelView = (TextView) inflater.inflate(R.layout.item_upload_photo_label, parent, false);
        return new LabelViewHolder(labelView);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, PhotoLabelData data, @NonNull RecyclerView.Adapter adapter, @NonNull LabelAdapter.LabelViewHolder holder, int position) {
        holder.labelView.setText(data.getName());
        // setSelected also drives any selected-state drawables in the layout, alongside the
        // explicit colors set below.
        holder.labelView.setSelected(data.isSelected());
        // Selection wins over the hot flag: a label that is both hot and selected gets the
        // selected style, and only unselected labels fall back to the hot or normal style.
        if (data.isSelected()) {
            holder.labelView.setTextColor(selectedTextColor);
            holder.labelView.setBackgroundResource(selectedBackground);
        } else {
            if (data.isHot()) {
                holder.labelView.setTextColor(hotTextColor);
                holder.labelView.setBackgroundResource(hotBackground);
            } else {
                holder.labelView.setTextColor(normalTextColor);
                holder.labelView.setBackgroundResource(normalBackground);
            }
        }

        // A new listener is built on each bind, so it holds this item and the position it was
        // bound at.
        holder.itemView.setOnClickListener(new LabelClickListener(this, data, adapter, position));
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof PhotoLabelData;
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {
        TextView labelView;

        LabelViewHolder(TextView labelView) {
            super(labelView);
            this.labelView = labelView;
        }
    }
}
