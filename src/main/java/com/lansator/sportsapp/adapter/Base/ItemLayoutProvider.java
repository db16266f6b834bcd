package com.lansator.sportsapp.adapter.Base;

/**
 * Tells a multi-type list which view type an item has and which layout a view type inflates.
 */
public interface ItemLayoutProvider<T> {

    int getLayoutRes(int viewType);

    int getItemType(int position, T item);
}
