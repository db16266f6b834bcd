package com.lansator.bst.biz.home.plus.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class VipPlusHeaderBuyItemDelegate$HeaderHolder_ViewBinding implements Unbinder {
    private VipPlusHeaderBuyItemDelegate.HeaderHolder target;
    private View viewRenew;
    private View viewCalculator;

    @UiThread
    public VipPlusHeaderBuyItemDelegate$HeaderHolder_ViewBinding(VipPlusHeaderBuyItemDelegate.HeaderHolder target, View source) {
        this.target = target;
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
        target.mPrivilegesRv = Utils.findRequiredViewAsType(source, R.id.privileges_rv, "field 'mPrivilegesRv'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.renew_tv, "method 'onClick'");
        viewRenew = view;
        view.setOnClickListener(new BuyHeaderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.calculator_tv, "method 'onClick'");
        viewCalculator = view;
        view.setOnClickListener(new BuyHeaderAltClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VipPlusHeaderBuyItemDelegate.HeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mDescTv = null;
        target.mPrivilegesRv = null;
        viewRenew.setOnClickListener(null);
        viewRenew = null;
        viewCalculator.setOnClickListener(null);
        viewCalculator = null;
    }
}
