/*
 * Connects a MatchResultAnalysisFragment to the views of its inflated layout using ButterKnife's
 * Utils helpers. The constructor looks up each required view in source by id, casts it to the
 * field's widget type and stores it on the target. It also attaches a debounced click listener to
 * the title text view that forwards to target.onClick. The binding keeps the target and the title
 * view so that unbind can later null every bound field, detach that listener and mark itself
 * cleared. Construction runs on the UI thread once the layout exists, and unbind may run only
 * once; a second call throws.
 */
package com.lansator.course.biz.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

/**
 * Binds the views and click handler of {@link MatchResultAnalysisFragment}.
 */
public class MatchResultAnalysisFragment_ViewBinding<T extends MatchResultAnalysisFragment> implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * Held only so unbind can remove the click listener set on the title view.
     */
    private View titleView;

    @UiThread
    public MatchResultAnalysisFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the id is absent or
        // the view has another type, so a layout change that drops or retypes any of these views
        // breaks binding at construction.
        target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
        View view;
        // The title view is looked up once and serves both the field and the click handler, which
        // is why finding and casting are separate steps here.
        view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onClick'");
        target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        titleView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps on
        // the title reach target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rankRecyclerView = Utils.findRequiredViewAsType(source, R.id.rank_recycler_view, "field 'rankRecyclerView'", RecyclerView.class);
        target.hisRecyclerView = Utils.findRequiredViewAsType(source, R.id.his_recycler_view, "field 'hisRecyclerView'", RecyclerView.class);
        target.hisBox = Utils.findRequiredViewAsType(source, R.id.his_box, "field 'hisBox'", CheckBox.class);
        target.injuredHomeTeamTv = Utils.findRequiredViewAsType(source, R.id.injured_home_team_tv, "field 'injuredHomeTeamTv'", TextView.class);
        target.injuredAwayTeamTv = Utils.findRequiredViewAsType(source, R.id.injured_away_team_tv, "field 'injuredAwayTeamTv'", TextView.class);
        target.injuredHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.injured_home_recycler_view, "field 'injuredHomeRecyclerView'", RecyclerView.class);
        target.injuredAwayRecyclerView = Utils.findRequiredViewAsType(source, R.id.injured_away_recycler_view, "field 'injuredAwayRecyclerView'", RecyclerView.class);
        target.injuredTitleLl = Utils.findRequiredViewAsType(source, R.id.injured_title_ll, "field 'injuredTitleLl'", LinearLayout.class);
        target.recentRecordBox = Utils.findRequiredViewAsType(source, R.id.recent_record_box, "field 'recentRecordBox'", CheckBox.class);
        target.sameHomeVisitBox = Utils.findRequiredViewAsType(source, R.id.same_home_visit_box, "field 'sameHomeVisitBox'", CheckBox.class);
        target.recentHomeTeamRb = Utils.findRequiredViewAsType(source, R.id.recent_home_team_rb, "field 'recentHomeTeamRb'", RadioButton.class);
        target.recentVisitTeamRb = Utils.findRequiredViewAsType(source, R.id.recent_visit_team_rb, "field 'recentVisitTeamRb'", RadioButton.class);
        target.recentRg = Utils.findRequiredViewAsType(source, R.id.recent_rg, "field 'recentRg'", RadioGroup.class);
        target.recentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recent_recycler_view, "field 'recentRecyclerView'", RecyclerView.class);
        target.futureRecyclerView = Utils.findRequiredViewAsType(source, R.id.future_recycler_view, "field 'futureRecyclerView'", RecyclerView.class);
        target.rankTitleLl = Utils.findRequiredViewAsType(source, R.id.rank_title_ll, "field 'rankTitleLl'", LinearLayout.class);
        target.hisTitleLl = Utils.findRequiredViewAsType(source, R.id.his_title_ll, "field 'hisTitleLl'", LinearLayout.class);
        target.recentTitleLl = Utils.findRequiredViewAsType(source, R.id.recent_title_ll, "field 'recentTitleLl'", LinearLayout.class);
        target.futureTitleLl = Utils.findRequiredViewAsType(source, R.id.future_title_ll, "field 'futureTitleLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind; this.target is nulled only at the end, so the check sees
        // null only after a complete unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rootFl = null;
        target.titleTv = null;
        target.rankRecyclerView = null;
        target.hisRecyclerView = null;
        target.hisBox = null;
        target.injuredHomeTeamTv = null;
        target.injuredAwayTeamTv = null;
        target.injuredHomeRecyclerView = null;
        target.injuredAwayRecyclerView = null;
        target.injuredTitleLl = null;
        target.recentRecordBox = null;
        target.sameHomeVisitBox = null;
        target.recentHomeTeamRb = null;
        target.recentVisitTeamRb = null;
        target.recentRg = null;
        target.recentRecyclerView = null;
        target.futureRecyclerView = null;
        target.rankTitleLl = null;
        target.hisTitleLl = null;
        target.recentTitleLl = null;
        target.futureTitleLl = null;

        // The anonymous listener captured target, so removing it from the view breaks the link
        // from the view back to the fragment.
        titleView.setOnClickListener(null);
        titleView = null;

        this.target = null;
    }
}
