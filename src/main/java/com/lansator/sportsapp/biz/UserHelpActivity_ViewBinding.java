package com.lansator.sportsapp.biz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

/**
 * Binds UserHelpActivity's pager of intro pages.
 */
public class UserHelpActivity_ViewBinding implements Unbinder {
    private UserHelpActivity target;

    @UiThread
    public UserHelpActivity_ViewBinding(UserHelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserHelpActivity_ViewBinding(UserHelpActivity target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
