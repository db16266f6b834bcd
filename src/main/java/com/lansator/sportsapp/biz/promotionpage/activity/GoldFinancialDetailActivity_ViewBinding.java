/*
 * Binds GoldFinancialDetailActivity's title and grade list views from a root view and attaches a
 * debounced click listener to the back view that leads to the activity's onClick. unbind clears
 * both fields and the listener and throws if called twice.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class GoldFinancialDetailActivity_ViewBinding implements Unbinder {
    private GoldFinancialDetailActivity target;

    private View backView;

    @UiThread
    public GoldFinancialDetailActivity_ViewBinding(GoldFinancialDetailActivity target) {
        // The window's decor view is the lookup root, so ids resolve across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldFinancialDetailActivity_ViewBinding(GoldFinancialDetailActivity target, View source) {
        this.target = target;

        target.toolBarTitleTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_title_tv, "field 'toolBarTitleTv'", TextView.class);
        target.gradeRecyclerView = Utils.findRequiredViewAsType(source, R.id.grade_recycler_view, "field 'gradeRecyclerView'", RecyclerView.class);
        View view;
        // The back view is not stored on the activity; it is kept here only so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new GoldFinancialDetailBindingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldFinancialDetailActivity target = this.target;
        // Calling unbind twice throws, since the first call cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolBarTitleTv = null;
        target.gradeRecyclerView = null;

        // The listener is removed after the target's fields are nulled, and then the view
        // reference is dropped as well.
        backView.setOnClickListener(null);
        backView = null;
    }
}
