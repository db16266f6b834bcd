/*
 * Item delegate that renders a whole list of experts as one row. The row is a nested RecyclerView
 * laid out as a five-column grid, and each bind fills it with a fresh ExpertListAdapter.
 */
package com.lansator.bst.biz.product.expert;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.expert.ProductExpertModel.ExpertListEntity;

import java.util.List;

public class ExpertGroupAdapter extends BaseItemDelegate<List<ExpertListEntity>, ExpertGroupAdapter.GridViewHolder> {

    private Context context;

    public ExpertGroupAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // Built in code rather than inflated. Its height wraps its content, so the row grows with
        // the grid inside it.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GridViewHolder(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull List<ExpertListEntity> item, RecyclerView.Adapter adapter, @NonNull GridViewHolder holder, int position) {
        holder.recyclerView.setAdapter(new ExpertListAdapter(context, item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Accepts any non-empty List whose first element is an ExpertListEntity. Only that first
        // element is checked, and an empty list is rejected.
        return item instanceof List
                && ((List) item).size() > 0
                && ((List) item).get(0) instanceof ExpertListEntity;
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        public GridViewHolder(RecyclerView recyclerView) {
            super(recyclerView);
            this.recyclerView = recyclerView;

            // Five columns with ExpertListAdapter's cap of ten cells give at most two rows. For
            // example, 7 experts plus the more cell fill rows of 5 and 3.
            this.recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        }
    }
}
