/*
 * Does ButterKnife's view binding for ActuarialAnalysisFragment by hand. The constructor looks up
 * each required view by id into the fragment's fields and attaches click listeners to the league
 * and date containers, and unbind reverses all of it. Each instance can be unbound once, and a
 * second unbind throws IllegalStateException.
 */
package com.lansator.bst.biz.homepage.actuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.dataActuary.DataActuaryFeeLayout;

public class ActuarialAnalysisFragment_ViewBinding implements Unbinder {
    private ActuarialAnalysisFragment target;

    private View leagueView;
    private View dateView;

    @UiThread
    public ActuarialAnalysisFragment_ViewBinding(final ActuarialAnalysisFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when an id is missing or has
        // another type, so a layout mismatch surfaces at bind time.
        target.mNumberActuaryTv = Utils.findRequiredViewAsType(source, R.id.number_actuary_tv, "field 'mNumberActuaryTv'", TextView.class);
        target.mTopInfoView = Utils.findRequiredViewAsType(source, R.id.top_info_view, "field 'mTopInfoView'", LinearLayout.class);
        target.mLeagueFilterTv = Utils.findRequiredViewAsType(source, R.id.league_filter_tv, "field 'mLeagueFilterTv'", TextView.class);
        target.mDateFilterTv = Utils.findRequiredViewAsType(source, R.id.date_filter_tv, "field 'mDateFilterTv'", TextView.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayoutCompat.class);
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
        target.mListFl = Utils.findRequiredViewAsType(source, R.id.list_fl, "field 'mListFl'", FrameLayout.class);
        target.mFeedLayout = Utils.findRequiredViewAsType(source, R.id.feed_layout, "field 'mFeedLayout'", DataActuaryFeeLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);

        leagueView = Utils.findRequiredView(source, R.id.league_fl, "method 'onViewClicked'");
        // The league container's tap goes through BindingClickListener to onViewClicked. The date
        // container gets an ActuarialViewClickListener.
        leagueView.setOnClickListener(new BindingClickListener(this, target));

        dateView = Utils.findRequiredView(source, R.id.date_fl, "method 'onViewClicked'");
        dateView.setOnClickListener(new ActuarialViewClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // A null target marks a binding that was already undone. Clearing it before touching the
        // views makes a second call throw.
        ActuarialAnalysisFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields and removing both listeners releases the old view tree.
        // Any later use of these fields in the fragment fails.
        target.mNumberActuaryTv = null;
        target.mTopInfoView = null;
        target.mLeagueFilterTv = null;
        target.mDateFilterTv = null;
        target.mFilterLl = null;
        target.mListRv = null;
        target.mListFl = null;
        target.mFeedLayout = null;
        target.mRefreshLayout = null;

        leagueView.setOnClickListener(null);
        leagueView = null;
        dateView.setOnClickListener(null);
        dateView = null;
    }
}
