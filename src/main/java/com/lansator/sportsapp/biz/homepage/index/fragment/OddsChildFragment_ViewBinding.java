package com.lansator.sportsapp.biz.homepage.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.course.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;

/**
 * ButterKnife binding of OddsChildFragment: the views, resources and click handlers its annotations name.
 */
public class OddsChildFragment_ViewBinding implements Unbinder {
  private OddsChildFragment target;

  @UiThread
  public OddsChildFragment_ViewBinding(final OddsChildFragment target, View source) {
    this.target = target;
    target.tabTitles = source.getContext().getResources().getStringArray(R.array.match_titles);
    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pagerTitle, "field 'pagerTitle'", PagerTitleStrip.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OddsChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerTitle = null;
    target.recyclerView = null;
    target.rootRl = null;
  }
}
