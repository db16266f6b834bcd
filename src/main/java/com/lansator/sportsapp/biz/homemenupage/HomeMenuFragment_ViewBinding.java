/*
 * Binds views from a fragment's inflated layout onto fields of HomeMenuFragment, and later
 * releases them. The constructor looks up each view by resource id, checks its type, and stores it
 * on the target. For nine of the views it also installs a debounced click listener that forwards
 * to target.onClick, and keeps its own reference to each of those views. unbind() must run at most
 * once after construction: it clears the target's fields and then detaches those nine listeners.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the bound fragment plus the nine clickable views, because unbind() clears the fragment's
 * fields before it detaches the listeners and still needs the views.
 */
public class HomeMenuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind() sets it to null and uses that to reject a second call.
   */
  private HomeMenuFragment target;

  /**
   * Kept separately from target.userHeadIv so the listener can still be removed after that field
   * is nulled.
   */
  private View userHeadIvView;

  private View rechargeRlView;

  private View financialCenterRlView;

  private View redPkgRlView;

  private View consumeListRlView;

  private View messageNoteRlView;

  private View leaveMsgRlView;

  private View expertPublicRlView;

  private View homeGoMarketRlView;

  /**
   * source is the root view searched for every id; construction fails part way if any required
   * view is absent or has the wrong type.
   */
  @UiThread
  public HomeMenuFragment_ViewBinding(final HomeMenuFragment target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message that findRequiredView throws
    // when no view has this id.
    view = Utils.findRequiredView(source, R.id.user_head_iv, "field 'userHeadIv' and method 'onClick'");
    // castView throws if the found view is not a CircleImageView, reusing the same id and
    // description for the message.
    target.userHeadIv = Utils.castView(view, R.id.user_head_iv, "field 'userHeadIv'", CircleImageView.class);
    userHeadIvView = view;
    // A debounced listener ignores a click that arrives before its posted re-enable has run. The
    // flag is shared by all such listeners, so two rows tapped in quick succession fire only the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine listeners call the same target.onClick with the clicked view, so any branching
        // on which row was tapped must use that view.
        target.onClick(clicked);
      }
    });
    // Views with no listener are only assigned to the target. No extra reference is kept because
    // unbind() just nulls these fields.
    target.loginTxtTv = Utils.findRequiredViewAsType(source, R.id.login_txt_tv, "field 'loginTxtTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.gradeIv = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'gradeIv'", ImageView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.remainingTv = Utils.findRequiredViewAsType(source, R.id.remaining_tv, "field 'remainingTv'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.loginAfterLl = Utils.findRequiredViewAsType(source, R.id.login_after_ll, "field 'loginAfterLl'", LinearLayout.class);
    // The message icon must be a GifImageView, not a plain ImageView, or the type check throws.
    target.msgIconIv = Utils.findRequiredViewAsType(source, R.id.home_msg_icon_iv, "field 'msgIconIv'", GifImageView.class);
    target.msgNumberTv = Utils.findRequiredViewAsType(source, R.id.msg_number_tv, "field 'msgNumberTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.siteTv = Utils.findRequiredViewAsType(source, R.id.site_tv, "field 'siteTv'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    // From here on each clickable RelativeLayout row follows the same three steps as the user head
    // image: find it, cast it, then remember it and attach a listener.
    view = Utils.findRequiredView(source, R.id.recharge_rl, "field 'rechargeRl' and method 'onClick'");
    target.rechargeRl = Utils.castView(view, R.id.recharge_rl, "field 'rechargeRl'", RelativeLayout.class);
    rechargeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.financial_center_rl, "field 'financialCenterRl' and method 'onClick'");
    target.financialCenterRl = Utils.castView(view, R.id.financial_center_rl, "field 'financialCenterRl'", RelativeLayout.class);
    financialCenterRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_pkg_rl, "field 'redPkgRl' and method 'onClick'");
    target.redPkgRl = Utils.castView(view, R.id.red_pkg_rl, "field 'redPkgRl'", RelativeLayout.class);
    redPkgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.consume_list_rl, "field 'consumeListRl' and method 'onClick'");
    target.consumeListRl = Utils.castView(view, R.id.consume_list_rl, "field 'consumeListRl'", RelativeLayout.class);
    consumeListRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_note_rl, "field 'messageNoteRl' and method 'onClick'");
    target.messageNoteRl = Utils.castView(view, R.id.message_note_rl, "field 'messageNoteRl'", RelativeLayout.class);
    messageNoteRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_msg_rl, "field 'leaveMsgRl' and method 'onClick'");
    target.leaveMsgRl = Utils.castView(view, R.id.leave_msg_rl, "field 'leaveMsgRl'", RelativeLayout.class);
    leaveMsgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.expert_public_rl, "field 'expertPublicRl' and method 'onClick'");
    target.expertPublicRl = Utils.castView(view, R.id.expert_public_rl, "field 'expertPublicRl'", RelativeLayout.class);
    expertPublicRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This is the last clickable view; unbind() detaches the listeners in this same order.
    view = Utils.findRequiredView(source, R.id.home_go_market_rl, "field 'homeGoMarketRl' and method 'onClick'");
    target.homeGoMarketRl = Utils.castView(view, R.id.home_go_market_rl, "field 'homeGoMarketRl'", RelativeLayout.class);
    homeGoMarketRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so the fields and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeMenuFragment target = this.target;
    // A second call, or a call after a failed constructor left target null, throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other cleanup, so a re-entrant call already sees the bindings
    // as gone.
    this.target = null;

    // Nulling the fields stops the fragment from holding views once its layout is discarded.
    target.userHeadIv = null;
    target.loginTxtTv = null;
    target.idTv = null;
    target.gradeIv = null;
    target.usernameTv = null;
    target.remainingTv = null;
    target.accountTv = null;
    target.loginAfterLl = null;
    target.msgIconIv = null;
    target.msgNumberTv = null;
    target.phoneTv = null;
    target.siteTv = null;
    target.versionTv = null;
    target.rechargeRl = null;
    target.financialCenterRl = null;
    target.redPkgRl = null;
    target.consumeListRl = null;
    target.messageNoteRl = null;
    target.leaveMsgRl = null;
    target.expertPublicRl = null;
    target.homeGoMarketRl = null;

    // Each anonymous listener captures the fragment, so removing it stops the view from keeping
    // the fragment reachable. After this, calling unbind() again on this binding is invalid.
    userHeadIvView.setOnClickListener(null);
    userHeadIvView = null;
    rechargeRlView.setOnClickListener(null);
    rechargeRlView = null;
    financialCenterRlView.setOnClickListener(null);
    financialCenterRlView = null;
    redPkgRlView.setOnClickListener(null);
    redPkgRlView = null;
    consumeListRlView.setOnClickListener(null);
    consumeListRlView = null;
    messageNoteRlView.setOnClickListener(null);
    messageNoteRlView = null;
    leaveMsgRlView.setOnClickListener(null);
    leaveMsgRlView = null;
    expertPublicRlView.setOnClickListener(null);
    expertPublicRlView = null;
    homeGoMarketRlView.setOnClickListener(null);
    homeGoMarketRlView = null;
  }
}
