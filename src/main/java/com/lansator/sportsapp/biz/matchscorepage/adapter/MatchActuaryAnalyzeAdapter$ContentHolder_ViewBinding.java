package com.lansator.sportsapp.biz.matchscorepage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of MatchActuaryAnalyzeAdapter.ContentHolder: the views, resources and click handlers its annotations name.
 */
public class MatchActuaryAnalyzeAdapter$ContentHolder_ViewBinding implements Unbinder {
  private MatchActuaryAnalyzeAdapter.ContentHolder target;

  @UiThread
  public MatchActuaryAnalyzeAdapter$ContentHolder_ViewBinding(final MatchActuaryAnalyzeAdapter.ContentHolder target, View source) {
    this.target = target;

    target.option1Tv = Utils.findRequiredViewAsType(source, R2.id.option_one_tv, "field 'option1Tv'", TextView.class);
    target.option2Tv = Utils.findRequiredViewAsType(source, R2.id.option_two_tv, "field 'option2Tv'", TextView.class);
    target.option3Tv = Utils.findRequiredViewAsType(source, R2.id.option_three_tv, "field 'option3Tv'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R2.id.middle_view, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchActuaryAnalyzeAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option1Tv = null;
    target.option2Tv = null;
    target.option3Tv = null;
    target.dividerView = null;
  }
}
