/*
 * Connects NewAttentionSettingsFragment's fields to the views under a given root and routes their
 * clicks. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. Twelve of the views also get a debounced click listener that calls
 * target.onClick with the clicked view. unbind reverses this: it nulls every field it set, removes
 * each listener and releases the views it kept, and it may run only once.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.MultipleStatusView;

public class NewAttentionSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind nulls this and uses that null to detect a second
   * call.
   */
  private NewAttentionSettingsFragment target;

  /**
   * The twelve clickable views are kept here only so unbind can detach their listeners.
   */
  private View voiceSwitchView;

  private View goalSwitchView;

  private View matchSwitchView;

  private View pushSwitchView;

  private View disturbSwitchView;

  private View feedbackView;

  private View dataCleanView;

  private View shareView;

  private View userInfoView;

  private View smsView;

  private View languageView;

  private View aboutView;

  /**
   * Must run on the UI thread with source as the inflated layout. A missing id or a view of the
   * wrong type makes the lookup or cast throw, with the quoted field or method name in the
   * message.
   */
  @UiThread
  public NewAttentionSettingsFragment_ViewBinding(final NewAttentionSettingsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mUserDataClean = Utils.findRequiredViewAsType(source, R.id.user_data_clean_tv, "field 'mUserDataClean'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.set_name, "field 'userName'", TextView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", CircularImageView.class);
    // Switches are both fields and click sources, so each is fetched once, cast for the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.voice_switch, "field 'mVoiceSwitch' and method 'onClick'");
    target.mVoiceSwitch = Utils.castView(view, R.id.voice_switch, "field 'mVoiceSwitch'", SwitchView.class);
    voiceSwitchView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession and passes the rest to
    // doClick. doClick forwards the view, so onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goal_switch_view, "field 'mGoalSwitch' and method 'onClick'");
    target.mGoalSwitch = Utils.castView(view, R.id.goal_switch_view, "field 'mGoalSwitch'", SwitchView.class);
    goalSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.macth_switch_view, "field 'mMacthSwitch' and method 'onClick'");
    target.mMacthSwitch = Utils.castView(view, R.id.macth_switch_view, "field 'mMacthSwitch'", SwitchView.class);
    matchSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_switch_view, "field 'mPushSwitch' and method 'onClick'");
    target.mPushSwitch = Utils.castView(view, R.id.push_switch_view, "field 'mPushSwitch'", SwitchView.class);
    pushSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_disturb_switch_view, "field 'mDisturbSwitch' and method 'onClick'");
    target.mDisturbSwitch = Utils.castView(view, R.id.no_disturb_switch_view, "field 'mDisturbSwitch'", SwitchView.class);
    disturbSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click handling are bound directly with findRequiredViewAsType.
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.user_set_status, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.receiveCount = Utils.findRequiredViewAsType(source, R.id.receiveCount, "field 'receiveCount'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    target.mLanguageTv = Utils.findRequiredViewAsType(source, R.id.language_tv, "field 'mLanguageTv'", TextView.class);
    // Views that only need a click are looked up without a cast and are not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.user_feedback_rl, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_clean_rl, "method 'onClick'");
    dataCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rl, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_userinfo, "method 'onClick'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_sms, "method 'onClick'");
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This opens the language popup in onClick; the popup's own two options are wired by the
    // fragment, not here.
    view = Utils.findRequiredView(source, R.id.set_language, "method 'onClick'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_rl, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewAttentionSettingsFragment target = this.target;
    // Because target is cleared first, a second call fails here rather than reaching the
    // already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds its old views, and any later use of these fields
    // sees null.
    target.mUserDataClean = null;
    target.userName = null;
    target.userHead = null;
    target.mVoiceSwitch = null;
    target.mGoalSwitch = null;
    target.mMacthSwitch = null;
    target.mPushSwitch = null;
    target.mDisturbSwitch = null;
    target.mMultipleStatusView = null;
    target.mScrollview = null;
    target.receiveCount = null;
    target.versionTv = null;
    target.mLanguageTv = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    voiceSwitchView.setOnClickListener(null);
    voiceSwitchView = null;
    goalSwitchView.setOnClickListener(null);
    goalSwitchView = null;
    matchSwitchView.setOnClickListener(null);
    matchSwitchView = null;
    pushSwitchView.setOnClickListener(null);
    pushSwitchView = null;
    disturbSwitchView.setOnClickListener(null);
    disturbSwitchView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    dataCleanView.setOnClickListener(null);
    dataCleanView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
