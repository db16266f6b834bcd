package com.lansator.adapter;

import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;

/**
 * The delegates of one adapter, by view type. An item goes to the first delegate, in view type
 * order, whose isForViewType accepts it.
 */
public class DelegateManager {

    private final SparseArrayCompat<BaseItemDelegate> delegates = new SparseArrayCompat<>();

    /**
     * Adds the delegate under the next free view type.
     */
    public DelegateManager addDelegate(BaseItemDelegate delegate) {
        int viewType = delegates.size();
        while (delegates.get(viewType) != null) {
            viewType++;
        }
        return addDelegate(viewType, delegate);
    }

    public DelegateManager addDelegate(int viewType, BaseItemDelegate delegate) {
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("A delegate is already registered for view type " + viewType);
        }
        delegates.put(viewType, delegate);
        return this;
    }

    /**
     * Adds or replaces the delegate of a view type.
     */
    public DelegateManager putDelegate(int viewType, BaseItemDelegate delegate) {
        delegates.put(viewType, delegate);
        return this;
    }

    public DelegateManager register(BaseItemDelegate delegate) {
        return addDelegate(delegate);
    }

    public SparseArrayCompat<BaseItemDelegate> getDelegates() {
        return delegates;
    }

    public int getItemViewType(Object item) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalStateException("No delegate takes the item " + item);
    }

    @Nullable
    public BaseItemDelegate getDelegate(Object item) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item)) {
                return delegates.valueAt(i);
            }
        }
        return null;
    }

    public BaseItemDelegate getDelegateForViewType(int viewType) {
        return delegates.get(viewType);
    }
}
