/*
 * Binds VideoPlayerHolder to its layout. The constructor finds each required view in source by
 * resource id, casts it and stores it in the holder's fields, and it attaches a click listener
 * wherever a view takes taps. Views that get a listener are also kept in this binding's own fields
 * so that unbind can detach them later. unbind may be called only once. It clears every holder
 * field set here and removes each listener, so neither the holder nor the listeners keep the views
 * reachable.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.mediaplayer.DKVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public class VideoPlayerHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. unbind sets it to null, and a null value is what marks the binding as
   * already cleared.
   */
  private VideoPlayerHolder target;

  /**
   * These View fields keep every view that got a click listener, so unbind can reach them. This
   * includes the face, image, prop and hot-word views, which have no holder field.
   */
  private View videoView;

  private View coverView;

  private View backButton;

  private View forwardButton;

  private View playButton;

  private View shareButton;

  private View enlargeButton;

  private View switchMediaButton;

  private View telExpertView;

  private View animWebView;

  private View switchAnimButton;

  private View danmakuButton;

  private View faceButton;

  private View imageButton;

  private View propButton;

  private View hotWordView;

  /**
   * Must run on the UI thread. Each view goes through the same steps: look it up, cast it and
   * assign it to the holder. Clickable views are also remembered and given a listener that carries
   * this binding and the holder.
   */
  @UiThread
  public VideoPlayerHolder_ViewBinding(final VideoPlayerHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if source has no view with this id, and the
    // description string names the field and method in that message. castView does the same if the
    // view has another type.
    view = Utils.findRequiredView(source, R.id.dk_live_video_view, "field 'mVideoView' and method 'onClick'");
    target.mVideoView = Utils.castView(view, R.id.dk_live_video_view, "field 'mVideoView'", DKVideoView.class);
    videoView = view;
    view.setOnClickListener(new VideoViewClickListener(this, target));
    // mDanmakuView takes no taps, so the one-step findRequiredViewAsType lookup is used and no
    // reference is kept in this binding.
    target.mDanmakuView = Utils.findRequiredViewAsType(source, R.id.danmaku_view, "field 'mDanmakuView'", DanmakuView.class);
    view = Utils.findRequiredView(source, R.id.dk_live_cover_iv, "field 'mCoverIv' and method 'onClick'");
    target.mCoverIv = Utils.castView(view, R.id.dk_live_cover_iv, "field 'mCoverIv'", ImageView.class);
    coverView = view;
    view.setOnClickListener(new CoverClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dk_live_player_back_btn, "field 'mBackBtn' and method 'onClick'");
    target.mBackBtn = Utils.castView(view, R.id.dk_live_player_back_btn, "field 'mBackBtn'", ImageButton.class);
    backButton = view;
    // BackButtonClickListener passes the tapped view to target.onClick, as do the forward, play,
    // share, enlarge, switch-media and tel-expert listeners. One holder method therefore serves
    // all these buttons.
    view.setOnClickListener(new BackButtonClickListener(this, target));
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.dk_live_player_title_tv, "field 'mTitleTv'", TextView.class);
    target.mLivingTv = Utils.findRequiredViewAsType(source, R.id.dk_live_player_living_tv, "field 'mLivingTv'", TextView.class);
    target.mUserCountTv = Utils.findRequiredViewAsType(source, R.id.dk_live_player_user_count_tv, "field 'mUserCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dk_live_player_forward_btn, "field 'mForwardBtn' and method 'onClick'");
    target.mForwardBtn = Utils.castView(view, R.id.dk_live_player_forward_btn, "field 'mForwardBtn'", ImageButton.class);
    forwardButton = view;
    view.setOnClickListener(new ForwardButtonClickListener(this, target));
    target.mPlayerTopLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_player_top_layout, "field 'mPlayerTopLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dk_live_player_play_btn, "field 'mPlayBtn' and method 'onClick'");
    target.mPlayBtn = Utils.castView(view, R.id.dk_live_player_play_btn, "field 'mPlayBtn'", ImageButton.class);
    playButton = view;
    view.setOnClickListener(new PlayButtonClickListener(this, target));
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.dk_live_player_seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mCurrentTimeTv = Utils.findRequiredViewAsType(source, R.id.dk_live_player_current_time_tv, "field 'mCurrentTimeTv'", TextView.class);
    target.mMaxTimeTv = Utils.findRequiredViewAsType(source, R.id.dk_live_player_max_time_tv, "field 'mMaxTimeTv'", TextView.class);
    target.mPlayerBottomLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_player_bottom_layout, "field 'mPlayerBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dk_live_player_share_btn, "field 'mShareBtn' and method 'onClick'");
    target.mShareBtn = Utils.castView(view, R.id.dk_live_player_share_btn, "field 'mShareBtn'", ImageButton.class);
    shareButton = view;
    view.setOnClickListener(new ShareButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dk_live_player_enlarge_btn, "field 'mEnlargeBtn' and method 'onClick'");
    target.mEnlargeBtn = Utils.castView(view, R.id.dk_live_player_enlarge_btn, "field 'mEnlargeBtn'", ImageButton.class);
    enlargeButton = view;
    view.setOnClickListener(new EnlargeButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dk_live_player_switch_media_btn, "field 'mSwitchMediaBtn' and method 'onClick'");
    target.mSwitchMediaBtn = Utils.castView(view, R.id.dk_live_player_switch_media_btn, "field 'mSwitchMediaBtn'", ImageButton.class);
    switchMediaButton = view;
    view.setOnClickListener(new SwitchMediaButtonClickListener(this, target));
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_player_loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mSideFunLayout = Utils.findRequiredViewAsType(source, R.id.dk_live_player_side_btn_layout, "field 'mSideFunLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dk_live_tel_expert_tv, "field 'mTelExpertTv' and method 'onClick'");
    target.mTelExpertTv = Utils.castView(view, R.id.dk_live_tel_expert_tv, "field 'mTelExpertTv'", TextView.class);
    telExpertView = view;
    view.setOnClickListener(new TelExpertClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dk_live_anim_web_view, "field 'mAnimWebView' and method 'onClick'");
    target.mAnimWebView = Utils.castView(view, R.id.dk_live_anim_web_view, "field 'mAnimWebView'", WebView.class);
    animWebView = view;
    view.setOnClickListener(new AnimWebViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dk_live_switch_anim_btn, "field 'mSwitchAnimBtn' and method 'onClick'");
    target.mSwitchAnimBtn = Utils.castView(view, R.id.dk_live_switch_anim_btn, "field 'mSwitchAnimBtn'", ImageButton.class);
    switchAnimButton = view;
    view.setOnClickListener(new SwitchAnimButtonClickListener(this, target));
    target.mRedLayout = Utils.findRequiredViewAsType(source, R.id.dk_red_layout, "field 'mRedLayout'", LinearLayout.class);
    target.mRedPeopleTv = Utils.findRequiredViewAsType(source, R.id.red_people_count_tv, "field 'mRedPeopleTv'", TextView.class);
    target.mRedMoneyTv = Utils.findRequiredViewAsType(source, R.id.red_money_count_tv, "field 'mRedMoneyTv'", TextView.class);
    target.mInputEdt = Utils.findRequiredViewAsType(source, R.id.full_screen_edit_edt, "field 'mInputEdt'", EditText.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.full_screen_edit_layout, "field 'mEditLayout'", LinearLayout.class);
    target.mFacePager = Utils.findRequiredViewAsType(source, R.id.full_screen_face_pager, "field 'mFacePager'", ViewPager.class);
    target.mFaceLayout = Utils.findRequiredViewAsType(source, R.id.full_screen_face_layout, "field 'mFaceLayout'", LinearLayout.class);
    target.mFaceIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.full_screen_indicator_layout, "field 'mFaceIndicatorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.full_screen_danmaku_btn, "field 'mDanmakuBtn' and method 'onClick'");
    target.mDanmakuBtn = Utils.castView(view, R.id.full_screen_danmaku_btn, "field 'mDanmakuBtn'", ImageButton.class);
    danmakuButton = view;
    view.setOnClickListener(new DanmakuButtonClickListener(this, target));
    target.mGuessLayout = Utils.findRequiredViewAsType(source, R.id.full_screen_guess_layout, "field 'mGuessLayout'", FrameLayout.class);
    // The face, image, prop and hot-word views are bound only for their click listeners. The
    // holder gets no field for them, so unbind only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.full_screen_face_btn, "method 'onClick'");
    faceButton = view;
    view.setOnClickListener(new FaceButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.full_screen_img_btn, "method 'onClick'");
    imageButton = view;
    view.setOnClickListener(new ImageButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.full_screen_prop_btn, "method 'onClick'");
    propButton = view;
    view.setOnClickListener(new PropButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.hot_word_tv, "method 'onClick'");
    hotWordView = view;
    view.setOnClickListener(new HotWordClickListener(this, target));
  }

  /**
   * Clears the binding once: a second call finds target null and throws IllegalStateException.
   * target is nulled first, then each holder field, then each listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields lets the views be released while the holder lives on; code
    // that uses them afterwards sees null.
    target.mVideoView = null;
    target.mDanmakuView = null;
    target.mCoverIv = null;
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mLivingTv = null;
    target.mUserCountTv = null;
    target.mForwardBtn = null;
    target.mPlayerTopLayout = null;
    target.mPlayBtn = null;
    target.mSeekBar = null;
    target.mCurrentTimeTv = null;
    target.mMaxTimeTv = null;
    target.mPlayerBottomLayout = null;
    target.mShareBtn = null;
    target.mEnlargeBtn = null;
    target.mSwitchMediaBtn = null;
    target.mLoadingLayout = null;
    target.mSideFunLayout = null;
    target.mTelExpertTv = null;
    target.mAnimWebView = null;
    target.mSwitchAnimBtn = null;
    target.mRedLayout = null;
    target.mRedPeopleTv = null;
    target.mRedMoneyTv = null;
    target.mInputEdt = null;
    target.mEditLayout = null;
    target.mFacePager = null;
    target.mFaceLayout = null;
    target.mFaceIndicatorLayout = null;
    target.mDanmakuBtn = null;
    target.mGuessLayout = null;

    // Removing the listeners breaks the chain from each view back to its listener, this binding
    // and the holder, so a late tap no longer reaches target.onClick.
    videoView.setOnClickListener(null);
    videoView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    backButton.setOnClickListener(null);
    backButton = null;
    forwardButton.setOnClickListener(null);
    forwardButton = null;
    playButton.setOnClickListener(null);
    playButton = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
    enlargeButton.setOnClickListener(null);
    enlargeButton = null;
    switchMediaButton.setOnClickListener(null);
    switchMediaButton = null;
    telExpertView.setOnClickListener(null);
    telExpertView = null;
    animWebView.setOnClickListener(null);
    animWebView = null;
    switchAnimButton.setOnClickListener(null);
    switchAnimButton = null;
    danmakuButton.setOnClickListener(null);
    danmakuButton = null;
    faceButton.setOnClickListener(null);
    faceButton = null;
    imageButton.setOnClickListener(null);
    imageButton = null;
    propButton.setOnClickListener(null);
    propButton = null;
    hotWordView.setOnClickListener(null);
    hotWordView = null;
  }
}
