package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of RecommendFilterAdapter.ContentHolder: the views, resources and click handlers its annotations name.
 */
public class RecommendFilterAdapter$ContentHolder_ViewBinding implements Unbinder {
  private RecommendFilterAdapter.ContentHolder target;

  @UiThread
  public RecommendFilterAdapter$ContentHolder_ViewBinding(final RecommendFilterAdapter.ContentHolder target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.textTv = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'textTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFilterAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.textTv = null;
  }
}
