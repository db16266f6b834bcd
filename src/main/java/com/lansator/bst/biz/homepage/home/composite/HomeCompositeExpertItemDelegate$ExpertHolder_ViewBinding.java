package com.lansator.bst.biz.homepage.home.composite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of HomeCompositeExpertItemDelegate.ExpertHolder: the views, resources and click handlers its annotations name.
 */
public class HomeCompositeExpertItemDelegate$ExpertHolder_ViewBinding implements Unbinder {
  private HomeCompositeExpertItemDelegate.ExpertHolder target;

  @UiThread
  public HomeCompositeExpertItemDelegate$ExpertHolder_ViewBinding(final HomeCompositeExpertItemDelegate.ExpertHolder target, View source) {
    this.target = target;
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCompositeExpertItemDelegate.ExpertHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mSummaryTv = null;
  }
}
