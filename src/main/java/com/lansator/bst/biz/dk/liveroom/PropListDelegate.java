/*
 * Shows a list of prop entities as one outer adapter row that holds a nested three-column grid,
 * and remembers which prop is selected. Each bind builds a fresh inner MultiTypeAdapter with a
 * PropItemDelegate set from the selected field. A pick goes through PropListSelectListener, which
 * updates that field and refreshes the outer adapter. The row then rebinds, and the new selection
 * is applied. getSelected exposes the chosen id to callers.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.dkactvity.PropItemEntity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RecycView.GridItemDecoration;

import java.util.List;

/**
 * 道具列表
 */
public class PropListDelegate extends BaseItemDelegate<List<PropItemEntity>, PropListDelegate.PropListHolder> {
    private Context context;
    /**
     * Holds the id of the chosen prop and is empty until the user picks one. It lives on the
     * delegate, so the choice survives each rebuild of the inner adapter.
     */
    String selected = "";

    public PropListDelegate(Context context) {
        this.context = context;
    }

    public String getSelected() {
        return selected;
    }

    @Override
    public PropListHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // The nested list is created in code rather than inflated; its layout manager and divider
        // are set once in PropListHolder.
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PropListHolder(rv);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<PropItemEntity> item, RecyclerView.Adapter adapter, PropListHolder propListHolder, int i) {
        // Rebuilt on every bind, so the selection always comes from the selected field and not
        // from state left in a recycled view.
        MultiTypeAdapter tpAdapter = new MultiTypeAdapter(false, null);
        final PropItemDelegate delegate = new PropItemDelegate(context);
        delegate.setSelectedId(selected);
        // Passing the outer adapter lets a pick refresh this whole row, which reruns this method
        // with the new id.
        delegate.setListener(new PropListSelectListener(this, delegate, adapter));
        tpAdapter.delegateManager.addDelegate(delegate);
        propListHolder.recyclerView.setAdapter(tpAdapter);
        tpAdapter.setItems(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        // Matches any List regardless of element type, so this delegate claims every list item in
        // the outer adapter.
        return o instanceof List;
    }

    static class PropListHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        PropListHolder(RecyclerView itemView) {
            super(itemView);
            recyclerView = itemView;
            // Three columns per row; the 1px grey grid decoration draws lines between cells.
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            recyclerView.addItemDecoration(new GridItemDecoration.Builder(itemView.getContext())
                    .setSize(1)
                    .setColor(ContextCompat.getColor(itemView.getContext(), R.color.gray4))
                    .build());
        }
    }


}
