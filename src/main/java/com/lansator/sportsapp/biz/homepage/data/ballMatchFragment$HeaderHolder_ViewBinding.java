package com.lansator.sportsapp.biz.homepage.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ballMatchFragment.HeaderHolder: the views, resources and click handlers its annotations name.
 */
public class ballMatchFragment$HeaderHolder_ViewBinding implements Unbinder {
  private ballMatchFragment.HeaderHolder target;

  @UiThread
  public ballMatchFragment$HeaderHolder_ViewBinding(final ballMatchFragment.HeaderHolder target, View source) {
    this.target = target;
    target.mMatchList = Utils.findRequiredViewAsType(source, R.id.m_match_list, "field 'mMatchList'", RecyclerView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ballMatchFragment.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatchList = null;
    target.tvTeacher = null;
    target.tvCity = null;
  }
}
