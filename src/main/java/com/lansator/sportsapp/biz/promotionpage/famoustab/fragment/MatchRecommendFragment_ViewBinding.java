/*
 * Binds the views of a MatchRecommendFragment from an inflated layout and undoes the binding
 * later. The constructor looks up each required view by id, stores it in the fragment's fields,
 * and attaches a debounced click listener to each of the five match filter text views. The binding
 * keeps its own references to those five views so that unbind can detach their listeners. unbind
 * clears every fragment field and listener. It can run only once, because a second call finds
 * target null and throws.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class MatchRecommendFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the binding as already cleared.
     */
    private MatchRecommendFragment target;

    /**
     * These are kept apart from the fragment's fields because unbind nulls those fields first and
     * still needs the views to remove their click listeners.
     */
    private View allView;
    private View match1View;
    private View match2View;
    private View match3View;
    private View moreView;


    @UiThread
    public MatchRecommendFragment_ViewBinding(MatchRecommendFragment target, View source) {
        this.target = target;

        target.mLineView = Utils.findRequiredView(source, R.id.recommend_match_line_view, "field 'mLineView'");
        target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.recommend_match_filter_layout, "field 'mFilterLayout'", LinearLayout.class);
        View view;
        // Each clickable view is looked up once and reused for the cast and the listener. A
        // missing id fails here, and the message names both the field and the method.
        allView = view = Utils.findRequiredView(source, R.id.recommend_match_all_tv, "field 'mMatchAllTv' and method 'onClick'");
        target.mMatchAllTv = Utils.castView(view, R.id.recommend_match_all_tv, "field 'mMatchAllTv'", TextView.class);
        // Each of the five views gets its own listener instance, built from this binding and the
        // target fragment.
        view.setOnClickListener(new MatchRecommendClickListener(this, target));
        match1View = view = Utils.findRequiredView(source, R.id.recommend_match_1_tv, "field 'mMatch1Tv' and method 'onClick'");
        target.mMatch1Tv = Utils.castView(view, R.id.recommend_match_1_tv, "field 'mMatch1Tv'", TextView.class);
        view.setOnClickListener(new MatchRecommendClickListener1(this, target));
        match2View = view = Utils.findRequiredView(source, R.id.recommend_match_2_tv, "field 'mMatch2Tv' and method 'onClick'");
        target.mMatch2Tv = Utils.castView(view, R.id.recommend_match_2_tv, "field 'mMatch2Tv'", TextView.class);
        view.setOnClickListener(new MatchRecommendClickListener2(this, target));
        match3View = view = Utils.findRequiredView(source, R.id.recommend_match_3_tv, "field 'mMatch3Tv' and method 'onClick'");
        target.mMatch3Tv = Utils.castView(view, R.id.recommend_match_3_tv, "field 'mMatch3Tv'", TextView.class);
        view.setOnClickListener(new MatchRecommendClickListener3(this, target));
        moreView = view = Utils.findRequiredView(source, R.id.recommend_match_more_tv, "field 'mMatchMoreTv' and method 'onClick'");
        target.mMatchMoreTv = Utils.castView(view, R.id.recommend_match_more_tv, "field 'mMatchMoreTv'", TextView.class);
        view.setOnClickListener(new MatchRecommendClickListener4(this, target));
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_match_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchRecommendFragment target = this.target;
        // Guards against a second unbind, which would otherwise reach the view references below
        // after they have been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLineView = null;
        target.mFilterLayout = null;
        target.mMatchAllTv = null;
        target.mMatch1Tv = null;
        target.mMatch2Tv = null;
        target.mMatch3Tv = null;
        target.mMatchMoreTv = null;
        target.mRecyclerView = null;
        // Removing the listeners drops each view's reference to a listener that holds the
        // fragment.
        allView.setOnClickListener(null);
        allView = null;
        match1View.setOnClickListener(null);
        match1View = null;
        match2View.setOnClickListener(null);
        match2View = null;
        match3View.setOnClickListener(null);
        match3View = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
