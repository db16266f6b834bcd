/*
 * Binds the tab strip and view pager of MessageDkIndexFragment to their views in the given layout
 * and clears them again on unbind. The constructor fails if either view is missing or has another
 * type. unbind can succeed only once, and after it the target fields are null.
 */
package com.lansator.bst.biz.message.dk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class MessageDkIndexFragment_ViewBinding implements Unbinder {
    private MessageDkIndexFragment target;

    @UiThread
    public MessageDkIndexFragment_ViewBinding(MessageDkIndexFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MessageDkIndexFragment target = this.target;
        // A second unbind throws, because the target reference is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
