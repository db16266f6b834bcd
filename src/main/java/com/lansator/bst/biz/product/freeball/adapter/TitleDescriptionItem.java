/*
 * Renders a TitleDescriPtionModel as a heading row that shows only its title, taking its context
 * from the inflated view.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.freeArea.TitleDescriPtionModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class TitleDescriptionItem extends BaseItemDelegate<TitleDescriPtionModel, CommonViewHolder> {


    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_free_title_description, parent, false);
        return new CommonViewHolder(view.getContext(), view);
    }

    @Override
    public void onBindViewHolder(List<?> items, TitleDescriPtionModel item, RecyclerView.Adapter adapter, CommonViewHolder holder, int itemPosition) {
        // Only the title is bound; binding leaves every other view in the layout untouched.
        holder.setText3(R.id.tv_title,item.getTitle());
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches by type alone, so every TitleDescriPtionModel in the list is drawn with this
        // row.
        return item instanceof TitleDescriPtionModel;
    }
}
