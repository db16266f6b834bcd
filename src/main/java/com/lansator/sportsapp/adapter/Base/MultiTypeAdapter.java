/*
 * Lets one recycler list mix row layouts. getItemType asks the provider for an item's view type
 * and, the first time that type appears, records the layout for that item in a per-type cache.
 * onCreateViewHolder later reads that cache, falling back to the provider's per-type layout. The
 * base class keeps the load-more, loading, error and empty rows.
 */
package com.lansator.sportsapp.adapter.Base;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.List;

/**
 * A BaseRecyclerAdapter whose rows have several layouts, chosen per item by an
 * ItemLayoutProvider.
 */
public abstract class MultiTypeAdapter<T> extends BaseRecyclerAdapter<T> {

    protected final ItemLayoutProvider<T> layoutProvider;
    private final SparseIntArray layoutByType = new SparseIntArray();

    public MultiTypeAdapter(Context context, List<T> items, ItemLayoutProvider<T> layoutProvider) {
        // The layout passed up is 0 because each row's layout comes from the provider instead.
        super(context, 0, items);
        this.layoutProvider = layoutProvider;
    }

    @Override
    public int getItemType(int position) {
        T item = items.get(position);
        int type = layoutProvider.getItemType(position, item);
        // Only the first item seen of a type decides its layout. Later items of that type reuse it
        // even if getLayoutId(position, item) would give another.
        if (layoutByType.indexOfKey(type) < 0) {
            layoutByType.put(type, layoutProvider.getLayoutId(position, item));
        }
        return type;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These status rows belong to the base adapter and are built there.
        if (viewType == TYPE_LOAD_MORE || viewType == TYPE_LOADING || viewType == TYPE_ERROR || viewType == TYPE_EMPTY) {
            return super.onCreateViewHolder(parent, viewType);
        }
        int layout = layoutByType.indexOfKey(viewType) >= 0 ? layoutByType.get(viewType) : layoutProvider.getLayoutRes(viewType);
        CommonViewHolder holder = CommonViewHolder.create(context, null, parent, layout, -1);
        setupItemClick(parent, holder, viewType);
        return holder;
    }
}
