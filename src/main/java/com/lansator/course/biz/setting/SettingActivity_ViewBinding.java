/*
 * Connects a SettingActivity to its inflated views. It looks up the toolbar, the cache-size text
 * and the user row by id. It then attaches click listeners to the user, about and clear-cache
 * views, and each one forwards to target.onViewClicked. The three clicked views are kept so unbind
 * can detach their listeners. Unbind also clears the target's fields and the target itself, which
 * makes a second call throw.
 */
package com.lansator.course.biz.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
    protected T target;

    private View aboutView;

    private View userView;

    private View cacheClearView;

    @UiThread
    public SettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mCacheSizeTv = Utils.findRequiredViewAsType(source, R.id.cache_size_tv, "field 'mCacheSizeTv'", TextView.class);
        // user_tv is both a field and a click target, so it is found once as a plain View. That
        // view is cast for the mUserTv field and kept as userView for the listener.
        view = Utils.findRequiredView(source, R.id.user_tv, "field 'mUserTv' and method 'onViewClicked'");
        target.mUserTv = Utils.castView(view, R.id.user_tv, "field 'mUserTv'", TextView.class);
        userView = view;
        // Debouncing drops repeated quick taps, so one burst of taps clears the cache or starts an
        // activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_tv, "method 'onViewClicked'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cache_clear_ll, "method 'onViewClicked'");
        cacheClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Only the first call gets past this check, because target is set to null as the last
        // step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolBar = null;
        target.mCacheSizeTv = null;
        // Clearing the fields lets the activity drop its references to views from a layout that is
        // no longer used.
        target.mUserTv = null;

        // Each stored view loses the listener that captured target before its reference is
        // dropped.
        userView.setOnClickListener(null);
        userView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        cacheClearView.setOnClickListener(null);
        cacheClearView = null;

        this.target = null;
    }
}
