package com.lansator.sportsapp.biz.homepage.score.odds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of OddsCompanySettingActivity: the views, resources and click handlers its annotations name.
 */
public class OddsCompanySettingActivity_ViewBinding implements Unbinder {
  private OddsCompanySettingActivity target;

  @UiThread
  public OddsCompanySettingActivity_ViewBinding(final OddsCompanySettingActivity target, View source) {
    this.target = target;
    target.hot_oddscompany = Utils.findRequiredViewAsType(source, R.id.hot_oddscompany, "field 'hot_oddscompany'", RecyclerView.class);
    target.gv_oddscompany = Utils.findRequiredViewAsType(source, R.id.gv_oddscompany, "field 'gv_oddscompany'", RecyclerView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OddsCompanySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot_oddscompany = null;
    target.gv_oddscompany = null;
    target.mToolBar = null;
  }
}
