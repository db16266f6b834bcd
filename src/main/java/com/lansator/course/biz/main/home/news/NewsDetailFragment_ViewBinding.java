/*
 * Connects the news detail fragment's eleven annotated fields to views found in its root and
 * routes taps on the video play button to onViewClicked. The button view is kept in a field of its
 * own so that unbind can detach the click listener after clearing the fragment's fields. Unbind
 * then drops the target, and a second call throws.
 */
package com.lansator.course.biz.main.home.news;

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

import com.lansator.course.R;
import com.lansator.course.widget.NormalAudioPlayButton;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.playVideo.PlayVideoView;

public class NewsDetailFragment_ViewBinding<T extends NewsDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener after the fragment's own field for this
   * button has been nulled.
   */
  private View videoPlayBtnView;

  /**
   * target is final because the click listener created below calls back into it.
   */
  @UiThread
  public NewsDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mExpertAvatarIv = Utils.findRequiredViewAsType(source, R.id.expert_avatar_iv, "field 'mExpertAvatarIv'", ImageView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
    target.mExpertLayout = Utils.findRequiredViewAsType(source, R.id.expert_layout, "field 'mExpertLayout'", LinearLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PlayVideoView.class);
    target.mVideoAvatarIv = Utils.findRequiredViewAsType(source, R.id.video_avatar_iv, "field 'mVideoAvatarIv'", ImageView.class);
    // Looked up as a plain View first, so the same reference serves both the typed field and the
    // click listener; a missing id fails with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.video_play_btn, "field 'mVideoPlayBtn' and method 'onViewClicked'");
    target.mVideoPlayBtn = Utils.castView(view, R.id.video_play_btn, "field 'mVideoPlayBtn'", ImageView.class);
    videoPlayBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mVideoContainerLayout = Utils.findRequiredViewAsType(source, R.id.video_container_layout, "field 'mVideoContainerLayout'", FrameLayout.class);
    target.mAudioPlayBtn = Utils.findRequiredViewAsType(source, R.id.audio_play_btn, "field 'mAudioPlayBtn'", NormalAudioPlayButton.class);
    target.mTextContentTv = Utils.findRequiredViewAsType(source, R.id.text_content_tv, "field 'mTextContentTv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mExpertAvatarIv = null;
    target.mExpertNameTv = null;
    target.mExpertLayout = null;
    target.mVideoView = null;
    target.mVideoAvatarIv = null;
    target.mVideoPlayBtn = null;
    target.mVideoContainerLayout = null;
    target.mAudioPlayBtn = null;
    target.mTextContentTv = null;
    target.mRefreshLayout = null;

    // Removing the listener means the button no longer references the fragment through that
    // listener.
    videoPlayBtnView.setOnClickListener(null);
    videoPlayBtnView = null;

    this.target = null;
  }
}
