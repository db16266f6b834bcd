/*
 * Wraps a content view in a FrameLayout that stacks the content, a loading view, an error view and
 * a layer of state views, and switches which one is visible. The Builder fills in default loading,
 * error and empty layouts, and the empty layout always sits at key 0, whose text and logo the
 * showEmpty methods update. wrapContent, or a helper that calls it, must run before any show
 * method, because hiding the layers needs the empty layer that wrapContent creates. Clicking the
 * error view, its text or the key-0 empty view switches to loading and calls the retry listener.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bstapplib.R;

public class LoadingStateView implements View.OnClickListener {
    /**
     * State views keyed by id, all placed inside emptyLayout. Key 0 holds the default empty view.
     */
    private SparseArray<View> stateViews;
    private View errorView;
    private View loadingView;
    private Context context;
    private LayoutInflater inflater;
    private OnRetryListener retryListener;
    private TextView errorText, emptyText;
    private ImageView emptyLogo;
    private int backgroundColor;
    /**
     * The last state shown. It starts as STATE_CONTENT even before anything is wrapped.
     */
    private int state = STATE_CONTENT;
    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;
    private View contentView;
    private FrameLayout contentLayout;
    private FrameLayout emptyLayout;

    public LoadingStateView(Context context, View loadingView, View errorView, SparseArray<View> stateViews, int backgroundColor) {
        this.context = context;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.stateViews = stateViews;
        inflater = LayoutInflater.from(context);
        this.backgroundColor = backgroundColor;
        // Key 0 must be present. build always puts the default empty layout there, replacing any
        // view put at 0.
        View emptyEntry = stateViews.get(0);
        emptyText = (TextView) emptyEntry.findViewById(R.id.default_load_empty_text_tv);
        emptyLogo = (ImageView) emptyEntry.findViewById(R.id.default_load_empty_logo_iv);
        errorText = (TextView) errorView.findViewById(R.id.default_load_error_text);
        emptyEntry.setOnClickListener(this);
    }


    /**
     * contentView is not hidden here. When the loading, error or empty layer is shown, it covers
     * the content, because wrapContent adds that layer after the content and paints it with the
     * background colour.
     */
    private void hideAllViews() {
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        for (int i = 0; i < stateViews.size(); i++)
            stateViews.get(stateViews.keyAt(i)).setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    public View inflateState(int layoutId, boolean show) {
        View view = inflater.inflate(layoutId, null);
        return wrapContent(view, show);
    }

    public void showErrorText(String errorText) {
        // A null message keeps the current error text.
        if (errorText != null)
            this.errorText.setText(errorText);
        hideAllViews();
        errorView.setVisibility(View.VISIBLE);
        // The error view and its text both send clicks to onClick, which retries.
        errorView.setOnClickListener(this);
        this.errorText.setOnClickListener(this);
        state = STATE_ERROR;
    }

    public void showContent() {
        hideAllViews();
        contentView.setVisibility(View.VISIBLE);
        state = STATE_CONTENT;
    }

    public void showEmpty() {
        showEmptyText(null);
    }

    public void showError() {
        showErrorText(null);
    }

    public void showLoading() {
        hideAllViews();
        loadingView.setVisibility(View.VISIBLE);
        state = STATE_LOADING;
    }

    @Override
    public void onClick(View v) {
        // Loading is shown before onRetry, so a listener that finishes at once can switch straight
        // to content or error.
        showLoading();
        if (retryListener != null)
            retryListener.onRetry();
    }

    /**
     * Call once per instance. Each call adds the same loading, error and state views to a new
     * layout, and Android throws IllegalStateException for a child that already has a parent.
     */
    public View wrapContent(View content, boolean show) {
        contentView = content;
        contentLayout = new FrameLayout(context);
        emptyLayout = new FrameLayout(context);
        contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The clickable empty layer takes touches so they do not reach the content underneath.
        emptyLayout.setClickable(true);
        emptyLayout.setBackgroundColor(backgroundColor);
        loadingView.setBackgroundColor(backgroundColor);
        errorView.setBackgroundColor(backgroundColor);

        // If the content is already attached, the wrapper takes its place at the same index with
        // its layout params. For example, content at index 2 of its parent is replaced by
        // contentLayout at index 2.
        ViewGroup rootView = (ViewGroup) content.getParent();
        int index = -1;
        if (rootView != null) {
            index = rootView.indexOfChild(content);
            rootView.removeViewAt(index);
            contentLayout.setLayoutParams(content.getLayoutParams());
        }

        // The order of adding sets the stacking: content at the bottom and emptyLayout on top.
        contentLayout.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout.addView(loadingView);
        contentLayout.addView(errorView);
        contentLayout.addView(emptyLayout);
        for (int i = 0; i < stateViews.size(); i++)
            emptyLayout.addView(stateViews.get(stateViews.keyAt(i)));

        if (rootView != null)
            rootView.addView(contentLayout, index);
        // show true starts on the content. false, as wrapView and inflateView pass, starts on
        // loading.
        if (show)
            showContent();
        else
            showLoading();
        return contentLayout;
    }

    public void showEmptyView(int viewId) {
        hideAllViews();
        emptyLayout.setVisibility(View.VISIBLE);
        // The layers are hidden before the id is checked, so an unknown id throws after everything
        // but the content has been hidden.
        View view = stateViews.get(viewId);
        if (view == null)
            throw new IllegalArgumentException("no such empty view with id :" + viewId);
        view.setVisibility(View.VISIBLE);
        state = STATE_EMPTY;
    }

    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    public View wrapView(View view) {
        return wrapContent(view, false);
    }

    public View inflateView(int layoutId) {
        return inflateState(layoutId, false);
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * A null text or a resId of 0 keeps the current text or logo. For example, showEmpty passes
     * null and 0 and shows the key-0 view unchanged.
     */
    public void showEmptyWithLogo(String emptyText, int resId) {
        if (emptyText != null)
            this.emptyText.setText(emptyText);
        if (resId != 0)
            emptyLogo.setImageResource(resId);
        showEmptyView(0);
    }

    public void showEmptyText(String text) {
        showEmptyWithLogo(text, 0);
    }



    public int getState() {
        return state;
    }

    public interface OnRetryListener {
        void onRetry();
    }

    public static class Builder {
        private View loadingView;
        private View errorView;
        private Context context;
        private SparseArray<View> emptyViews;
        private LayoutInflater inflater;
        private int backgroundColor;

        public Builder(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            emptyViews = new SparseArray<>();
            // Defaults to the app's bgColor, which wrapContent paints on the loading, error and
            // empty layers.
            backgroundColor = ContextCompat.getColor(context, R.color.bgColor);
        }

        public Builder setErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        public Builder setLoadingView(View loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        /**
         * A view put at index 0 is replaced by the default empty layout when build runs.
         */
        public Builder putEmptyView(View emptyView, int index) {
            this.emptyViews.put(index, emptyView);
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }


        public LoadingStateView build() {
            if (this.loadingView == null)
                loadingView = inflater.inflate(R.layout.view_default_loading, null);
            if (this.errorView == null)
                errorView = inflater.inflate(R.layout.view_default_loading_error, null);
            emptyViews.put(0, inflater.inflate(R.layout.view_default_loading_empty, null));
            return new LoadingStateView(context, loadingView, errorView, emptyViews, backgroundColor);
        }
    }
}
