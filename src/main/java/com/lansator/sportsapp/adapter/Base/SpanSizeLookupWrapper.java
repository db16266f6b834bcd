/*
 * Adapts a GridSpanHelper.SpanSizeCallback into a GridLayoutManager.SpanSizeLookup. Each
 * getSpanSize call is answered by the callback, which also receives the manager and the previous
 * lookup so it can fall back on them.
 */
package com.lansator.sportsapp.adapter.Base;

import android.support.v7.widget.GridLayoutManager;

final class SpanSizeLookupWrapper extends GridLayoutManager.SpanSizeLookup {
    final GridSpanHelper.SpanSizeCallback callback;
    final GridLayoutManager manager;
    final GridLayoutManager.SpanSizeLookup delegate;

    SpanSizeLookupWrapper(GridSpanHelper.SpanSizeCallback callback, GridLayoutManager manager, GridLayoutManager.SpanSizeLookup delegate) {
        this.callback = callback;
        this.manager = manager;
        this.delegate = delegate;
    }

    @Override
    public int getSpanSize(int position) {
        return callback.resolveSpanSize(manager, delegate, position);
    }
}
