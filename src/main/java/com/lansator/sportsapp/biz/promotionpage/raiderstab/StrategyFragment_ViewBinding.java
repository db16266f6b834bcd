/*
 * Binds StrategyFragment's three views from the inflated layout and attaches debounced click
 * listeners to the two tab layouts, each passing clicks to the fragment's onClick. unbind reverses
 * this: it nulls the fragment's view fields and removes both click listeners.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class StrategyFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private StrategyFragment target;

    /**
     * The tab views are kept here so unbind can remove their click listeners.
     */
    private View recommendLayoutView;
    private View bkLayoutView;

    @UiThread
    public StrategyFragment_ViewBinding(final StrategyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the text names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.recommend_layout, "field 'mRecommendLayout' and method 'onClick'");
        target.mRecommendLayout = Utils.castView(view, R.id.recommend_layout, "field 'mRecommendLayout'", LinearLayout.class);
        recommendLayoutView = view;
        view.setOnClickListener(new StrategyRecommendClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bk_layout, "field 'mBkLayout' and method 'onClick'");
        target.mBkLayout = Utils.castView(view, R.id.bk_layout, "field 'mBkLayout'", LinearLayout.class);
        bkLayoutView = view;
        view.setOnClickListener(new StrategyBkClickListener(this, target));
        // The badge view has no listener, so it needs no stored reference.
        target.mRecommendNewTv = Utils.findRequiredViewAsType(source, R.id.recommend_new_tv, "field 'mRecommendNewTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final StrategyFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRecommendLayout = null;
        target.mBkLayout = null;
        target.mRecommendNewTv = null;

        recommendLayoutView.setOnClickListener(null);
        recommendLayoutView = null;
        bkLayoutView.setOnClickListener(null);
        bkLayoutView = null;
    }
}
