/*
 * ButterKnife binding for SelectSinglePayDialog: the constructor finds the five views in the
 * inflated layout, assigns them to the dialog's fields and sets a SinglePayClickListener, built
 * with this binding and the dialog, on the pay button. unbind clears those fields and the
 * listener, and can run only once.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class SelectSinglePayDialog_ViewBinding implements Unbinder {
    private SelectSinglePayDialog target;

    /**
     * Kept so unbind can remove the click listener from the pay button.
     */
    private View payView;

    @UiThread
    public SelectSinglePayDialog_ViewBinding(final SelectSinglePayDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.mPayNameTv = Utils.findRequiredViewAsType(source, R.id.pay_name_tv, "field 'mPayNameTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mDiscountTipsTv = Utils.findRequiredViewAsType(source, R.id.discount_tips_tv, "field 'mDiscountTipsTv'", TextView.class);
        target.mPayWayRv = Utils.findRequiredViewAsType(source, R.id.pay_way_rv, "field 'mPayWayRv'", RecyclerView.class);
        // The pay button is found as a plain View first so the same reference can be cast to
        // TextView and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.pay_tv, "field 'mPayTv' and method 'onViewClicked'");
        target.mPayTv = Utils.castView(view, R.id.pay_tv, "field 'mPayTv'", TextView.class);
        payView = view;
        view.setOnClickListener(new SinglePayClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSinglePayDialog target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mPayNameTv = null;
        target.mPriceTv = null;
        target.mDiscountTipsTv = null;
        target.mPayWayRv = null;
        target.mPayTv = null;

        payView.setOnClickListener(null);
        payView = null;
    }
}
