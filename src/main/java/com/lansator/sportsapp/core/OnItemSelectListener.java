package com.lansator.sportsapp.core;

/**
 * Told which group of a list was picked, with an optional extra (null when there is none).
 */
public interface OnItemSelectListener<T> {

    void onGroupSelected(T item, Object extra);

    /** The adapters' name for {@link #onGroupSelected}. */
    default void onGroupAction(T item, Object extra) {
        onGroupSelected(item, extra);
    }
}
