/*
 * Backs a draggable expert grid with a list it shares with its caller. reorderItems moves entries
 * inside that same list, and setHideItem marks the cell being dragged so getView draws it
 * invisible. Item ids are positions, so they follow the new order after each move.
 */
package com.lansator.course.biz.product.index.expert.moreExpert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.common.image.ImageLoader;
import com.lansator.course.R;
import com.lansator.sportsapp.model.ExpertsListModel;

import java.util.Collections;
import java.util.List;

/**
 * The experts of the 专家列表 grid, avatar and name, in the order the user drags them into.
 */
public class ExpertDragAdapter extends BaseAdapter implements DragGridAdapter {

    private final Context context;
    private final List<ExpertsListModel.DataEntity> experts;
    /**
     * -1 matches no position, so every cell shows until a drag sets a position.
     */
    private int hidePosition = -1;

    public ExpertDragAdapter(Context context, List<ExpertsListModel.DataEntity> experts) {
        this.context = context;
        this.experts = experts;
    }

    public ExpertsListModel.DataEntity getExpert(int position) {
        return experts.get(position);
    }

    @Override
    public int getCount() {
        return experts.size();
    }

    @Override
    public Object getItem(int position) {
        return experts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view may hold another expert, so every field is set again below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_product_expert_header, parent, false);
        ExpertsListModel.DataEntity expert = experts.get(position);
        ImageView image = view.findViewById(R.id.img_iv);
        TextView name = view.findViewById(R.id.name_tv);
        ImageLoader.loadAvatar(expert.getHeadImg(), image);
        name.setText(expert.getExpertName());
        // The new-content dot stays hidden in this grid.
        view.findViewById(R.id.dot_view).setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the dragged cell's slot, so the other cells do not
        // shift into it.
        view.setVisibility(position == hidePosition ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    @Override
    public void reorderItems(int oldPosition, int newPosition) {
        // The same position, or either position out of range, leaves the list unchanged.
        if (oldPosition == newPosition || oldPosition < 0 || newPosition < 0
                || oldPosition >= experts.size() || newPosition >= experts.size()) {
            return;
        }
        // Adjacent swaps move one entry and shift the ones between by one place. Moving 0 to 2 in
        // [A,B,C,D] gives [B,C,A,D]; moving 3 to 1 gives [A,D,B,C].
        if (oldPosition < newPosition) {
            for (int i = oldPosition; i < newPosition; i++) {
                Collections.swap(experts, i, i + 1);
            }
        } else {
            for (int i = oldPosition; i > newPosition; i--) {
                Collections.swap(experts, i, i - 1);
            }
        }
    }

    @Override
    public void setHideItem(int hidePosition) {
        this.hidePosition = hidePosition;
        // Redraws the grid so the newly hidden or shown cell takes effect.
        notifyDataSetChanged();
    }
}
