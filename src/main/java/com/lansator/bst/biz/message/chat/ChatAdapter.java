/*
 * Keeps the backing list for a multi-type chat list, with an optional load-more footer at its end.
 * Every mutator removes the footer first, changes the list, and then re-appends the footer through
 * updateFooter when showFooter is on, so the footer stays the last item. In the index-based
 * updates, index 1 starts a fresh page that replaces the content, a larger index appends, and a
 * smaller one is ignored. The diff methods compare snapshot copies so RecyclerView gets
 * fine-grained change events, while the other methods redraw everything.
 */
package com.lansator.bst.biz.message.chat;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapter.diff.DelegateDiffCallback;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends MultiTypeAdapter {

    /**
     * Start index that marks a full reload; updateFromIndex and setFromIndex drop any index below
     * it.
     */
    private static final int DEFAULT_HEAD_INDEX = 1;
    private int headerSize = DEFAULT_HEAD_INDEX;
    private DelegateDiffCallback diffCallback;
    private boolean showFooter;
    private LoadMoreDelegate.LoadMoreItem footer;
    /**
     * This is the caller's list itself, not a copy; the adapter mutates it in place, so its owner
     * sees every change.
     */
    private List<Object> items;


    public ChatAdapter(boolean showFooter, @Nullable LoadMoreDelegate.LoadMoreCallback loadMoreCallback, List<Object> data) {
        this.items = data;
        // items must be assigned before init, because init passes it to setItems.
        init(showFooter, DEFAULT_HEAD_INDEX, loadMoreCallback);
    }

    private void init(boolean showFooter, int headerSize, LoadMoreDelegate.LoadMoreCallback callback) {
        this.headerSize = headerSize;

        diffCallback = new DelegateDiffCallback();
        this.showFooter = showFooter;
        footer = new LoadMoreDelegate.LoadMoreItem();
        setItems(items);

        delegateManager.addDelegate(new LoadMoreDelegate(callback));
    }

    /**
     * Moves the footer to the end, or adds it if absent. With showFooter off it leaves any footer
     * that is present where it is.
     */
    private void updateFooter() {
        if (showFooter) {
            items.remove(footer);
            items.add(footer);
        }
    }

    public List<Object> getItems() {
        return items;
    }

    /**
     * Example: startIndex 1 replaces the content via diff, 2 appends via diff, and 0 is ignored.
     */
    public void updateFromIndex(int startIndex, @NonNull List<?> newItems) {
        if (startIndex < headerSize) return;

        if (startIndex == headerSize) {
            updateDiff(newItems);
        } else {
            appendDiff(newItems);
        }
    }

    public void setFromIndex(int startIndex, @NonNull List<?> newItems) {
        if (startIndex < headerSize) return;
        if (startIndex == headerSize) {
            replaceAll(newItems);
        } else {
            appendAll(newItems);
        }
    }

    public void updateDiff(@NonNull List<?> newItems) {
        if (items.isEmpty()) {
            replaceAll(newItems);
        } else {
            // The diff needs a fixed old list separate from items, because items is overwritten
            // after the updates are dispatched.
            List<Object> oldItems = new ArrayList<>();
            oldItems.addAll(items);

            List<Object> newestItems = new ArrayList<>();
            newestItems.addAll(newItems);
            if (showFooter) {
                newestItems.add(footer);
            }

            diffCallback.setData(delegateManager, oldItems, newestItems);

            DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this);

            items.clear();
            items.addAll(newestItems);
        }
    }

    /**
     * Example: items [a, b, footer] with newItems [c] and showFooter on become [a, b, c, footer].
     */
    public void appendDiff(@NonNull List<?> newItems) {
        if (items.isEmpty()) {
            appendAll(newItems);
        } else {
            List<Object> originals = new ArrayList<>();
            originals.addAll(items);

            List<Object> mixList = new ArrayList<>();
            mixList.addAll(items);
            mixList.remove(footer);

            mixList.addAll(newItems);
            if (showFooter) {
                mixList.add(footer);
            }

            diffCallback.setData(delegateManager, originals, mixList);

            DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this);

            items.clear();
            items.addAll(mixList);
        }
    }

    public void appendAll(@NonNull List<?> newItems) {
        items.remove(footer);
        items.addAll(newItems);
        updateFooter();

        notifyDataSetChanged();
    }

    public void replaceAll(@NonNull List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        updateFooter();

        notifyDataSetChanged();
    }

    /**
     * Only sets the flag. The footer is added on the next updateFooter call and is removed only by
     * removeFooter.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public void addItem(@NonNull Object item) {
        items.remove(footer);
        items.add(item);
        updateFooter();

        notifyDataSetChanged();
    }

    /**
     * Puts the load-more footer (back) at the end of the list.
     */
    public void addFooter() {
        items.remove(footer);
        items.add(footer);
        notifyDataSetChanged();
    }

    public void removeFooter() {
        items.remove(footer);
        notifyDataSetChanged();
    }

    /**
     * position counts in the list without the footer; a value beyond that list's size makes
     * List.add throw.
     */
    public void insertItem(int position, Object item) {
        items.remove(footer);
        items.add(position, item);
        updateFooter();

        notifyDataSetChanged();
    }

    public void refresh() {
        updateFooter();
        notifyDataSetChanged();
    }

    public void insertAll(int position, @NonNull List<?> items) {
        this.items.remove(footer);
        this.items.addAll(position, items);
        updateFooter();

        notifyDataSetChanged();
    }

    /**
     * Clears the list without notifying the RecyclerView, so the view redraws only on a later
     * notify call.
     */
    public void clearItems() {
        this.items.clear();
    }
}
