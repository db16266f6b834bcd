package com.lansator.sportsapp.biz.homemenupage.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.course.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * ButterKnife binding of RecommendClubFragment: the views, resources and click handlers its annotations name.
 */
public class RecommendClubFragment_ViewBinding implements Unbinder {
  private RecommendClubFragment target;

  @UiThread
  public RecommendClubFragment_ViewBinding(final RecommendClubFragment target, View source) {
    this.target = target;

    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pagerTitle, "field 'pagerTitle'", PagerTitleStrip.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.tabTitles = res.getStringArray(R.array.expert_question_tab_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendClubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerTitle = null;
    target.recycler = null;
    target.mRefreshLayout = null;
  }
}
