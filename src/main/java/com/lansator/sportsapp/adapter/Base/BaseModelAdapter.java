package com.lansator.sportsapp.adapter.Base;

import android.content.Context;

import java.util.List;

/**
 * The multi-type adapter under the name the product and user-centre lists use.
 */
public abstract class BaseModelAdapter<T> extends MultiTypeAdapter<T> {

    /** The rows (the same list as items). */
    protected final List<T> dataList;

    public BaseModelAdapter(Context context, List<T> items, ItemLayoutProvider<T> layoutProvider) {
        super(context, items, layoutProvider);
        this.dataList = items;
    }
}
