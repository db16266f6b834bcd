/*
 * Connects VipPlusBuyFragment to its inflated layout in the ButterKnife manner. The constructor
 * looks up the two lists and the price text by id, failing if any is missing or of the wrong type,
 * and wires the buy button to GoButtonClickListener. unbind clears those fields and the button's
 * listener. It may run only once, because a second call finds the target already null and throws.
 */
package com.lansator.bst.biz.home.plus.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class VipPlusBuyFragment_ViewBinding implements Unbinder {
    private VipPlusBuyFragment target;

    private View goButton;

    @UiThread
    public VipPlusBuyFragment_ViewBinding(final VipPlusBuyFragment target, View source) {
        this.target = target;

        View view;
        target.mDayRv = Utils.findRequiredViewAsType(source, R.id.day_rv, "field 'mDayRv'", RecyclerView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mPrivilegesRv = Utils.findRequiredViewAsType(source, R.id.privileges_rv, "field 'mPrivilegesRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.go_btn, "method 'onViewClicked'");
        goButton = view;
        view.setOnClickListener(new GoButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VipPlusBuyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDayRv = null;
        target.mPriceTv = null;
        target.mPrivilegesRv = null;

        // The button reference is kept only so its listener can be removed here.
        goButton.setOnClickListener(null);
        goButton = null;
    }
}
