/*
 * Binds ExpertRecommendFragment's annotated fields to views in its layout and attaches a click
 * listener to each of the three filter tabs. unbind undoes all of it. The constructor finds each
 * view by id under the given root and fails if any is missing. It keeps the three tab views so
 * unbind can detach their listeners.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class ExpertRecommendFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks a binding already released.
     */
    private ExpertRecommendFragment target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View lotteryLayoutView;
    private View leagueLayoutView;
    private View sortLayoutView;

    @UiThread
    public ExpertRecommendFragment_ViewBinding(final ExpertRecommendFragment target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout. The description string
        // names the field, and here also the onClick method, in that error.
        target.mLineView = Utils.findRequiredView(source, R.id.recommend_expert_line_view, "field 'mLineView'");
        view = Utils.findRequiredView(source, R.id.recommend_filter_lottery_layout, "field 'mFilterLotteryLayout' and method 'onClick'");
        target.mFilterLotteryLayout = Utils.castView(view, R.id.recommend_filter_lottery_layout, "field 'mFilterLotteryLayout'", LinearLayout.class);
        lotteryLayoutView = view;
        // Each tab gets its own listener object, built from this binding and the fragment.
        view.setOnClickListener(new ExpertRecommendClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.recommend_filter_league_layout, "field 'mFilterLeagueLayout' and method 'onClick'");
        target.mFilterLeagueLayout = Utils.castView(view, R.id.recommend_filter_league_layout, "field 'mFilterLeagueLayout'", LinearLayout.class);
        leagueLayoutView = view;
        view.setOnClickListener(new ExpertRecommendTabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.recommend_filter_sort_layout, "field 'mFilterSortLayout' and method 'onClick'");
        target.mFilterSortLayout = Utils.castView(view, R.id.recommend_filter_sort_layout, "field 'mFilterSortLayout'", LinearLayout.class);
        sortLayoutView = view;
        view.setOnClickListener(new ExpertRecommendFilterClickListener(this, target));
        // The typed lookup also checks the view's class and throws on a mismatch.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_expert_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.recommend_filter_layout, "field 'mFilterLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertRecommendFragment target = this.target;
        // A second unbind call is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLineView = null;
        target.mFilterLotteryLayout = null;
        target.mFilterLeagueLayout = null;
        target.mFilterSortLayout = null;
        target.mRecyclerView = null;
        target.mFilterLayout = null;

        // Listeners are cleared so the tab views stop referring to the fragment.
        lotteryLayoutView.setOnClickListener(null);
        lotteryLayoutView = null;
        leagueLayoutView.setOnClickListener(null);
        leagueLayoutView = null;
        sortLayoutView.setOnClickListener(null);
        sortLayoutView = null;
    }
}
