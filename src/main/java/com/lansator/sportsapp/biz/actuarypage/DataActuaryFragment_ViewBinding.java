package com.lansator.sportsapp.biz.actuarypage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;

/**
 * Binds the view's fields and click methods to its layout (what ButterKnife.bind looks up); unbind
 * clears them.
 */
public class DataActuaryFragment_ViewBinding implements Unbinder {
  private DataActuaryFragment target;

  private View openTvView;

  private View analysisTvView;

  @UiThread
  public DataActuaryFragment_ViewBinding(final DataActuaryFragment target, View source) {
    this.target = target;

    View view;
    target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'pagerTitle'", PagerTitleStrip.class);
    view = Utils.findRequiredView(source, R.id.open_tv, "field 'openTv' and method 'onClick'");
    target.openTv = view;
    openTvView = view;
    view.setOnClickListener(new FragmentDebounceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.analysis_tv, "method 'onClick'");
    analysisTvView = view;
    view.setOnClickListener(new FragmentDebounceClickListenerB(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DataActuaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerTitle = null;
    target.openTv = null;
    openTvView.setOnClickListener(null);
    openTvView = null;
    analysisTvView.setOnClickListener(null);
    analysisTvView = null;
  }
}
