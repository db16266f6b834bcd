/*
 * Binds LatestPublishActivity's views by id from a root view and writes them into the activity's
 * fields. It also attaches debounced click listeners to the against and expert-name views, and
 * both route to the activity's OnClick. unbind reverses this: it nulls every field it set,
 * detaches the two listeners and clears its target, so a second call fails.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;

/**
 * 最新发布页面
 */

public class LatestPublishActivity_ViewBinding implements Unbinder {
    private LatestPublishActivity target;

    private View againstView;
    private View expertnameView;

    @UiThread
    public LatestPublishActivity_ViewBinding(LatestPublishActivity target) {
        // The window's decor view is used as the root, so every id is searched for across the
        // activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LatestPublishActivity_ViewBinding(final LatestPublishActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and this description text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_against, "field 'mAgainst' and method 'OnClick'");
        target.mAgainst = Utils.castView(view, R.id.tv_against, "field 'mAgainst'", TextView.class);
        againstView = view;
        view.setOnClickListener(new LatestPublishClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_expertname, "field 'mExpertname' and method 'OnClick'");
        target.mExpertname = Utils.castView(view, R.id.tv_expertname, "field 'mExpertname'", TextView.class);
        expertnameView = view;
        view.setOnClickListener(new LatestPublishActionClickListener(this, target));
        target.ll_expertname = Utils.findRequiredViewAsType(source, R.id.ll_expertname, "field 'll_expertname'", LinearLayout.class);
        target.ll_against = Utils.findRequiredViewAsType(source, R.id.ll_against, "field 'll_against'", LinearLayout.class);
        target.mPullView = Utils.findRequiredViewAsType(source, R.id.mPullView, "field 'mPullView'", AbPullListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LatestPublishActivity target = this.target;
        // Guards against a second unbind, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAgainst = null;
        target.mExpertname = null;
        target.ll_expertname = null;
        target.ll_against = null;
        target.mPullView = null;

        // The listeners are detached so the views no longer hold listeners that point back to the
        // activity.
        againstView.setOnClickListener(null);
        againstView = null;
        expertnameView.setOnClickListener(null);
        expertnameView = null;
    }
}
