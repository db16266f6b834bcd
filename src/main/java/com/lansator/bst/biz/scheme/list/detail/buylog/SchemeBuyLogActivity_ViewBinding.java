/*
 * Binds SchemeBuyLogActivity's toolbar, pager and two tab labels to its fields, and routes the
 * labels' clicks to OnClick through the two debouncing listener classes. ButterKnife.bind in
 * onCreate creates it. unbind undoes every field and listener set here, and can run only once.
 */
package com.lansator.bst.biz.scheme.list.detail.buylog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class SchemeBuyLogActivity_ViewBinding implements Unbinder {
    private SchemeBuyLogActivity target;

    private View allTvView;
    private View userTvView;

    @UiThread
    public SchemeBuyLogActivity_ViewBinding(SchemeBuyLogActivity target) {
        // The activity's whole decor view is the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchemeBuyLogActivity_ViewBinding(final SchemeBuyLogActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
        // findRequiredView fails when the id is absent, and its error names the field and method
        // given in this string.
        View view = Utils.findRequiredView(source, R.id.all_tv, "field 'all_tv' and method 'OnClick'");
        target.all_tv = Utils.castView(view, R.id.all_tv, "field 'all_tv'", TextView.class);
        allTvView = view;
        view.setOnClickListener(new AllTvClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.user_tv, "field 'user_tv' and method 'OnClick'");
        target.user_tv = Utils.castView(view, R.id.user_tv, "field 'user_tv'", TextView.class);
        userTvView = view;
        view.setOnClickListener(new UserTvClickListener(this, target));
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.scheme_detail_tool_bar, "field 'mToolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchemeBuyLogActivity target = this.target;
        // A second unbind call throws here instead of reaching the view fields it already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.all_tv = null;
        target.user_tv = null;
        target.mToolBar = null;

        // Detaching the listeners drops their references to this binding and the activity.
        allTvView.setOnClickListener(null);
        allTvView = null;
        userTvView.setOnClickListener(null);
        userTvView = null;
    }
}
