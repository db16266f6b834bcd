/*
 * Connects OddsCompanySettingActivity to its layout by looking up the grid and the toolbar into
 * its fields, and throws if either required view is missing. unbind clears both fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.lansator.course.biz.indexScore.odds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class OddsCompanySettingActivity_ViewBinding<T extends OddsCompanySettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OddsCompanySettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gv_oddscompany = Utils.findRequiredViewAsType(source, R.id.gv_oddscompany, "field 'gv_oddscompany'", RecyclerView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.odds_bar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv_oddscompany = null;
    target.mToolBar = null;

    this.target = null;
  }
}
