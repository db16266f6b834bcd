package com.lansator.sportsapp.adapter.Base;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * A BaseRecyclerAdapter whose rows have several layouts, chosen per item by an
 * ItemLayoutProvider.
 */
public abstract class MultiTypeAdapter<T> extends BaseRecyclerAdapter<T> {

    protected final ItemLayoutProvider<T> layoutProvider;

    public MultiTypeAdapter(Context context, List<T> items, ItemLayoutProvider<T> layoutProvider) {
        super(context, 0, items);
        this.layoutProvider = layoutProvider;
    }

    @Override
    public int getItemType(int position) {
        return layoutProvider.getItemType(position, items.get(position));
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE || viewType == TYPE_LOADING || viewType == TYPE_ERROR || viewType == TYPE_EMPTY) {
            return super.onCreateViewHolder(parent, viewType);
        }
        CommonViewHolder holder = CommonViewHolder.create(context, null, parent, layoutProvider.getLayoutRes(viewType), -1);
        setupItemClick(parent, holder, viewType);
        return holder;
    }
}
