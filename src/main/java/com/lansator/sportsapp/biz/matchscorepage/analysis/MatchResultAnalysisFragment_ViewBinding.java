/*
 * Binds the analysis fragment's layout views into its fields by resource id and puts a debounced
 * click handler on the title, following ButterKnife's Unbinder contract. The constructor looks up
 * each required view, casts it to the field's widget type and assigns it. Unbind later clears
 * those fields and detaches the title listener. The binding holds its target reference until
 * unbind, so it can be unbound only once, and both steps are marked for the UI thread.
 */
package com.lansator.sportsapp.biz.matchscorepage.analysis;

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
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class MatchResultAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, and that null also marks the
   * binding as already unbound.
   */
  private MatchResultAnalysisFragment target;

  /**
   * Title view kept separately so unbind can remove the click listener set on it, even after the
   * target's titleTv field is cleared.
   */
  private View titleView;

  /**
   * Must run on the UI thread, with source being the inflated layout root. A missing id or a view
   * of the wrong type makes the ButterKnife lookup throw, and the message names the field.
   */
  @UiThread
  public MatchResultAnalysisFragment_ViewBinding(
      final MatchResultAnalysisFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for each lookup before being cast into the matching field.
    View view;
    view = Utils.findRequiredView(source, R.id.root_fl, "field 'rootFl'");
    target.rootFl = Utils.castView(view, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onClick'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Remembered here because unbind needs this exact view to clear its listener.
    titleView = view;
    // Clicks go through the debounced listener, which forwards them to the fragment's onClick;
    // ButterKnife's debouncing drops rapid repeat taps.
    view.setOnClickListener(new TitleDebouncedClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rank_recycler_view, "field 'rankRecyclerView'");
    target.rankRecyclerView = Utils.castView(view, R.id.rank_recycler_view, "field 'rankRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.his_recycler_view, "field 'hisRecyclerView'");
    target.hisRecyclerView = Utils.castView(view, R.id.his_recycler_view, "field 'hisRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.his_box, "field 'hisBox'");
    target.hisBox = Utils.castView(view, R.id.his_box, "field 'hisBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.injured_home_team_tv, "field 'injuredHomeTeamTv'");
    target.injuredHomeTeamTv = Utils.castView(view, R.id.injured_home_team_tv, "field 'injuredHomeTeamTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.injured_away_team_tv, "field 'injuredAwayTeamTv'");
    target.injuredAwayTeamTv = Utils.castView(view, R.id.injured_away_team_tv, "field 'injuredAwayTeamTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.injured_home_recycler_view, "field 'injuredHomeRecyclerView'");
    target.injuredHomeRecyclerView = Utils.castView(view, R.id.injured_home_recycler_view, "field 'injuredHomeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.injured_away_recycler_view, "field 'injuredAwayRecyclerView'");
    target.injuredAwayRecyclerView = Utils.castView(view, R.id.injured_away_recycler_view, "field 'injuredAwayRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.injured_title_ll, "field 'injuredTitleLl'");
    target.injuredTitleLl = Utils.castView(view, R.id.injured_title_ll, "field 'injuredTitleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recent_record_box, "field 'recentRecordBox'");
    target.recentRecordBox = Utils.castView(view, R.id.recent_record_box, "field 'recentRecordBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.same_home_visit_box, "field 'sameHomeVisitBox'");
    target.sameHomeVisitBox = Utils.castView(view, R.id.same_home_visit_box, "field 'sameHomeVisitBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.recent_home_team_rb, "field 'recentHomeTeamRb'");
    target.recentHomeTeamRb = Utils.castView(view, R.id.recent_home_team_rb, "field 'recentHomeTeamRb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.recent_visit_team_rb, "field 'recentVisitTeamRb'");
    target.recentVisitTeamRb = Utils.castView(view, R.id.recent_visit_team_rb, "field 'recentVisitTeamRb'", RadioButton.class);
    // recentRg is the group whose checked id the recent-team toggle listeners read to choose home
    // or away.
    view = Utils.findRequiredView(source, R.id.recent_rg, "field 'recentRg'");
    target.recentRg = Utils.castView(view, R.id.recent_rg, "field 'recentRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.recent_recycler_view, "field 'recentRecyclerView'");
    target.recentRecyclerView = Utils.castView(view, R.id.recent_recycler_view, "field 'recentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.future_recycler_view, "field 'futureRecyclerView'");
    target.futureRecyclerView = Utils.castView(view, R.id.future_recycler_view, "field 'futureRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rank_title_ll, "field 'rankTitleLl'");
    target.rankTitleLl = Utils.castView(view, R.id.rank_title_ll, "field 'rankTitleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.his_title_ll, "field 'hisTitleLl'");
    target.hisTitleLl = Utils.castView(view, R.id.his_title_ll, "field 'hisTitleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.recent_title_ll, "field 'recentTitleLl'");
    target.recentTitleLl = Utils.castView(view, R.id.recent_title_ll, "field 'recentTitleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.future_title_ll, "field 'futureTitleLl'");
    target.futureTitleLl = Utils.castView(view, R.id.future_title_ll, "field 'futureTitleLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copy to a local first, so the field can be cleared before the view fields are nulled.
    MatchResultAnalysisFragment target = this.target;
    // A second unbind call fails here instead of touching a fragment that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be released while the fragment lives
    // on; any code that reads these fields afterward sees null.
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

    // Detach the listener so the view no longer holds the binding and the fragment through it.
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
