package com.lansator.sportsapp.biz.homepage.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ballMatchFragment: the views, resources and click handlers its annotations name.
 */
public class ballMatchFragment_ViewBinding implements Unbinder {
  private ballMatchFragment target;

  @UiThread
  public ballMatchFragment_ViewBinding(final ballMatchFragment target, View source) {
    this.target = target;
    target.mScheduleList = Utils.findRequiredViewAsType(source, R.id.m_schedule_list, "field 'mScheduleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ballMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScheduleList = null;
  }
}
