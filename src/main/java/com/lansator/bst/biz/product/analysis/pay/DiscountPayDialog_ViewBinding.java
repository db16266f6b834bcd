/*
 * Binds DiscountPayDialog's eight views from its inflated layout and sends clicks on pay_tv and
 * recharge_title_tv to onViewClicked through listeners that drop rapid repeat taps. unbind clears
 * every bound field and both listeners, and throws if the bindings were already cleared.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class DiscountPayDialog_ViewBinding implements Unbinder {
    private DiscountPayDialog target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    private View payView;
    private View rechargeTitleView;

    @UiThread
    public DiscountPayDialog_ViewBinding(final DiscountPayDialog target, View source) {
        this.target = target;

        target.mPayNameTv = Utils.findRequiredViewAsType(source, R.id.pay_name_tv, "field 'mPayNameTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mDiscountTipsTv = Utils.findRequiredViewAsType(source, R.id.discount_tips_tv, "field 'mDiscountTipsTv'", TextView.class);
        // pay_tv is both the mPayTv field and a click source, so it is looked up once and then
        // cast.
        View pay = Utils.findRequiredView(source, R.id.pay_tv, "field 'mPayTv' and method 'onViewClicked'");
        target.mPayTv = Utils.castView(pay, R.id.pay_tv, "field 'mPayTv'", TextView.class);
        payView = pay;
        pay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPayWayRv = Utils.findRequiredViewAsType(source, R.id.pay_way_rv, "field 'mPayWayRv'", RecyclerView.class);
        target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsgTv'", TextView.class);
        target.mRechargeDescTv = Utils.findRequiredViewAsType(source, R.id.recharge_desc_tv, "field 'mRechargeDescTv'", TextView.class);
        // recharge_title_tv is handled the same way as pay_tv: one lookup, then a cast for the
        // field.
        View rechargeTitle = Utils.findRequiredView(source, R.id.recharge_title_tv, "field 'mRechargeTitleTv' and method 'onViewClicked'");
        target.mRechargeTitleTv = Utils.castView(rechargeTitle, R.id.recharge_title_tv, "field 'mRechargeTitleTv'", TextView.class);
        rechargeTitleView = rechargeTitle;
        rechargeTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountPayDialog target = this.target;
        // After the first unbind the target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPayNameTv = null;
        target.mPriceTv = null;
        target.mDiscountTipsTv = null;
        target.mPayTv = null;
        target.mPayWayRv = null;
        target.mMsgTv = null;
        target.mRechargeDescTv = null;
        target.mRechargeTitleTv = null;

        // Removing the listeners drops the anonymous classes' reference to the dialog.
        payView.setOnClickListener(null);
        payView = null;
        rechargeTitleView.setOnClickListener(null);
        rechargeTitleView = null;
    }
}
