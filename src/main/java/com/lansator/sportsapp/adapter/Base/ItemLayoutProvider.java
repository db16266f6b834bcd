package com.lansator.sportsapp.adapter.Base;

/**
 * Tells a multi-type list which view type an item has and which layout a view type inflates.
 * The lists implement it under either of the names older screens use for the two questions, so
 * each name falls back to the next; an implementation gives one name of each kind.
 */
public interface ItemLayoutProvider<T> {

    default int getLayoutRes(int viewType) {
        return getLayoutId(viewType);
    }

    default int getLayoutId(int viewType) {
        return getLayoutResId(viewType);
    }

    default int getLayoutResId(int viewType) {
        return layoutForViewType(viewType);
    }

    default int layoutForViewType(int viewType) {
        throw new IllegalStateException("no layout for view type " + viewType);
    }

    /**
     * The layout of the item at the position; by default the layout of its view type.
     */
    default int getLayoutId(int position, T item) {
        return getLayoutRes(getItemType(position, item));
    }

    default int getItemType(int position, T item) {
        return getItemViewType(position, item);
    }

    default int getItemViewType(int position, T item) {
        return getViewType(position, item);
    }

    default int getViewType(int position, T item) {
        return viewTypeOf(position, item);
    }

    default int viewTypeOf(int position, T item) {
        return 0;
    }

    default int getViewTypeCount() {
        return 1;
    }
}
