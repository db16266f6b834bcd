/*
 * Wraps a LoadingStateView with the views a list screen shows while loading, on error and when
 * empty. StateViewBuilder, or its alias Builder, collects the views and the background colour. Its
 * build fills any missing loading or error view from default layouts, puts a default empty view
 * under key 0 and then constructs the helper. The two listener interfaces add nothing to
 * LoadingStateView.OnRetryListener.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.lansator.bstapplib.R;

/**
 * The loading / empty / error wrapper of LoadingStateView under the names the product and
 * strategy lists use.
 */
public class StateViewHelper extends LoadingStateView {

    public interface StateViewListener extends LoadingStateView.OnRetryListener {
    }

    public interface OnRetryListener extends LoadingStateView.OnRetryListener {
    }

    /**
     * This is the builder's own SparseArray, not a copy, so later putEmptyView or build calls on
     * the same builder change getCount of a helper already built.
     */
    private final SparseArray<View> emptyViews;

    public StateViewHelper(Context context, View loadingView, View errorView, SparseArray<View> emptyViews, int backgroundColor) {
        super(context, loadingView, errorView, emptyViews, backgroundColor);
        this.emptyViews = emptyViews;
    }

    public void showEmpty(String text) {
        showEmptyText(text);
    }

    /**
     * The number of empty views the wrapper can show.
     */
    public int getCount() {
        // Counts distinct keys, so two views put under one index count once; after build the key-0
        // view is always there.
        return emptyViews.size();
    }

    public static class StateViewBuilder {
        private final Context context;
        private final LayoutInflater inflater;
        private final SparseArray<View> emptyViews = new SparseArray<>();
        private View loadingView;
        private View errorView;
        private int backgroundColor;

        public StateViewBuilder(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            // The default is read here, but build uses whatever the field holds at that point, so
            // setBackgroundColor wins in any call order.
            backgroundColor = ContextCompat.getColor(context, R.color.bgColor);
        }

        public StateViewBuilder setErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        public StateViewBuilder setLoadingView(View loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        public StateViewBuilder putEmptyView(View emptyView, int index) {
            emptyViews.put(index, emptyView);
            return this;
        }

        public StateViewBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public StateViewHelper build() {
            if (loadingView == null) {
                loadingView = inflater.inflate(R.layout.view_default_loading, null);
            }
            if (errorView == null) {
                errorView = inflater.inflate(R.layout.view_default_loading_error, null);
            }
            // This runs after the caller's puts, so a view given to putEmptyView under index 0 is
            // replaced by the default.
            emptyViews.put(0, inflater.inflate(R.layout.view_default_loading_empty, null));
            return new StateViewHelper(context, loadingView, errorView, emptyViews, backgroundColor);
        }
    }

    public static class Builder extends StateViewBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
