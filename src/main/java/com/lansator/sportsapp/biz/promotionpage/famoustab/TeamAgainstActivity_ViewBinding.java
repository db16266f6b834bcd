package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.course.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of TeamAgainstActivity: the views, resources and click handlers its annotations name.
 */
public class TeamAgainstActivity_ViewBinding implements Unbinder {
  private TeamAgainstActivity target;

  @UiThread
  public TeamAgainstActivity_ViewBinding(final TeamAgainstActivity target, View source) {
    this.target = target;

    target.head_view = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'head_view'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.title_strip, "field 'pagerTitle'", PagerTitleStrip.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.tabTitles = res.getStringArray(R.array.ball_king_game_list_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAgainstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_view = null;
    target.mAppBarLayout = null;
    target.pagerTitle = null;
    target.refreshLayout = null;
  }
}
