package com.lansator.bst.biz.match.hotList;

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
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of HotMatchListItemDelegate.MatchHolder: the views, resources and click handlers its annotations name.
 */
public class HotMatchListItemDelegate$MatchHolder_ViewBinding implements Unbinder {
  private HotMatchListItemDelegate.MatchHolder target;

  @UiThread
  public HotMatchListItemDelegate$MatchHolder_ViewBinding(final HotMatchListItemDelegate.MatchHolder target, View source) {
    this.target = target;
    target.mLeagueTv = Utils.findRequiredViewAsType(source, R2.id.league_tv, "field 'mLeagueTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R2.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mHostIconIv = Utils.findRequiredViewAsType(source, R2.id.host_icon_iv, "field 'mHostIconIv'", ImageView.class);
    target.mHostNameTv = Utils.findRequiredViewAsType(source, R2.id.host_name_tv, "field 'mHostNameTv'", TextView.class);
    target.mAwayIconIv = Utils.findRequiredViewAsType(source, R2.id.away_icon_iv, "field 'mAwayIconIv'", ImageView.class);
    target.mAwayNameTv = Utils.findRequiredViewAsType(source, R2.id.away_name_tv, "field 'mAwayNameTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R2.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R2.id.score_tv, "field 'mScoreTv'", TextView.class);
    target.mAttentionIv = Utils.findRequiredViewAsType(source, R2.id.attention_iv, "field 'mAttentionIv'", ImageView.class);
    target.mAttentionFl = Utils.findRequiredViewAsType(source, R2.id.attention_fl, "field 'mAttentionFl'", FrameLayout.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R2.id.content_ll, "field 'mContentLl'", LinearLayout.class);
    target.mTjIv = Utils.findRequiredViewAsType(source, R2.id.tj_iv, "field 'mTjIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotMatchListItemDelegate.MatchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeagueTv = null;
    target.mTimeTv = null;
    target.mHostIconIv = null;
    target.mHostNameTv = null;
    target.mAwayIconIv = null;
    target.mAwayNameTv = null;
    target.mStatusTv = null;
    target.mScoreTv = null;
    target.mAttentionIv = null;
    target.mAttentionFl = null;
    target.mContentLl = null;
    target.mTjIv = null;
  }
}
