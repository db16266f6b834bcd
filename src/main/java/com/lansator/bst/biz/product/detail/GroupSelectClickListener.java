/*
 * Click listener for a group row. It records the group's name as the owner's selection, refreshes
 * the whole list, then tells the owner's listener if one is set.
 */
package com.lansator.bst.biz.product.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.model.product.NewBstProductDetail;

class GroupSelectClickListener implements View.OnClickListener {

    final ProductDetailGroupDelegate owner;
    final NewBstProductDetail.GroupEntity group;
    final RecyclerView.Adapter adapter;

    GroupSelectClickListener(ProductDetailGroupDelegate owner, NewBstProductDetail.GroupEntity group, RecyclerView.Adapter adapter) {
        this.owner = owner;
        this.group = group;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 记录选中项并刷新列表
        owner.selectedName = group.getName();
        // notifyDataSetChanged rebinds every row, not only the clicked one.
        adapter.notifyDataSetChanged();

        // The listener runs after the list has been asked to refresh.
        if (null != owner.listener) {
            owner.listener.onGroupSelected(group);
        }
    }
}
