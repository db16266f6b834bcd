package com.lansator.sportsapp.biz.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;

/**
 * ButterKnife binding of AskLookersFragment: the views, resources and click handlers its annotations name.
 */
public class AskLookersFragment_ViewBinding implements Unbinder {
  private AskLookersFragment target;

  @UiThread
  public AskLookersFragment_ViewBinding(final AskLookersFragment target, View source) {
    this.target = target;

    target.mCategoryLayout = Utils.findRequiredViewAsType(source, R.id.ask_lookers_category_layout, "field 'mCategoryLayout'", LinearLayout.class);
    target.mExpertTv = Utils.findRequiredViewAsType(source, R.id.ask_lookers_expert_tv, "field 'mExpertTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.ask_lookers_type_tv, "field 'mTypeTv'", TextView.class);
    target.mFilterDivider = Utils.findRequiredView(source, R.id.ask_lookers_filter_divider, "field 'mFilterDivider'");
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ask_lookers_ptr_layout, "field 'mPtrLayout'", MyPtrFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ask_lookers_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskLookersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryLayout = null;
    target.mExpertTv = null;
    target.mTypeTv = null;
    target.mFilterDivider = null;
    target.mPtrLayout = null;
    target.mRecyclerView = null;
  }
}
