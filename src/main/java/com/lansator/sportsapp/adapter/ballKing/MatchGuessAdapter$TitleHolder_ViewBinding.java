package com.lansator.sportsapp.adapter.ballKing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MatchGuessAdapter.TitleHolder: the views, resources and click handlers its annotations name.
 */
public class MatchGuessAdapter$TitleHolder_ViewBinding implements Unbinder {
  private MatchGuessAdapter.TitleHolder target;

  @UiThread
  public MatchGuessAdapter$TitleHolder_ViewBinding(final MatchGuessAdapter.TitleHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.matchGuessTitleBbg = Utils.findRequiredViewAsType(source, R.id.match_guess_title_bg, "field 'matchGuessTitleBbg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchGuessAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.matchGuessTitleBbg = null;
  }
}
