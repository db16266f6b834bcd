/*
 * Base activity that overlays state screens (progress, error, network or custom layouts) in a
 * cover layout taken in onCreate. Each show call hides every visible child and makes the cover
 * visible. It then shows the view for the given layout, inflating it only the first time and
 * tagging it with its layout id so later calls reuse it. Error, network and custom views get an
 * HttpBaseActivityClickListener, while hideStateViews and the default onStateViewClick remove the
 * overlay. contentLayout2 is null until onCreate runs, so the show and hide methods need onCreate
 * first.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;

public abstract class HttpBaseActivity extends AbstractActivity {

    protected static final int TYPE_PROGRESS = 1;
    protected static final int TYPE_ERROR = 2;
    protected static final int TYPE_NETWORK = 3;
    protected static final int TYPE_CUSTOM = 4;
    /**
     * Holds one child per state layout id shown so far; children are hidden, never removed.
     */
    private RelativeLayout contentLayout2;


    private View inflateView(@LayoutRes int id, ViewGroup parent) {
        return LayoutInflater.from(this).inflate(id, parent, false);
    }

    private void showState(@LayoutRes int layoutResId, int type) {
        hideStateViews();
        contentLayout2.setVisibility(View.VISIBLE);
        View itemView = contentLayout2.findViewWithTag(layoutResId);
        if (itemView == null) {
            // Inflated with attachToRoot false, so the parent only supplies layout params and
            // addView below does the attaching.
            itemView = inflateView(layoutResId, contentLayout2);
            contentLayout2.addView(itemView);
            // tag the state view so findViewWithTag can reuse it next time
            itemView.setTag(layoutResId);
        } else {
            itemView.setVisibility(View.VISIBLE);
        }
        // TYPE_PROGRESS falls through with no listener, so a progress view gets none here; a
        // reused view keeps any listener it got earlier.
        switch (type) {
            case TYPE_NETWORK:
            case TYPE_ERROR:
            case TYPE_CUSTOM:
                itemView.setOnClickListener(new HttpBaseActivityClickListener(this));
                break;
        }
    }

    /**
     * Default handling only hides the overlay; subclasses can override it.
     */
    protected void onStateViewClick(View view) {
        hideStateViews();
    }


    protected void hideStateViews() {
        // The loop also sets each visible child GONE, so when the cover is shown again only the
        // newly requested view is visible.
        contentLayout2.setVisibility(View.GONE);
        int count = contentLayout2.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = contentLayout2.getChildAt(i);
            if (itemView.getVisibility() == View.VISIBLE) {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentLayout2 = getCoverLayout();
        // The cover gets match-parent params from createCoverLayoutParams, which subclasses can
        // override.
        contentLayout2.setLayoutParams(createCoverLayoutParams());
        setRootTransparent();
        hideTitleLayout();

    }

    protected void showCustomState(@LayoutRes int layoutResId) {
        showState(layoutResId, TYPE_CUSTOM);
    }

    protected RelativeLayout.LayoutParams createCoverLayoutParams() {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    protected void showNetworkState(@LayoutRes int layoutResId) {
        showState(layoutResId, TYPE_NETWORK);
    }

    protected void showDefaultNetworkState() {
        showNetworkState(R.layout.default_network);
    }

    protected void showErrorState(@LayoutRes int layoutResId) {
        showState(layoutResId, TYPE_ERROR);
    }

    protected void showDefaultErrorState() {
        showErrorState(R.layout.default_error);
    }

    protected void showProgressState(@LayoutRes int layoutResId) {
        showState(layoutResId, TYPE_PROGRESS);
    }

    protected void refreshContentLayout() {
        contentLayout2.requestLayout();
    }

    protected void showDefaultProgressState() {
        showProgressState(R.layout.default_progress);
    }
}
