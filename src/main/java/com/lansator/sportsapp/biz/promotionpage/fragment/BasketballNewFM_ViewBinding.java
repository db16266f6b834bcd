package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.SpringView;

/**
 * ButterKnife binding of BasketballNewFM: the views, resources and click handlers its annotations name.
 */
public class BasketballNewFM_ViewBinding implements Unbinder {
  private BasketballNewFM target;

  @UiThread
  public BasketballNewFM_ViewBinding(final BasketballNewFM target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballNewFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.springview = null;
  }
}
