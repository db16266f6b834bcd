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
 * ButterKnife binding of ShareRecordFM: the views, resources and click handlers its annotations name.
 */
public class ShareRecordFM_ViewBinding implements Unbinder {
  private ShareRecordFM target;

  @UiThread
  public ShareRecordFM_ViewBinding(final ShareRecordFM target, View source) {
    this.target = target;

    target.sharerocord_recyclerview = Utils.findRequiredViewAsType(source, R.id.sharerocord_recyclerview, "field 'sharerocord_recyclerview'", LoadMoreRecyclerView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.mNoData, "field 'mNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordFM target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharerocord_recyclerview = null;
    target.mNoData = null;
  }
}
