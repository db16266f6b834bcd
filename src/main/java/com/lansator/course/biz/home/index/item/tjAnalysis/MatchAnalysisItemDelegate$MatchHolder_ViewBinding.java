/*
 * Binds the nine views of a match-analysis row into the holder's ButterKnife fields: kickoff time,
 * league, both teams' badges and names, the expert avatar strip and its container, and the
 * analysis count. unbind sets them all back to null. The holder's constructor creates this binding
 * through ButterKnife.bind. Each lookup throws if its id is missing from the inflated layout or
 * the view is not of the expected type.
 */
package com.lansator.course.biz.home.index.item.tjAnalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchAnalysisItemDelegate$MatchHolder_ViewBinding<T extends MatchAnalysisItemDelegate.MatchHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MatchAnalysisItemDelegate$MatchHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name only labels the exception raised by findRequiredViewAsType.
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mLeagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'mLeagueTv'", TextView.class);
    target.mHostImgIv = Utils.findRequiredViewAsType(source, R.id.host_img_iv, "field 'mHostImgIv'", ImageView.class);
    target.mHostNameTv = Utils.findRequiredViewAsType(source, R.id.host_name_tv, "field 'mHostNameTv'", TextView.class);
    target.mAwayImgIv = Utils.findRequiredViewAsType(source, R.id.away_img_iv, "field 'mAwayImgIv'", ImageView.class);
    target.mAwayNameTv = Utils.findRequiredViewAsType(source, R.id.away_name_tv, "field 'mAwayNameTv'", TextView.class);
    target.mExpertFl = Utils.findRequiredViewAsType(source, R.id.expert_fl, "field 'mExpertFl'", FrameLayout.class);
    target.mExpertContainer = Utils.findRequiredViewAsType(source, R.id.expert_container, "field 'mExpertContainer'", FrameLayout.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases its view. After this the holder's fields must not be used until
    // the holder is bound again.
    target.mTimeTv = null;
    target.mLeagueTv = null;
    target.mHostImgIv = null;
    target.mHostNameTv = null;
    target.mAwayImgIv = null;
    target.mAwayNameTv = null;
    target.mExpertFl = null;
    target.mExpertContainer = null;
    target.mCountTv = null;

    this.target = null;
  }
}
