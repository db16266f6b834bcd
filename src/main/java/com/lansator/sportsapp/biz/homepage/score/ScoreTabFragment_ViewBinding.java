/*
 * Binds ScoreTabFragment's tab layout, pager and menu icon from the inflated view and wires the
 * icon's click to ScoreTabClickListener; unbind reverses each of these assignments.
 */
package com.lansator.sportsapp.biz.homepage.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bstapplib.R;

public class ScoreTabFragment_ViewBinding implements Unbinder {
  private ScoreTabFragment target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View viewScoreTabMune;

  @UiThread
  public ScoreTabFragment_ViewBinding(final ScoreTabFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", CustomViewPager.class);
    // The findRequired calls throw with the given description if a view id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.score_tab_mune, "field 'score_tab_mune' and method 'onClick'");
    target.score_tab_mune = Utils.castView(view, R.id.score_tab_mune, "field 'score_tab_mune'", ImageView.class);
    viewScoreTabMune = view;
    view.setOnClickListener(new ScoreTabClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreTabFragment target = this.target;
    // A second unbind fails fast instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpage = null;
    target.score_tab_mune = null;

    // Clearing the listener drops the reference from the view back to the fragment.
    viewScoreTabMune.setOnClickListener(null);
    viewScoreTabMune = null;
  }
}
