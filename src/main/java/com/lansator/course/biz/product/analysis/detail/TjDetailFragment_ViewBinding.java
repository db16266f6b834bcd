/*
 * Connects a TjDetailFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id and stores it in the matching fragment field. It also attaches click
 * listeners to three of those views, and all three forward to the fragment's onViewClick. unbind
 * reverses this: it nulls every field, detaches the three listeners and drops the target. It must
 * run once, after construction, on the UI thread, and a second call throws. The three private View
 * fields exist so that unbind can still reach the clickable views after the fragment's own fields
 * have been cleared.
 */
package com.lansator.course.biz.product.analysis.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.CircleImageView;
import com.lansator.course.widget.NormalAudioPlayButton;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.playVideo.PlayVideoView;

public class TjDetailFragment_ViewBinding<T extends TjDetailFragment> implements Unbinder {
  /**
   * The fragment being bound; set by the constructor and cleared by unbind, which uses null here
   * to detect a repeated unbind.
   */
  protected T target;

  /**
   * Kept alongside target.mVideoPlayBtn so its click listener can still be removed in unbind;
   * videoBuyView and buyView play the same role for their views.
   */
  private View videoPlayBtnView;

  private View videoBuyView;

  private View buyView;

  /**
   * Each findRequired call throws IllegalStateException if source has no view with that id or the
   * view has the wrong type, and the quoted field description goes into the message. So the layout
   * must contain every id used here, and a failure partway leaves the earlier fields already
   * assigned.
   */
  @UiThread
  public TjDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused temporary for the three clickable views, which need both the raw View for the
    // listener and the cast field.
    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mLabelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'mLabelTv'", TextView.class);
    target.mLabelLl = Utils.findRequiredViewAsType(source, R.id.label_ll, "field 'mLabelLl'", LinearLayout.class);
    target.mExpertLl = Utils.findRequiredViewAsType(source, R.id.expert_ll, "field 'mExpertLl'", LinearLayout.class);
    target.mExpertIv = Utils.findRequiredViewAsType(source, R.id.expert_iv, "field 'mExpertIv'", CircleImageView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
    target.mExpertDescTv = Utils.findRequiredViewAsType(source, R.id.expert_desc_tv, "field 'mExpertDescTv'", TextView.class);
    target.mThreeArticleTv = Utils.findRequiredViewAsType(source, R.id.three_article_tv, "field 'mThreeArticleTv'", TextView.class);
    target.mThreeArticleLl = Utils.findRequiredViewAsType(source, R.id.three_article_ll, "field 'mThreeArticleLl'", LinearLayout.class);
    target.mThreeHotTv = Utils.findRequiredViewAsType(source, R.id.three_hot_tv, "field 'mThreeHotTv'", TextView.class);
    target.mThreeHotLl = Utils.findRequiredViewAsType(source, R.id.three_hot_ll, "field 'mThreeHotLl'", LinearLayout.class);
    target.mThreeBuyerTv = Utils.findRequiredViewAsType(source, R.id.three_buyer_tv, "field 'mThreeBuyerTv'", TextView.class);
    target.mThreeBuyerLl = Utils.findRequiredViewAsType(source, R.id.three_buyer_ll, "field 'mThreeBuyerLl'", LinearLayout.class);
    target.mThreeMonthLlc = Utils.findRequiredViewAsType(source, R.id.three_month_llc, "field 'mThreeMonthLlc'", LinearLayoutCompat.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PlayVideoView.class);
    target.mVideoAvatarIv = Utils.findRequiredViewAsType(source, R.id.video_avatar_iv, "field 'mVideoAvatarIv'", ImageView.class);
    // Looked up as a plain View first and then cast, so the same instance receives both the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.video_play_btn, "field 'mVideoPlayBtn' and method 'onViewClick'");
    target.mVideoPlayBtn = Utils.castView(view, R.id.video_play_btn, "field 'mVideoPlayBtn'", ImageView.class);
    videoPlayBtnView = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and ignores
    // clicks until that flag is re-enabled on the next main-thread post. Rapid taps, even on
    // different buttons, therefore reach onViewClick once. The handler receives the clicked view,
    // so onViewClick must tell the three sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mVideoContainerFl = Utils.findRequiredViewAsType(source, R.id.video_container_fl, "field 'mVideoContainerFl'", FrameLayout.class);
    target.mMatchRv = Utils.findRequiredViewAsType(source, R.id.match_rv, "field 'mMatchRv'", RecyclerView.class);
    target.mAudioPlayBtn = Utils.findRequiredViewAsType(source, R.id.audio_play_btn, "field 'mAudioPlayBtn'", NormalAudioPlayButton.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mTjInfoTv = Utils.findRequiredViewAsType(source, R.id.tj_info_tv, "field 'mTjInfoTv'", TextView.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentLl'", LinearLayout.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mStateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'mStateTv'", TextView.class);
    target.mStateLl = Utils.findRequiredViewAsType(source, R.id.state_ll, "field 'mStateLl'", LinearLayout.class);
    target.mPayLl = Utils.findRequiredViewAsType(source, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.video_buy_iv, "field 'mVideoBuyIv' and method 'onViewClick'");
    target.mVideoBuyIv = Utils.castView(view, R.id.video_buy_iv, "field 'mVideoBuyIv'", ImageView.class);
    videoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mBuyLl = Utils.findRequiredViewAsType(source, R.id.buy_ll, "field 'mBuyLl'", LinearLayout.class);
    target.mBuyPriceTv = Utils.findRequiredViewAsType(source, R.id.buy_price_tv, "field 'mBuyPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'mBuyTv' and method 'onViewClick'");
    target.mBuyTv = Utils.castView(view, R.id.buy_tv, "field 'mBuyTv'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // findRequiredView returns a plain View with no cast, so the fragment field must accept a
    // View.
    target.mThreeDividerView = Utils.findRequiredView(source, R.id.three_divider_view, "field 'mThreeDividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets it drop the view hierarchy; any fragment code touching
    // these fields after unbind sees null.
    target.mRefreshLayout = null;
    target.mTitleTv = null;
    target.mLabelTv = null;
    target.mLabelLl = null;
    target.mExpertLl = null;
    target.mExpertIv = null;
    target.mExpertNameTv = null;
    target.mExpertDescTv = null;
    target.mThreeArticleTv = null;
    target.mThreeArticleLl = null;
    target.mThreeHotTv = null;
    target.mThreeHotLl = null;
    target.mThreeBuyerTv = null;
    target.mThreeBuyerLl = null;
    target.mThreeMonthLlc = null;
    target.mVideoView = null;
    target.mVideoAvatarIv = null;
    target.mVideoPlayBtn = null;
    target.mVideoContainerFl = null;
    target.mMatchRv = null;
    target.mAudioPlayBtn = null;
    target.mContentTv = null;
    target.mTjInfoTv = null;
    target.mContentLl = null;
    target.mPriceTv = null;
    target.mStateTv = null;
    target.mStateLl = null;
    target.mPayLl = null;
    target.mVideoBuyIv = null;
    target.mBuyLl = null;
    target.mBuyPriceTv = null;
    target.mBuyTv = null;
    target.mThreeDividerView = null;

    // Listeners are removed through the private copies because the fragment fields were just
    // cleared. Each listener captures target, so leaving it attached would keep the fragment
    // reachable from the views.
    videoPlayBtnView.setOnClickListener(null);
    videoPlayBtnView = null;
    videoBuyView.setOnClickListener(null);
    videoBuyView = null;
    buyView.setOnClickListener(null);
    buyView = null;

    // Cleared last so the null check at the top rejects a second unbind.
    this.target = null;
  }
}
