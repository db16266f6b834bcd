/*
 * Binds the match filter popup's views from a root view onto the fields of a
 * HomeMatchFilterPopWin, attaches click listeners, and removes both again in unbind. The
 * constructor looks up each view by resource id through ButterKnife's Utils, which throws if a
 * required view is missing or has the wrong class, so a layout mismatch fails at bind time rather
 * than at first use. Twelve views get a listener object, and each listener receives this binding
 * and the target. unbind works only once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.lansator.bst.biz.home.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

public class HomeMatchFilterPopWin_ViewBinding implements Unbinder {
  /**
   * Popup whose fields are filled in. Setting it to null in unbind is also the only marker that
   * the bindings were already cleared.
   */
  private HomeMatchFilterPopWin target;

  /**
   * Clickable views are kept in this object's own fields rather than read back from target.
   * match_filter_layout and space_view have no target field, and all twelve need their listener
   * removed in unbind.
   */
  private View viewAttentionLayout;

  private View viewReset;

  private View viewConfirm;

  private View viewOddsFilterLayout;

  private View viewSimplified;

  private View viewTraditional;

  private View viewSound;

  private View viewVibration;

  private View viewAttention;

  private View viewNoDisturb;

  private View viewMatchFilterLayout;

  private View viewSpace;

  @UiThread
  public HomeMatchFilterPopWin_ViewBinding(final HomeMatchFilterPopWin target, View source) {
    this.target = target;

    View view;
    // Views that only need a field are looked up and cast in one step. The quoted description
    // names the field so a failed lookup says which binding broke.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mMatchFilterTv = Utils.findRequiredViewAsType(source, R.id.match_filter_tv, "field 'mMatchFilterTv'", TextView.class);
    target.mLeagueTv = Utils.findRequiredViewAsType(source, R.id.league_tv, "field 'mLeagueTv'", TextView.class);
    target.mLeagueRfl = Utils.findRequiredViewAsType(source, R.id.league_rfl, "field 'mLeagueRfl'", RecyclerFlowLayout.class);
    target.mOddsFilterTv = Utils.findRequiredViewAsType(source, R.id.odds_filter_tv, "field 'mOddsFilterTv'", TextView.class);
    target.mOddsTv = Utils.findRequiredViewAsType(source, R.id.odds_tv, "field 'mOddsTv'", TextView.class);
    target.mOddsCompanyRfl = Utils.findRequiredViewAsType(source, R.id.odds_company_rfl, "field 'mOddsCompanyRfl'", RecyclerFlowLayout.class);
    target.mAttentionTv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'mAttentionTv'", TextView.class);
    // A view that is both a field and a click source is fetched once, cast into the target field,
    // remembered here and given its listener. The description names both the field and the method,
    // so the error message covers either use.
    view = Utils.findRequiredView(source, R.id.attention_layout, "field 'mAttentionLayout' and method 'onViewClicked'");
    target.mAttentionLayout = Utils.castView(view, R.id.attention_layout, "field 'mAttentionLayout'", FrameLayout.class);
    viewAttentionLayout = view;
    view.setOnClickListener(new FilterPopWinClickAttentionLayout(this, target));
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'mResetTv' and method 'onViewClicked'");
    target.mResetTv = Utils.castView(view, R.id.reset_tv, "field 'mResetTv'", TextView.class);
    viewReset = view;
    view.setOnClickListener(new FilterPopWinClickReset(this, target));
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onViewClicked'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new FilterPopWinClickConfirm(this, target));
    view = Utils.findRequiredView(source, R.id.odds_filter_layout, "field 'mOddsFilterLayout' and method 'onViewClicked'");
    target.mOddsFilterLayout = Utils.castView(view, R.id.odds_filter_layout, "field 'mOddsFilterLayout'", RelativeLayout.class);
    viewOddsFilterLayout = view;
    view.setOnClickListener(new FilterPopWinClickOddsFilterLayout(this, target));
    view = Utils.findRequiredView(source, R.id.simplified_iv, "field 'mSimplifiedIv' and method 'onViewClicked'");
    target.mSimplifiedIv = Utils.castView(view, R.id.simplified_iv, "field 'mSimplifiedIv'", ImageView.class);
    viewSimplified = view;
    view.setOnClickListener(new FilterPopWinClickSimplified(this, target));
    view = Utils.findRequiredView(source, R.id.traditional_iv, "field 'mTraditionalIv' and method 'onViewClicked'");
    target.mTraditionalIv = Utils.castView(view, R.id.traditional_iv, "field 'mTraditionalIv'", ImageView.class);
    viewTraditional = view;
    view.setOnClickListener(new FilterPopWinClickTraditional(this, target));
    view = Utils.findRequiredView(source, R.id.sound_iv, "field 'mSoundIv' and method 'onViewClicked'");
    target.mSoundIv = Utils.castView(view, R.id.sound_iv, "field 'mSoundIv'", ImageView.class);
    viewSound = view;
    view.setOnClickListener(new FilterPopWinClickSound(this, target));
    view = Utils.findRequiredView(source, R.id.vibration_iv, "field 'mVibrationIv' and method 'onViewClicked'");
    target.mVibrationIv = Utils.castView(view, R.id.vibration_iv, "field 'mVibrationIv'", ImageView.class);
    viewVibration = view;
    view.setOnClickListener(new FilterPopWinClickVibration(this, target));
    view = Utils.findRequiredView(source, R.id.attention_iv, "field 'mAttentionIv' and method 'onViewClicked'");
    target.mAttentionIv = Utils.castView(view, R.id.attention_iv, "field 'mAttentionIv'", ImageView.class);
    viewAttention = view;
    view.setOnClickListener(new FilterPopWinClickAttention(this, target));
    view = Utils.findRequiredView(source, R.id.no_disturb_iv, "field 'mNoDisturbIv' and method 'onViewClicked'");
    target.mNoDisturbIv = Utils.castView(view, R.id.no_disturb_iv, "field 'mNoDisturbIv'", ImageView.class);
    viewNoDisturb = view;
    view.setOnClickListener(new FilterPopWinClickNoDisturb(this, target));
    // These two views only trigger clicks. No target field refers to them, so this binding's
    // fields are their only reference for unbind.
    view = Utils.findRequiredView(source, R.id.match_filter_layout, "method 'onViewClicked'");
    viewMatchFilterLayout = view;
    view.setOnClickListener(new FilterPopWinClickMatchFilterLayout(this, target));
    view = Utils.findRequiredView(source, R.id.space_view, "method 'onViewClicked'");
    viewSpace = view;
    view.setOnClickListener(new FilterPopWinClickSpace(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMatchFilterPopWin target = this.target;
    // Fails fast on a repeated unbind instead of reaching the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
    target.mMatchFilterTv = null;
    target.mLeagueTv = null;
    target.mLeagueRfl = null;
    target.mOddsFilterTv = null;
    target.mOddsTv = null;
    target.mOddsCompanyRfl = null;
    target.mAttentionTv = null;
    target.mAttentionLayout = null;
    target.mResetTv = null;
    target.mConfirmTv = null;
    target.mOddsFilterLayout = null;
    target.mSimplifiedIv = null;
    target.mTraditionalIv = null;
    target.mSoundIv = null;
    target.mVibrationIv = null;
    target.mAttentionIv = null;
    target.mNoDisturbIv = null;

    // Listeners are detached before the references are dropped. The views may outlive this
    // binding, and without this they would still hold listeners that point at the binding and the
    // popup.
    viewAttentionLayout.setOnClickListener(null);
    viewAttentionLayout = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewOddsFilterLayout.setOnClickListener(null);
    viewOddsFilterLayout = null;
    viewSimplified.setOnClickListener(null);
    viewSimplified = null;
    viewTraditional.setOnClickListener(null);
    viewTraditional = null;
    viewSound.setOnClickListener(null);
    viewSound = null;
    viewVibration.setOnClickListener(null);
    viewVibration = null;
    viewAttention.setOnClickListener(null);
    viewAttention = null;
    viewNoDisturb.setOnClickListener(null);
    viewNoDisturb = null;
    viewMatchFilterLayout.setOnClickListener(null);
    viewMatchFilterLayout = null;
    viewSpace.setOnClickListener(null);
    viewSpace = null;
  }
}
