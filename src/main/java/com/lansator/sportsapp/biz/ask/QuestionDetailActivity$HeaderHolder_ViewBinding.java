/*
 * Binds the question header's views into a QuestionDetailActivity.HeaderHolder and wires its
 * clickable views to listener objects. The constructor looks up each view by id in the inflated
 * header, casts it to the field's type and stores it on the holder. For the five clickable views
 * it also keeps the view here and sets a listener. unbind reverses this: it nulls the holder
 * fields, detaches every kept listener, and may be called only once per binding.
 */
package com.lansator.sportsapp.biz.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

public class QuestionDetailActivity$HeaderHolder_ViewBinding implements Unbinder {
  private QuestionDetailActivity.HeaderHolder target;

  /**
   * The clickable views are kept here, apart from the holder, so unbind can still clear their
   * listeners after the holder fields are nulled.
   */
  private View expertAvatarView;

  private View tipView;

  private View playView;

  private View commentView;

  private View likeCountView;

  /**
   * The required lookups throw IllegalStateException naming the quoted field when an id is missing
   * from source, so the header layout must contain every id listed here. The description strings
   * only feed that message.
   */
  @UiThread
  public QuestionDetailActivity$HeaderHolder_ViewBinding(
      final QuestionDetailActivity.HeaderHolder target, View source) {
    this.target = target;

    View view;
    target.mUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.question_detail_user_avatar_iv, "field 'mUserAvatarIv'", CircleImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.question_detail_user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.question_detail_time_tv, "field 'mTimeTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.question_detail_content_tv, "field 'mContentTv'", TextView.class);
    // Clickable views are first found as a plain View, so the same reference can be stored for
    // unbind and given a listener alongside the typed cast.
    view = Utils.findRequiredView(source, R.id.question_detail_expert_avatar_iv, "field 'mExpertAvatarIv' and method 'onClick'");
    target.mExpertAvatarIv = Utils.castView(view, R.id.question_detail_expert_avatar_iv, "field 'mExpertAvatarIv'", CircleImageView.class);
    expertAvatarView = view;
    view.setOnClickListener(new HeaderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.question_detail_play_tv, "field 'mPlayTv' and method 'onClick'");
    target.mPlayTv = Utils.castView(view, R.id.question_detail_play_tv, "field 'mPlayTv'", TextView.class);
    playView = view;
    // The play and comment listeners both call holder.onClick, which decides the action from
    // view.getId(), so neither listener needs to know which button it serves.
    view.setOnClickListener(new HeaderPlayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.question_detail_comment_btn, "field 'mCommentBtn' and method 'onClick'");
    target.mCommentBtn = Utils.castView(view, R.id.question_detail_comment_btn, "field 'mCommentBtn'", ImageButton.class);
    commentView = view;
    view.setOnClickListener(new HeaderCommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.question_detail_tip_btn, "field 'mTipBtn' and method 'onClick'");
    target.mTipBtn = Utils.castView(view, R.id.question_detail_tip_btn, "field 'mTipBtn'", ImageButton.class);
    tipView = view;
    view.setOnClickListener(new HeaderClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.question_detail_like_count_tv, "field 'mLikeCountTv' and method 'onClick'");
    target.mLikeCountTv = Utils.castView(view, R.id.question_detail_like_count_tv, "field 'mLikeCountTv'", TextView.class);
    likeCountView = view;
    view.setOnClickListener(new HeaderBindClickListener(this, target));
    target.mPlayTimesTv = Utils.findRequiredViewAsType(source, R.id.question_detail_play_times_tv, "field 'mPlayTimesTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.question_detail_price_tv, "field 'mPriceTv'", TextView.class);
    target.mMediaLengthTv = Utils.findRequiredViewAsType(source, R.id.question_detail_media_length_tv, "field 'mMediaLengthTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailActivity.HeaderHolder target = this.target;
    // Clearing target before anything else makes a second call throw instead of running on already
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvatarIv = null;
    target.mUserNameTv = null;
    target.mTimeTv = null;
    target.mContentTv = null;
    target.mExpertAvatarIv = null;
    target.mPlayTv = null;
    target.mCommentBtn = null;
    target.mTipBtn = null;
    target.mLikeCountTv = null;
    target.mPlayTimesTv = null;
    target.mPriceTv = null;
    target.mMediaLengthTv = null;

    // Listeners are removed through the kept views rather than the holder fields nulled above, so
    // the views stop calling back into the holder.
    expertAvatarView.setOnClickListener(null);
    expertAvatarView = null;
    playView.setOnClickListener(null);
    playView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    likeCountView.setOnClickListener(null);
    likeCountView = null;
  }
}
