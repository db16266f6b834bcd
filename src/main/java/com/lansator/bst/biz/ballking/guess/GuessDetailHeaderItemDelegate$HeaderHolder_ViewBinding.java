package com.lansator.bst.biz.ballking.guess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of GuessDetailHeaderItemDelegate.HeaderHolder: the views, resources and click handlers its annotations name.
 */
public class GuessDetailHeaderItemDelegate$HeaderHolder_ViewBinding implements Unbinder {
  private GuessDetailHeaderItemDelegate.HeaderHolder target;

  @UiThread
  public GuessDetailHeaderItemDelegate$HeaderHolder_ViewBinding(final GuessDetailHeaderItemDelegate.HeaderHolder target, View source) {
    this.target = target;
    target.mPineappleTv = Utils.findRequiredViewAsType(source, R.id.pineapple_tv, "field 'mPineappleTv'", TextView.class);
    target.mChangeScoreLl = Utils.findRequiredViewAsType(source, R.id.change_score_ll, "field 'mChangeScoreLl'", LinearLayout.class);
    target.mStoreTv = Utils.findRequiredViewAsType(source, R.id.store_tv, "field 'mStoreTv'", TextView.class);
    target.mRankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'mRankTv'", TextView.class);
    target.mNewsVf = Utils.findRequiredViewAsType(source, R.id.news_vf, "field 'mNewsVf'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessDetailHeaderItemDelegate.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPineappleTv = null;
    target.mChangeScoreLl = null;
    target.mStoreTv = null;
    target.mRankTv = null;
    target.mNewsVf = null;
  }
}
