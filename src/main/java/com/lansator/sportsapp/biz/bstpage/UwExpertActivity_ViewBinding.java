/*
 * Binds UwExpertActivity's three view fields by id and sets a UwExpertClickListener on the back
 * image, and unbind undoes all of it. The one-argument constructor searches the activity's decor
 * view. unbind clears its target first, so a second call throws IllegalStateException.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class UwExpertActivity_ViewBinding implements Unbinder {
    private UwExpertActivity target;

    private View leftImgView;

    @UiThread
    public UwExpertActivity_ViewBinding(UwExpertActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UwExpertActivity_ViewBinding(final UwExpertActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing or the view has another type; the description
        // string names the field in that error.
        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
        target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", PagerSlidingTabStrip.class);
        target.contentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'contentVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.LeftImg_Abstract, "method 'onClick'");
        // Kept so that unbind can detach the listener from the same view.
        leftImgView = view;
        view.setOnClickListener(new UwExpertClickListener(this,target));

    }

    @Override
    @CallSuper
    public void unbind() {
        UwExpertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLl = null;
        target.tabIndicator = null;
        target.contentVp = null;

        leftImgView.setOnClickListener(null);
        leftImgView = null;
    }
}
