/*
 * ButterKnife binder for SelectPayDialog. The constructor assigns the four view fields from the
 * inflated layout and routes close_btn clicks to the dialog's onClick. unbind clears the fields
 * and that listener. Each lookup throws IllegalStateException when its id is missing from the
 * layout.
 */
package com.lansator.course.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

/**
 * Describe:选择支付方式
 */

public class SelectPayDialog_ViewBinding<T extends SelectPayDialog> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View closeView;

    @UiThread
    public SelectPayDialog_ViewBinding(final T target, View source) {
        this.target = target;
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mAlipayLayout = Utils.findRequiredViewAsType(source, R.id.alipay_layout, "field 'mAlipayLayout'", FrameLayout.class);
        target.mWxLayout = Utils.findRequiredViewAsType(source, R.id.wx_layout, "field 'mWxLayout'", FrameLayout.class);
        target.mSelectionLayout = Utils.findRequiredViewAsType(source, R.id.selection_layout, "field 'mSelectionLayout'", LinearLayout.class);
        closeView = Utils.findRequiredView(source, R.id.close_btn, "method 'onClick'");
        // DebouncingOnClickListener ignores repeat clicks until the main thread posts its reset,
        // so a fast double tap reaches onClick once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mPriceTv = null;
        target.mAlipayLayout = null;
        target.mWxLayout = null;
        target.mSelectionLayout = null;

        // Removing the listener stops clicks on a retained view from reaching a dialog whose view
        // fields are already null.
        closeView.setOnClickListener(null);
        closeView = null;
        this.target = null;
    }
}
