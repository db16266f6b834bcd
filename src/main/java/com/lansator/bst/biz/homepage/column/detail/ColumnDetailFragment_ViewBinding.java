/*
 * Connects a ColumnDetailFragment to its inflated layout. The constructor looks up each view by id
 * in source, stores it in the fragment's fields, and gives the eight clickable views a listener
 * that calls the fragment's onViewClicked. The clickable views are also kept here, because unbind
 * needs them to remove those listeners. unbind clears every fragment field and listener and may
 * run only once per binding; a second call throws. Both run on the UI thread.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.playVideo.PlayVideoView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class ColumnDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ColumnDetailFragment target;

  /**
   * These eight view references exist only so that unbind can detach the click listeners set in
   * the constructor.
   */
  private View viewLikeTv;

  private View viewAgainstTv;

  private View viewVideoPlayBtn;

  private View viewAudioTv;

  private View viewRewardBtn;

  private View viewEditCommentTv;

  private View viewCommentCountTv;

  /**
   * The expert layout gets a listener but no fragment field, so this is the only reference to it.
   */
  private View viewExpertLayout;

  @UiThread
  public ColumnDetailFragment_ViewBinding(final ColumnDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. Each is found untyped first, so the same view can be both
    // cast into its field and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type. The text argument names the field in that message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mExpertAvatarIv = Utils.findRequiredViewAsType(source, R.id.expert_avatar_iv, "field 'mExpertAvatarIv'", ImageView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.like_tv, "field 'mLikeTv' and method 'onViewClicked'");
    target.mLikeTv = Utils.castView(view, R.id.like_tv, "field 'mLikeTv'", TextView.class);
    viewLikeTv = view;
    // Every clickable view routes to the same onViewClicked with itself as the argument, so the
    // passed view is all that tells the handlers apart.
    view.setOnClickListener(new LikeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.against_tv, "field 'mAgainstTv' and method 'onViewClicked'");
    target.mAgainstTv = Utils.castView(view, R.id.against_tv, "field 'mAgainstTv'", TextView.class);
    viewAgainstTv = view;
    view.setOnClickListener(new AgainstClickListener(this, target));
    // Stored as a plain View, so no type check is made for the divider.
    target.mAgainstDivider = Utils.findRequiredView(source, R.id.against_divider, "field 'mAgainstDivider'");
    target.mOddsContainerLayout = Utils.findRequiredViewAsType(source, R.id.odds_container_layout, "field 'mOddsContainerLayout'", LinearLayout.class);
    target.mOddsLayout = Utils.findRequiredViewAsType(source, R.id.odds_layout, "field 'mOddsLayout'", LinearLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PlayVideoView.class);
    target.mVideoAvatarIv = Utils.findRequiredViewAsType(source, R.id.video_avatar_iv, "field 'mVideoAvatarIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.video_play_btn, "field 'mVideoPlayBtn' and method 'onViewClicked'");
    target.mVideoPlayBtn = Utils.castView(view, R.id.video_play_btn, "field 'mVideoPlayBtn'", ImageView.class);
    viewVideoPlayBtn = view;
    view.setOnClickListener(new VideoPlayClickListener(this, target));
    target.mVideoContainerLayout = Utils.findRequiredViewAsType(source, R.id.video_container_layout, "field 'mVideoContainerLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.audio_tv, "field 'mAudioTv' and method 'onViewClicked'");
    target.mAudioTv = Utils.castView(view, R.id.audio_tv, "field 'mAudioTv'", TextView.class);
    viewAudioTv = view;
    view.setOnClickListener(new AudioClickListener(this, target));
    target.mTextContentTv = Utils.findRequiredViewAsType(source, R.id.text_content_tv, "field 'mTextContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reward_btn, "field 'mRewardBtn' and method 'onViewClicked'");
    target.mRewardBtn = Utils.castView(view, R.id.reward_btn, "field 'mRewardBtn'", Button.class);
    viewRewardBtn = view;
    view.setOnClickListener(new RewardClickListener(this, target));
    target.mRewardCountTv = Utils.findRequiredViewAsType(source, R.id.reward_count_tv, "field 'mRewardCountTv'", TextView.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_comment_tv, "field 'mEditCommentTv' and method 'onViewClicked'");
    target.mEditCommentTv = Utils.castView(view, R.id.edit_comment_tv, "field 'mEditCommentTv'", TextView.class);
    viewEditCommentTv = view;
    view.setOnClickListener(new EditCommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.comment_count_tv, "field 'mCommentCountTv' and method 'onViewClicked'");
    target.mCommentCountTv = Utils.castView(view, R.id.comment_count_tv, "field 'mCommentCountTv'", TextView.class);
    viewCommentCountTv = view;
    view.setOnClickListener(new CommentCountClickListener(this, target));
    target.mProductLayout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'mProductLayout'", LinearLayout.class);
    target.mMoreRv = Utils.findRequiredViewAsType(source, R.id.more_rv, "field 'mMoreRv'", RecyclerView.class);
    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'mMoreLayout'", LinearLayout.class);
    // The description names only the method, because this view has no fragment field.
    view = Utils.findRequiredView(source, R.id.expert_layout, "method 'onViewClicked'");
    viewExpertLayout = view;
    view.setOnClickListener(new ExpertLayoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before this.target is cleared, so its fields can still be
    // nulled through it.
    ColumnDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's hold on the view tree. Any use of them after unbind gives
    // a NullPointerException.
    target.mTitleTv = null;
    target.mExpertAvatarIv = null;
    target.mExpertNameTv = null;
    target.mLikeTv = null;
    target.mAgainstTv = null;
    target.mAgainstDivider = null;
    target.mOddsContainerLayout = null;
    target.mOddsLayout = null;
    target.mVideoView = null;
    target.mVideoAvatarIv = null;
    target.mVideoPlayBtn = null;
    target.mVideoContainerLayout = null;
    target.mAudioTv = null;
    target.mTextContentTv = null;
    target.mRewardBtn = null;
    target.mRewardCountTv = null;
    target.mProductRv = null;
    target.mRefreshLayout = null;
    target.mEditCommentTv = null;
    target.mCommentCountTv = null;
    target.mProductLayout = null;
    target.mMoreRv = null;
    target.mMoreLayout = null;

    // Each listener holds the fragment, so it is removed before the view reference is dropped.
    // These are the views kept in the constructor.
    viewLikeTv.setOnClickListener(null);
    viewLikeTv = null;
    viewAgainstTv.setOnClickListener(null);
    viewAgainstTv = null;
    viewVideoPlayBtn.setOnClickListener(null);
    viewVideoPlayBtn = null;
    viewAudioTv.setOnClickListener(null);
    viewAudioTv = null;
    viewRewardBtn.setOnClickListener(null);
    viewRewardBtn = null;
    viewEditCommentTv.setOnClickListener(null);
    viewEditCommentTv = null;
    viewCommentCountTv.setOnClickListener(null);
    viewCommentCountTv = null;
    viewExpertLayout.setOnClickListener(null);
    viewExpertLayout = null;
  }
}
