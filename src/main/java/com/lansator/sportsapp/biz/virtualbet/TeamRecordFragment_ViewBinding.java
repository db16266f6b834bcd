package com.lansator.sportsapp.biz.virtualbet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of TeamRecordFragment: the views, resources and click handlers its annotations name.
 */
public class TeamRecordFragment_ViewBinding implements Unbinder {
  private TeamRecordFragment target;

  @UiThread
  public TeamRecordFragment_ViewBinding(final TeamRecordFragment target, View source) {
    this.target = target;

    target.historyScoreLl = Utils.findRequiredViewAsType(source, R.id.ll_history_score, "field 'historyScoreLl'", LinearLayout.class);
    target.tenMatchLl = Utils.findRequiredViewAsType(source, R.id.ll_ten_match, "field 'tenMatchLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_team_record, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyScoreLl = null;
    target.tenMatchLl = null;
    target.recyclerView = null;
  }
}
