/*
 * Connects a NewAttentionSettingsFragment to its layout and to its click handler. The constructor
 * finds each required view in source, writes thirteen of them into the fragment's fields, and
 * gives twelve views a listener that forwards clicks to the fragment's onClick. The click views
 * are also kept in this object's own fields, so that unbind can later remove their listeners and
 * clear every reference. The binding must be built from the inflated layout before the fragment
 * reads its fields, and unbind may be called only once.
 */
package com.lansator.course.biz.set.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.lansator.course.R;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.course.widget.MultipleStatusView;

/**
 * T accepts NewAttentionSettingsFragment or a subclass, so the same lookups serve either.
 */
public class NewAttentionSettingsFragment_ViewBinding<T extends NewAttentionSettingsFragment> implements Unbinder {
    /**
     * Set to null at the end of unbind, which is how a second call is detected.
     */
    protected T target;

    /**
     * These twelve fields are kept only so that unbind can detach the listener from each clickable
     * view.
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

    @UiThread
    public NewAttentionSettingsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException that names the field when the id
        // is missing or the view has another type. The message string exists only for that error.
        target.mUserDataClean = Utils.findRequiredViewAsType(source, R.id.user_data_clean_tv, "field 'mUserDataClean'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.set_name, "field 'userName'", TextView.class);
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", CircularImageView.class);
        View view;
        // A view that is both a field and a click target is looked up once, cast for the field,
        // kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.voice_switch, "field 'mVoiceSwitch' and method 'onClick'");
        target.mVoiceSwitch = Utils.castView(view, R.id.voice_switch, "field 'mVoiceSwitch'", SwitchView.class);
        voiceSwitchView = view;
        // DebouncingOnClickListener ignores clicks that come right after one another, so a fast
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is passed on, so onClick can read its id, its tag and,
                // for a switch, its new opened state.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goal_switch_view, "field 'mGoalSwitch' and method 'onClick'");
        target.mGoalSwitch = Utils.castView(view, R.id.goal_switch_view, "field 'mGoalSwitch'", SwitchView.class);
        goalSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.macth_switch_view, "field 'mMacthSwitch' and method 'onClick'");
        target.mMacthSwitch = Utils.castView(view, R.id.macth_switch_view, "field 'mMacthSwitch'", SwitchView.class);
        matchSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_switch_view, "field 'mPushSwitch' and method 'onClick'");
        target.mPushSwitch = Utils.castView(view, R.id.push_switch_view, "field 'mPushSwitch'", SwitchView.class);
        pushSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_disturb_switch_view, "field 'mDisturbSwitch' and method 'onClick'");
        target.mDisturbSwitch = Utils.castView(view, R.id.no_disturb_switch_view, "field 'mDisturbSwitch'", SwitchView.class);
        disturbSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are bound to fields only and receive no listener.
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.user_set_status, "field 'mMultipleStatusView'", MultipleStatusView.class);
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
        target.receiveCount = Utils.findRequiredViewAsType(source, R.id.receiveCount, "field 'receiveCount'", TextView.class);
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        target.mLanguageTv = Utils.findRequiredViewAsType(source, R.id.language_tv, "field 'mLanguageTv'", TextView.class);
        // Rows that serve only as click targets are not written to any fragment field.
        view = Utils.findRequiredView(source, R.id.user_feedback_rl, "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.data_clean_rl, "method 'onClick'");
        dataCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_rl, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_userinfo, "method 'onClick'");
        userInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_sms, "method 'onClick'");
        smsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_language, "method 'onClick'");
        languageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_rl, "method 'onClick'");
        aboutView = view;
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
        // Calling unbind a second time throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the fragment from holding on to views after its layout is
        // gone.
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

        // Detaching each listener removes the views' route back to target through the anonymous
        // listeners, so the fragment is no longer referenced by its old views.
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

        // From here on, unbind on this object always throws.
        this.target = null;
    }
}
