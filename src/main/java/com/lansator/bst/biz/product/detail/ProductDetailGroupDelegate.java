/*
 * Shows each GroupEntity as a selectable text item and keeps one group selected, matched by name
 * through the selectedName field that every bind reads. When nothing is selected yet, the first
 * item to bind takes the selection. A click on a different group stores its name and tells the
 * listener. Every click then redraws the whole adapter so each item re-applies its selected state.
 */
package com.lansator.bst.biz.product.detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.NewBstProductDetail;
import com.lansator.bstapplib.R;

import java.util.List;

public class ProductDetailGroupDelegate extends BaseItemDelegate<NewBstProductDetail.GroupEntity, ProductDetailGroupDelegate.GroupViewHolder> {

    GroupSelectListener listener;

    /**
     * Selection is matched by name, so two groups with the same name would both show as selected.
     */
    String selectedName;

    public ProductDetailGroupDelegate() {
        super();
    }

    public void setListener(GroupSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View itemView = inflater.inflate(R.layout.item_product_detail_group, parent, false);
        return new GroupViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, final NewBstProductDetail.GroupEntity groupEntity, final RecyclerView.Adapter adapter, GroupViewHolder viewHolder, int position) {
        viewHolder.nameTv.setText(groupEntity.getName());
        // Which item binds first depends on RecyclerView, so the default selection is whichever
        // group binds while selectedName is still empty.
        if (TextUtils.isEmpty(selectedName)) {
            selectedName = groupEntity.getName();
        }
        viewHolder.nameTv.setSelected(TextUtils.equals(selectedName, groupEntity.getName()));
        viewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the group that is already selected does not call the listener.
                if (!TextUtils.equals(selectedName, groupEntity.getName())) {
                    selectedName = groupEntity.getName();

                    if (listener != null) {
                        listener.onGroupSelected(groupEntity);
                    }
                }
                // This runs even when the selection did not change; the rebind sets the selected
                // state again for every visible item from selectedName.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NewBstProductDetail.GroupEntity;
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        public GroupViewHolder(View itemView) {
            super(itemView);
            // The layout's root view must itself be a TextView, or this cast throws
            // ClassCastException.
            this.nameTv = (TextView) itemView;
        }
    }

    public interface GroupSelectListener {
        void onGroupSelected(NewBstProductDetail.GroupEntity group);
    }
}
