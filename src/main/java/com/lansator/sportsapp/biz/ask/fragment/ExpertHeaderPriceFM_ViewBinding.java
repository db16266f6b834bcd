package com.lansator.sportsapp.biz.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ExpertHeaderPriceFM: the views, resources and click handlers its annotations name.
 */
public class ExpertHeaderPriceFM_ViewBinding implements Unbinder {
  private ExpertHeaderPriceFM target;

  @UiThread
  public ExpertHeaderPriceFM_ViewBinding(final ExpertHeaderPriceFM target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.priceNoteTv = Utils.findRequiredViewAsType(source, R.id.price_note_tv, "field 'priceNoteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertHeaderPriceFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.priceNoteTv = null;
  }
}
