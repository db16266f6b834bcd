/*
 * Adapter delegate that inflates one label row for each guide label entity and shows the entity's
 * name and selection. It also attaches a click listener that toggles selection on that same entity
 * and holder.
 */
package com.lansator.bst.biz.guide;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.guide.UserGuideLabelInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class UserGuideLabelAdapter extends BaseItemDelegate<UserGuideLabelInfo.ListEntity, UserGuideLabelAdapter.UserGuideLabelHolder> {

    @Override
    public UserGuideLabelAdapter.UserGuideLabelHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_user_guide_label, parent, false);
        return new UserGuideLabelHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, UserGuideLabelInfo.ListEntity entity, RecyclerView.Adapter adapter, UserGuideLabelHolder holder, int position) {
        // Selection is read from the model on every bind, so a recycled holder shows the state of
        // the entity now bound rather than that of an earlier one.
        holder.labelTv.setSelected(entity.isSelected());
        holder.labelTv.setText(entity.getName());
        // A fresh listener is made on each bind so that it captures the current entity and holder,
        // not those of a previous binding of this row.
        holder.itemView.setOnClickListener(new UserGuideLabelClickListener(this, entity, holder));
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        // Any data item that is a label entity is handled here, whatever its position.
        return data instanceof UserGuideLabelInfo.ListEntity;
    }

    static class UserGuideLabelHolder extends RecyclerView.ViewHolder{
        TextView labelTv;

        public UserGuideLabelHolder(View itemView) {
            super(itemView);
            labelTv = (TextView) itemView.findViewById(R.id.label_tv);
        }
    }
}
