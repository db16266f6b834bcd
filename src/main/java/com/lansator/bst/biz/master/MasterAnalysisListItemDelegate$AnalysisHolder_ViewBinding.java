package com.lansator.bst.biz.master;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

/**
 * ButterKnife binding of MasterAnalysisListItemDelegate.AnalysisHolder: the views, resources and click handlers its annotations name.
 */
public class MasterAnalysisListItemDelegate$AnalysisHolder_ViewBinding implements Unbinder {
  private MasterAnalysisListItemDelegate.AnalysisHolder target;

  @UiThread
  public MasterAnalysisListItemDelegate$AnalysisHolder_ViewBinding(final MasterAnalysisListItemDelegate.AnalysisHolder target, View source) {
    this.target = target;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", CircleImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mExpertLl = Utils.findRequiredViewAsType(source, R.id.expert_ll, "field 'mExpertLl'", LinearLayout.class);
    target.mMatchTv = Utils.findRequiredViewAsType(source, R.id.match_tv, "field 'mMatchTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterAnalysisListItemDelegate.AnalysisHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mNameTv = null;
    target.mPriceTv = null;
    target.mExpertLl = null;
    target.mMatchTv = null;
  }
}
