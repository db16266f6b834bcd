/*
 * Connects a ContactUsActivity to its inflated views. The constructor looks up the toolbar and the
 * version text by id, then attaches click listeners to the hot-line and mail rows that both
 * forward to target.onViewClicked. The binding keeps the target and both clicked views, so unbind
 * can detach the listeners and clear the fields. Each instance can be unbound only once.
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

public class ContactUsActivity_ViewBinding<T extends ContactUsActivity> implements Unbinder {
    protected T target;

    private View hotLineView;

    private View mailView;

    @UiThread
    public ContactUsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at once when the id is missing or has the wrong type, and the
        // quoted text names the member in that error.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mVersionNameTv = Utils.findRequiredViewAsType(source, R.id.version_name_tv, "field 'mVersionNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hot_line_ll, "method 'onViewClicked'");
        hotLineView = view;
        // The debouncing listener ignores rapid repeated taps, so a double tap does not start two
        // intents.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mail_ll, "method 'onViewClicked'");
        mailView = view;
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
        // Calling unbind a second time throws, because target is set to null at the end of the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolBar = null;
        target.mVersionNameTv = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        hotLineView.setOnClickListener(null);
        hotLineView = null;
        mailView.setOnClickListener(null);
        mailView = null;

        this.target = null;
    }
}
