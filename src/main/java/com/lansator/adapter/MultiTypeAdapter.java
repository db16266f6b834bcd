/*
 * Maps adapter positions to items through getItem: positions below the list size are items, and
 * the one after them is the footer when load-more is on. The view type is found by asking the
 * delegates in key order. Creating, binding, attaching and grid span sizes all look the delegate
 * up again by that type. Most changes edit the list in place and send the matching narrow notify
 * call, while setItems and clear refresh everything.
 */
package com.lansator.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lansator.adapter.delegate.LoadMoreDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that hands each item to the registered delegate that takes it
 * ({@link DelegateManager}). With load-more on, a {@link LoadMoreDelegate.LoadMoreItem} footer
 * follows the items. setItems copies the given list into the adapter's own, so clear() and the
 * other changes never touch the caller's list. Rows are read through getItems(), so a subclass
 * that keeps and changes its own list (ChatAdapter) shows that list.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This field is public, and delegates can be added after construction. With load-more on, the
     * LoadMoreDelegate already holds view type 0, so the next addDelegate(delegate) gets type 1.
     */
    public final DelegateManager delegateManager = new DelegateManager();
    private List<Object> items = new ArrayList<>();
    /**
     * The footer is null when load-more is off, and then no footer slot is counted.
     */
    @Nullable
    private final LoadMoreDelegate.LoadMoreItem footer;

    public MultiTypeAdapter() {
        this(false, null);
    }

    public MultiTypeAdapter(boolean loadMore, @Nullable LoadMoreDelegate.LoadMoreCallback callback) {
        if (loadMore) {
            footer = new LoadMoreDelegate.LoadMoreItem();
            delegateManager.addDelegate(new LoadMoreDelegate(callback));
        } else {
            footer = null;
        }
    }

    public void setItems(@Nullable List<?> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<Object>(items);
        notifyDataSetChanged();
    }

    /**
     * Page 1 replaces the items, a later page is added after them.
     */
    public void setItems(int page, List<?> pageItems) {
        // Page 0 or less also replaces the items; page 2, for example, appends after the current
        // items.
        if (page <= 1) {
            setItems(pageItems);
        } else {
            addItems(pageItems);
        }
    }

    public List<Object> getItems() {
        return items;
    }

    public void addItems(@Nullable List<?> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(newItems);
        // start is the old size: 10 items plus 5 new ones notify positions 10 to 14.
        notifyItemRangeInserted(start, newItems.size());
    }

    public void addItems(int position, @Nullable List<?> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        // position must be in 0..size, or addAll throws before anything is notified.
        items.addAll(position, newItems);
        notifyItemRangeInserted(position, newItems.size());
    }

    public void addItem(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItem(int position, Object item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Removes as many items as removed holds, from position on.
     */
    public void removeItems(int position, List<?> removed) {
        // Only the size of removed counts, not its elements: position 2 with three entries clears
        // positions 2, 3 and 4, whatever they hold. The range must fit inside the list, or subList
        // throws.
        items.subList(position, position + removed.size()).clear();
        notifyItemRangeRemoved(position, removed.size());
    }

    public void removeItem(Object item) {
        // indexOf matches by equals, and only the first match is removed; an absent item changes
        // nothing.
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * The item at position; past the end the list repeats, so adapters that report a larger
     * count show it in a loop.
     */
    public Object getItem(int position) {
        int count = listSize();
        // With 4 items and a footer, count is 5: position 3 gives item 3, position 4 gives the
        // footer, and position 7 wraps to item 2.
        return position % count < getItems().size() ? getItems().get(position % count) : footer;
    }

    private int listSize() {
        return getItems().size() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemCount() {
        return listSize();
    }

    @Override
    public int getItemViewType(int position) {
        // If no delegate takes the item, DelegateManager throws IllegalStateException, so each
        // kind of item needs a delegate.
        return delegateManager.getItemViewType(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegateManager.getDelegateForViewType(viewType)
                .onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The delegate comes from the holder's type and the item from the position. The delegate
        // also gets getItems(), which leaves out the footer.
        delegateManager.getDelegateForViewType(holder.getItemViewType())
                .onBindViewHolder(getItems(), getItem(position), this, holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        BaseItemDelegate delegate = delegateManager.getDelegateForViewType(holder.getItemViewType());
        if (delegate != null) {
            delegate.applyFullSpan(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is set only if the layout manager is present when the adapter attaches.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Each position spans what its delegate returns, which is 1 by default.
                    return delegateManager.getDelegateForViewType(getItemViewType(position)).getSpanSize(gridManager);
                }
            });
        }
        for (int i = 0; i < delegateManager.getDelegates().size(); i++) {
            BaseItemDelegate delegate = delegateManager.getDelegates().valueAt(i);
            // The count passed in is the one at attach time, with the footer included.
            delegate.attachLoadMore(recyclerView, getItemCount());
            if (delegate.getMaxRecycledViews() > 0) {
                recyclerView.getRecycledViewPool().setMaxRecycledViews(delegateManager.getDelegates().keyAt(i), delegate.getMaxRecycledViews());
            }
        }
    }
}
