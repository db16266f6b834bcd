package com.lansator.bst.biz.home.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of MatchListItemDelegate.MatchHolder: the views, resources and click handlers its annotations name.
 */
public class MatchListItemDelegate$MatchHolder_ViewBinding implements Unbinder {
  private MatchListItemDelegate.MatchHolder target;

  @UiThread
  public MatchListItemDelegate$MatchHolder_ViewBinding(final MatchListItemDelegate.MatchHolder target, View source) {
    this.target = target;
    target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'mSelectIv'", ImageView.class);
    target.mLeagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'mLeagueTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mHostIconIv = Utils.findRequiredViewAsType(source, R.id.host_icon_Iv, "field 'mHostIconIv'", ImageView.class);
    target.mHostNameTv = Utils.findRequiredViewAsType(source, R.id.host_name_tv, "field 'mHostNameTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
    target.mOddsInfoTv = Utils.findRequiredViewAsType(source, R.id.odds_info_tv, "field 'mOddsInfoTv'", TextView.class);
    target.mAgainstNameTv = Utils.findRequiredViewAsType(source, R.id.against_name_tv, "field 'mAgainstNameTv'", TextView.class);
    target.mAgainstIconIv = Utils.findRequiredViewAsType(source, R.id.against_icon_iv, "field 'mAgainstIconIv'", ImageView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mLabelFl = Utils.findRequiredViewAsType(source, R.id.label_fl, "field 'mLabelFl'", FrameLayout.class);
    target.mBookTv = Utils.findRequiredViewAsType(source, R.id.book_tv, "field 'mBookTv'", TextView.class);
    target.mLabelContainerLl = Utils.findRequiredViewAsType(source, R.id.label_container_ll, "field 'mLabelContainerLl'", FrameLayout.class);
    target.mExpertLayout = Utils.findRequiredViewAsType(source, R.id.expert_layout, "field 'mExpertLayout'", LinearLayout.class);
    target.mExpertImgIv = Utils.findRequiredViewAsType(source, R.id.expert_img_iv, "field 'mExpertImgIv'", ImageView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchListItemDelegate.MatchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectIv = null;
    target.mLeagueTv = null;
    target.mTimeTv = null;
    target.mHostIconIv = null;
    target.mHostNameTv = null;
    target.mScoreTv = null;
    target.mOddsInfoTv = null;
    target.mAgainstNameTv = null;
    target.mAgainstIconIv = null;
    target.mStatusTv = null;
    target.mLabelFl = null;
    target.mBookTv = null;
    target.mLabelContainerLl = null;
    target.mExpertLayout = null;
    target.mExpertImgIv = null;
    target.mExpertNameTv = null;
  }
}
