/*
 * Fills BestFinancialActivity's three view fields from the inflated layout and sends back-button
 * clicks to its onClick, then undoes all of that in unbind. Each lookup is required, so a missing
 * id or a wrong view type fails at bind time. unbind may run only once per binding.
 */
package com.lansator.course.biz.home.menu.financial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class BestFinancialActivity_ViewBinding<T extends BestFinancialActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener from the back button.
     */
    private View viewBackIv;

    @UiThread
    public BestFinancialActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
        target.assistantRecyclerView = Utils.findRequiredViewAsType(source, R.id.assistant_recycler_view, "field 'assistantRecyclerView'", RecyclerView.class);
        target.activityRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'activityRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        viewBackIv = view;
        // A debouncing listener drops repeated clicks that arrive in quick succession before
        // passing the click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rootLl = null;
        target.assistantRecyclerView = null;
        target.activityRecyclerView = null;

        viewBackIv.setOnClickListener(null);
        viewBackIv = null;

        // Clearing the target is what marks these bindings as released.
        this.target = null;
    }
}
