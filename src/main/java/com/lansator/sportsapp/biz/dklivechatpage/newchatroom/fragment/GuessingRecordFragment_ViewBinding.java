package com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of GuessingRecordFragment: the views, resources and click handlers its annotations name.
 */
public class GuessingRecordFragment_ViewBinding implements Unbinder {
  private GuessingRecordFragment target;

  @UiThread
  public GuessingRecordFragment_ViewBinding(final GuessingRecordFragment target, View source) {
    this.target = target;

    target.mRecordRecycler = Utils.findRequiredViewAsType(source, R.id.mRecordRecycler, "field 'mRecordRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessingRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordRecycler = null;
  }
}
