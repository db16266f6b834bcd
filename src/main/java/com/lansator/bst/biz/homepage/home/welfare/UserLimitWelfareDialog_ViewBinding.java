/*
 * Binds UserLimitWelfareDialog's views from its inflated layout and wires the close view to a
 * debounced CloseClickListener; unbind reverses this and can run only once.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class UserLimitWelfareDialog_ViewBinding implements Unbinder {

    private UserLimitWelfareDialog target;
    private View closeView;

    @UiThread
    public UserLimitWelfareDialog_ViewBinding(UserLimitWelfareDialog target, View source) {
        this.target = target;

        // The required lookups throw if a view is missing or has another type, naming the field or
        // method in the message.
        target.mPagerRv = Utils.findRequiredViewAsType(source, R.id.pager_rv, "field 'mPagerRv'", LooperPageRecyclerView.class);
        target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mPagerIndicator'", RecyclerViewCircleIndicator.class);


        closeView = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
        closeView.setOnClickListener(new CloseClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        UserLimitWelfareDialog target = this.target;
        // The target is cleared first, so a second unbind fails with IllegalStateException instead
        // of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPagerRv = null;
        target.mPagerIndicator = null;

        // Removing the listener drops its references to this binding and to the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
