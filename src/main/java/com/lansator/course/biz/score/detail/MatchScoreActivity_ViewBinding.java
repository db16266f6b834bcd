/*
 * Wires a MatchScoreActivity to its layout. The constructor finds sixteen views by id and stores
 * fifteen of them in the activity's fields. It gives the attention icon, the live label and the
 * back button click listeners that forward to the activity's onClick. Those three views are kept
 * here so that unbind can remove their listeners after it clears the activity's fields. unbind may
 * run only once.
 */
package com.lansator.course.biz.score.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchScoreActivity_ViewBinding<T extends MatchScoreActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View attentionView;

  private View liveView;

  /**
   * The back button has no field in the activity, so this is the only reference to it.
   */
  private View backView;

  @UiThread
  public MatchScoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.match_score_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.match_score_content_vp, "field 'mContentVp'", ViewPager.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.match_score_title_tv, "field 'mTitleTv'", TextView.class);
    // Found as a plain View first, so the same object can be cast into the field and also given a
    // listener. The message names both the field and the method for the exception thrown when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.match_score_attention_iv, "field 'mAttentionIv' and method 'onClick'");
    target.mAttentionIv = Utils.castView(view, R.id.match_score_attention_iv, "field 'mAttentionIv'", ImageView.class);
    attentionView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one and calls
    // doClick for the rest. doClick passes the clicked view to the activity's onClick, where its
    // id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLeftTeamIv = Utils.findRequiredViewAsType(source, R.id.match_score_left_team_iv, "field 'mLeftTeamIv'", ImageView.class);
    target.mLeftTeamTv = Utils.findRequiredViewAsType(source, R.id.match_score_left_team_tv, "field 'mLeftTeamTv'", TextView.class);
    target.mLeftScoreTv = Utils.findRequiredViewAsType(source, R.id.match_score_left_score_tv, "field 'mLeftScoreTv'", TextView.class);
    target.mGameStatusTv = Utils.findRequiredViewAsType(source, R.id.match_score_game_status_tv, "field 'mGameStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.match_score_live_tv, "field 'mLiveTv' and method 'onClick'");
    target.mLiveTv = Utils.castView(view, R.id.match_score_live_tv, "field 'mLiveTv'", TextView.class);
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mColonTv = Utils.findRequiredViewAsType(source, R.id.match_score_colon_tv, "field 'mColonTv'", TextView.class);
    target.mRightScoreTv = Utils.findRequiredViewAsType(source, R.id.match_score_right_score_tv, "field 'mRightScoreTv'", TextView.class);
    target.mRightTeamIv = Utils.findRequiredViewAsType(source, R.id.match_score_right_team_iv, "field 'mRightTeamIv'", ImageView.class);
    target.mRightTeamTv = Utils.findRequiredViewAsType(source, R.id.match_score_right_team_tv, "field 'mRightTeamTv'", TextView.class);
    target.mHalfScoreTv = Utils.findRequiredViewAsType(source, R.id.match_score_half_score_tv, "field 'mHalfScoreTv'", TextView.class);
    target.mHeaderLayout = Utils.findRequiredView(source, R.id.match_score_header_layout, "field 'mHeaderLayout'");
    // Looked up only for its listener, so the message names just the method.
    view = Utils.findRequiredView(source, R.id.match_score_back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mContentVp = null;
    target.mTitleTv = null;
    target.mAttentionIv = null;
    target.mLeftTeamIv = null;
    target.mLeftTeamTv = null;
    target.mLeftScoreTv = null;
    target.mGameStatusTv = null;
    target.mLiveTv = null;
    target.mColonTv = null;
    target.mRightScoreTv = null;
    target.mRightTeamIv = null;
    target.mRightTeamTv = null;
    target.mHalfScoreTv = null;
    target.mHeaderLayout = null;

    // Clearing the listeners stops later clicks from reaching the activity through the captured
    // target.
    attentionView.setOnClickListener(null);
    attentionView = null;
    liveView.setOnClickListener(null);
    liveView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
