/*
 * Connects SplashActivity's annotated fields to views in its layout and attaches click listeners
 * to the start image and the skip area. ButterKnife.bind finds this class through the
 * SplashActivity_ViewBinding name. unbind reverses the work by clearing the fields and listeners,
 * and it may be called only once.
 */
package com.lansator.sportsapp.biz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    /**
     * Keeps the two clickable views so unbind can detach their listeners after the fields are
     * nulled.
     */
    private View view8;
    private View view7;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        // The window's decor view is the search root, so every view in the content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
        // The findRequired lookups throw when an id is missing from the layout, so the layout and
        // fields must stay in step.
        View view = Utils.findRequiredView(source, R.id.splash_iv, "field 'splashIv' and method 'onClick'");
        target.splashIv = Utils.castView(view, R.id.splash_iv, "field 'splashIv'", ImageView.class);
        view8 = view;
        view.setOnClickListener(new SplashClickListener(this, target));
        target.splashLl = Utils.findRequiredViewAsType(source, R.id.splash_ll, "field 'splashLl'", LinearLayout.class);
        target.brandIv = Utils.findRequiredViewAsType(source, R.id.brand_iv, "field 'brandIv'", ImageView.class);
        target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
        target.skipTv = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'skipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.skip_ll, "field 'skipLl' and method 'onClick'");
        target.skipLl = Utils.castView(view, R.id.skip_ll, "field 'skipLl'", LinearLayout.class);
        view7 = view;
        view.setOnClickListener(new SplashBindingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootRl = null;
        target.splashIv = null;
        target.splashLl = null;
        target.brandIv = null;
        target.secondTv = null;
        target.skipTv = null;
        target.skipLl = null;

        // Removing the listeners stops the views from holding references to the activity after
        // unbinding.
        view8.setOnClickListener(null);
        view8 = null;
        view7.setOnClickListener(null);
        view7 = null;
    }
}
