package com.lansator.sportsapp.biz.myquestion.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.LoadMoreRecyclerView;

/**
 * ButterKnife binding of NoConsultFM: the views, resources and click handlers its annotations name.
 */
public class NoConsultFM_ViewBinding implements Unbinder {
  private NoConsultFM target;

  @UiThread
  public NoConsultFM_ViewBinding(final NoConsultFM target, View source) {
    this.target = target;

    target.consult_recycerview = Utils.findRequiredViewAsType(source, R.id.consult_recycerview, "field 'consult_recycerview'", LoadMoreRecyclerView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.mNoData, "field 'mNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoConsultFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consult_recycerview = null;
    target.mNoData = null;
  }
}
