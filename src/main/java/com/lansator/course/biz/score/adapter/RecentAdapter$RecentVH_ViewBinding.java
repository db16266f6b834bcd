/*
 * Connects a RecentVH holder to its row layout: the constructor finds seven TextViews by id in the
 * given root view and stores them in the holder's fields, and unbind clears them again. The
 * constructor must run before the holder's fields are read, and unbind may run only once after it.
 */
package com.lansator.course.biz.score.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class RecentAdapter$RecentVH_ViewBinding<T extends RecentAdapter.RecentVH> implements Unbinder {
    protected T target;

    @UiThread
    public RecentAdapter$RecentVH_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is not a TextView; the quoted text
        // names the field in that exception's message.
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.leagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'leagueTv'", TextView.class);
        target.handicapTv = Utils.findRequiredViewAsType(source, R.id.handicap_tv, "field 'handicapTv'", TextView.class);
        target.handicapDescTv = Utils.findRequiredViewAsType(source, R.id.handicap_desc_tv, "field 'handicapDescTv'", TextView.class);
        target.homeTeamTv = Utils.findRequiredViewAsType(source, R.id.home_team_tv, "field 'homeTeamTv'", TextView.class);
        target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
        target.awayTeamTv = Utils.findRequiredViewAsType(source, R.id.away_team_tv, "field 'awayTeamTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.timeTv = null;
        target.leagueTv = null;
        target.handicapTv = null;
        target.handicapDescTv = null;
        target.homeTeamTv = null;
        target.scoreTv = null;
        target.awayTeamTv = null;

        this.target = null;
    }
}
