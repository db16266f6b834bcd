/*
 * Footer widget that shows one of its loading, error or end-of-list views, or none, according to a
 * Status value. The constructor inflates the layout, applies optional texts and one shared text
 * color from XML attributes, wires the error view's clicks to RetryClickListener and starts in
 * GONE. Callers drive it through setStatus or the static updateStatus. canLoadMore tells paging
 * code whether a new request may start.
 */
package com.lansator.adapterDelegate.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansator.commonlib.R;

public class LoadMoreFooterView extends FrameLayout {

    private TextView errorView;
    private View loadingView;
    private TextView theEndView;
    private Status status;
    /**
     * Package-private so that RetryClickListener can read it on a click; while it is null, taps on
     * the error view do nothing.
     */
    OnRetryListener retryListener;


    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_delegate_load_more, this, true);
        loadingView = findViewById(R.id.loadingView);
        TextView loadingTxt = (TextView) loadingView.findViewById(R.id.text);
        errorView = (TextView) findViewById(R.id.errorView);
        theEndView = (TextView) findViewById(R.id.theEndView);

        TypedArray array = null;
        try {
            array = context.obtainStyledAttributes(attrs, R.styleable.LoadMoreFooterView);
            String loadingTxtStr = array.getString(R.styleable.LoadMoreFooterView_fv_loading_text);
            String errorViewTxtStr = array.getString(R.styleable.LoadMoreFooterView_fv_error_text);
            String theEndViewTxtStr = array.getString(R.styleable.LoadMoreFooterView_fv_end_text);
            // -1 marks an unset color attribute, leaving the layout's own colors in place.
            int lf_color = array.getResourceId(R.styleable.LoadMoreFooterView_fv_lf_color, -1);

            // Missing or empty attribute strings keep the texts defined in the layout.
            if (!TextUtils.isEmpty(loadingTxtStr)) {
                loadingTxt.setText(loadingTxtStr);
            }
            if (!TextUtils.isEmpty(errorViewTxtStr)) {
                errorView.setText(errorViewTxtStr);
            }
            if (!TextUtils.isEmpty(theEndViewTxtStr)) {
                theEndView.setText(theEndViewTxtStr);
            }
            if (lf_color != -1) {
                int color = getResources().getColor(lf_color);
                loadingTxt.setTextColor(color);
                errorView.setTextColor(color);
                theEndView.setTextColor(color);
            }
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            if (array != null) {
                array.recycle();
            }
        }

        errorView.setOnClickListener(new RetryClickListener(this));
        // An initial status is needed because refreshViews switches on status, which is null until
        // set.
        setStatus(Status.GONE);

    }

    private void refreshViews() {
        // After each change at most one of the three views is visible: none for GONE, one for
        // every other status.
        switch (status) {
            case GONE:
                loadingView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                theEndView.setVisibility(GONE);
                break;
            case LOADING:
                loadingView.setVisibility(VISIBLE);
                errorView.setVisibility(GONE);
                theEndView.setVisibility(GONE);
                break;
            case ERROR:
                loadingView.setVisibility(GONE);
                errorView.setVisibility(VISIBLE);
                theEndView.setVisibility(GONE);
                break;
            case THE_END:
                loadingView.setVisibility(GONE);
                errorView.setVisibility(GONE);
                theEndView.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }


    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }


    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        // A null status is ignored, keeping the current state and views.
        if (status == null) {
            return;
        }
        this.status = status;
        refreshViews();
    }

    public static void updateStatus(LoadMoreFooterView loadMoreFooterView, boolean isNextCanLoad, boolean isError) {
        // An error outranks isNextCanLoad. With isError true the result is ERROR; with
        // isNextCanLoad true it is GONE, ready for the next page; with both false it is THE_END. A
        // null footer is skipped.
        if (isError) {
            if (null != loadMoreFooterView) loadMoreFooterView.setStatus(Status.ERROR);
            return;
        }
        if (isNextCanLoad) {
            if (null != loadMoreFooterView) loadMoreFooterView.setStatus(Status.GONE);
        } else {
            if (null != loadMoreFooterView) loadMoreFooterView.setStatus(Status.THE_END);
        }
    }

    public void setTheEndText(CharSequence text) {
        theEndView.setText(text);
    }

    public interface OnRetryListener {
        void onRetry(LoadMoreFooterView loadMoreFooterView);
    }

    public void setOnRetryListener(OnRetryListener listener) {
        retryListener = listener;
    }

    public boolean canLoadMore() {
        // LOADING blocks a second request until the current one reports back, and THE_END stops
        // paging until the status is set again.
        return status == Status.GONE || status == Status.ERROR;
    }


}
