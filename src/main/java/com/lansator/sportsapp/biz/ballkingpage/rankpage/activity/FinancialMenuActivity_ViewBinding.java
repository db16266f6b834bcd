/*
 * Binds FinancialMenuActivity's back view. The constructor finds the required back_iv view under
 * the given root, which is the window's decor view by default, and attaches a
 * FinancialMenuBackClickListener. unbind detaches that listener and clears both stored references,
 * and it works only once.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class FinancialMenuActivity_ViewBinding implements Unbinder {
    private FinancialMenuActivity target;

    /**
     * The view is kept so that unbind can remove its listener.
     */
    private View backView;

    @UiThread
    public FinancialMenuActivity_ViewBinding(FinancialMenuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinancialMenuActivity_ViewBinding(final FinancialMenuActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if back_iv is absent from the layout.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new FinancialMenuBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FinancialMenuActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
